/*
 * Base for API repositories. Construction sets up helpers and creates the Retrofit service for the
 * given interface through the repository's own ApiClient. Subclasses then use service, isSuccess,
 * isNull and signedUrl to send signed requests and check replies.
 */
package app.trailer.api.base;

import com.google.gson.Gson;

import app.mvp.contract.BaseContract;
import app.mvp.presenter.LogTag;
import app.mvp.presenter.FavoritesStore;
import app.mvp.presenter.prefs.SecurePrefs;
import common.helper.ResponseHelper;
import app.net.response.ApiResponse;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import retrofit2.Call;
import retrofit2.Response;

public abstract class BaseRepository<T> implements BaseContract {

    public static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();
    public LogTag logger;
    public T service;
    public Gson gson;
    public SecurePrefs storage;
    public ResponseHelper helper;
    public FavoritesStore favorites;
    /**
     * Field initializers run before the constructor body, so apiClient already exists when init
     * calls initService.
     */
    public ApiClient apiClient = ApiClient.create();

    public BaseRepository(Class<T> aClass) {
        init(aClass);
    }

    public final void initService(Class<T> aClass) {
        service = apiClient.createService(aClass);
        logger = LogTag.ofName("REQUEST_APPDEV");
        storage = SecurePrefs.getInstance();
        favorites = FavoritesStore.getInstance();
    }

    public void init(Class<T> aClass) {
        gson = new Gson();
        helper = new ResponseHelper();
        initService(aClass);
    }

    public <E> boolean isSuccess(Response<ApiResponse<E>> response) {
        // Retrofit leaves body() null for non-2xx replies, so those also count as failures here.
        return response != null && response.body() != null && isBodyValid(response);
    }

    /**
     * Has no null check, so it relies on isSuccess having checked the body first.
     */
    public final <E> boolean isBodyValid(Response<ApiResponse<E>> response) {
        return response.body().isSuccess();
    }

    public static String hmacSha256Hex(String key, String url) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(key.getBytes("UTF-8"), "HmacSHA256"));
        // A SHA-256 MAC is 32 bytes, so the result is 64 lowercase hex characters.
        return toHex(mac.doFinal(url.getBytes("UTF-8"))).toLowerCase();
    }

    public static String toHex(byte[] bytes) {
        char[] out = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            // Masking turns a negative byte into 0-255. Byte 0xAF is -81 and v becomes 175, giving
            // 'A' from 175>>>4 = 10 and 'F' from 175 & 0x0F = 15.
            int v = bytes[i] & 0xFF;
            out[i * 2] = HEX_DIGITS[v >>> 4];
            out[i * 2 + 1] = HEX_DIGITS[v & 0x0F];
        }
        return new String(out);
    }

    // HMAC-SHA256 signature of the request URL, empty on failure
    public String signedUrl(Call call) {
        String url = "";
        try {
            url = hmacSha256Hex("YOUR_HMAC_KEY", call.request().url().toString());
        } catch (Exception e) {
        }
        return url;
    }

    public boolean isNull(Object object) {
        return object == null;
    }
}
