package app.mvp.presenter;

/**
 * Image url helpers.
 */
public class ImageUtils {

    /**
     * Null stays null, a full "http" url is kept, and a relative path is joined to baseUrl.
     */
    public static String resolveUrl(String path, String baseUrl) {
        if (path == null) return null;
        return path.startsWith("http") ? path : baseUrl + path;
    }
}
