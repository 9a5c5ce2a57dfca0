/*
 * Registers the device with the server. loadConfig puts device details into a header map and sends
 * them through the register API. TokenCallback then stores the returned token and reports it to
 * the caller.
 */
package app.data.remote;

import android.os.Build;
import android.util.Log;

import com.pribenia.box.Application;

import java.util.HashMap;
import java.util.Map;

import app.net.api.RegisterApi;
import app.trailer.api.base.BaseRepository;
import app.net.callback.PairCallback;
import app.net.repository.ConfigRepository;

public class DeviceRepository extends BaseRepository<RegisterApi> implements ConfigRepository {

    public DeviceRepository(Class<RegisterApi> aClass) {
        super(aClass);
    }

    public static DeviceRepository newInstance() {
        return new DeviceRepository(RegisterApi.class);
    }

    @Override
    public void loadConfig(PairCallback<String, String> callback) {
        // With a null callback, no request is sent at all.
        if (isNull(callback)) return;

        Map<String, String> header = new HashMap<>();
        header.put("uuid", Application.getInstance().getDeviceUuid());
        header.put("model", Build.BRAND);
        header.put("name", Build.MODEL);
        header.put("platform", "android");
        // SDK_INT is turned into text, so 30 becomes "30".
        header.put("os", Build.VERSION.SDK_INT + "");

        Log.d("REQUEST_APPDEV", "DeviceID: " + header.get("uuid"));

        service.register(header).enqueue(new TokenCallback(this, callback));
    }
}
