package app.mvp.presenter;

/**
 * Base of the text and time helpers.
 */
public class TextFormats {
}
