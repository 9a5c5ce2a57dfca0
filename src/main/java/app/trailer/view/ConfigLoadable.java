/*
 * Contract for starting the configuration load, implemented by SplashPresenter.
 */
package app.trailer.view;

public interface ConfigLoadable {
    void loadConfig();
}
