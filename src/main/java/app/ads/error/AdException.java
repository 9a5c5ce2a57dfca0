/*
 * Checked exception carrying only a numeric ad error code, with no message.
 */
package app.ads.error;

public class AdException extends Exception {
    public int errorCode;

    public AdException(int errorCode) {
        this.errorCode = errorCode;
    }
}
