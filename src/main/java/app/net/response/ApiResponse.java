/*
 * Gson envelope for API replies: a status code, a message, a removal flag and an optional trailer
 * URL, with the typed payload read from the TrailerBox key. The Expose marks matter only when Gson
 * is built to honour that annotation.
 */
package app.net.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ApiResponse<T> {
    public static int SUCCESS_CODE = 200;

    @Expose
    @SerializedName("code")
    public int code;

    @Expose
    @SerializedName("isRemoveApp")
    public String removeApp;

    @Expose
    @SerializedName("message")
    public String message;

    @Expose
    @SerializedName("TrailerBox")
    public T trailerBox;

    @Expose
    @SerializedName("urltrailer")
    public String urlTrailer;

    public String getRemoveApp() {
        return removeApp;
    }

    public String getMessage() {
        return message;
    }

    public T getTrailerBox() {
        return trailerBox;
    }

    /**
     * True only for a present but empty string; a missing (null) URL counts as not empty.
     */
    public boolean isUrlTrailerEmpty() {
        return urlTrailer != null && urlTrailer.equals("");
    }

    /**
     * Success depends on the code alone, compared with SUCCESS_CODE (200); the message and payload
     * are not checked.
     */
    public boolean isSuccess() {
        return code == SUCCESS_CODE;
    }
}
