package app.mvp.contract;

/**
 * Marker of the activities, fragments and repositories of the app.
 */
public interface BaseContract {
}
