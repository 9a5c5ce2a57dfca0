/*
 * Builds the Retrofit instance a repository uses for its API interface. The constructor passes a
 * header interceptor to configureClient. configureClient assembles an OkHttp client with logging,
 * headers and a user agent, a Gson converter with a date parser, and the server base URL, then
 * stores the result in retrofit. createService works only after that. The authorization header
 * reads the stored token on every request, so a token saved after registration applies to all
 * later calls.
 */
package app.trailer.api.base;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.pribenia.box.Application;

import java.lang.reflect.Type;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import app.mvp.presenter.prefs.SecurePrefs;

public class ApiClient {

    public Retrofit retrofit;

    public ApiClient() {
        // Adds the JSON content type and, once a token is stored, the authorization header
        configureClient(chain -> {
            Request req = chain.request();
            String token = SecurePrefs.getString("appdev.system.token", "");
            Request.Builder builder = req.newBuilder().header("Content-Type", "application/json");
            // Before a token is stored, as on the first register call, requests go out with no
            // Authorization header.
            if (!token.equals("")) {
                builder.header("Authorization", "ExampleApp " + token);
            }
            // Keeps the original method and body so that only the headers change.
            builder.method(req.method(), req.body());
            return chain.proceed(builder.build());
        });
    }

    public static ApiClient create() {
        return new ApiClient();
    }

    public final SSLSocketFactory createSslSocketFactory() {
        SSLContext sslContext = null;
        try {
            sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, null, new SecureRandom());
        } catch (GeneralSecurityException e) {
        }

        return sslContext.getSocketFactory();
    }

    public final void configureClient(Interceptor headers) {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(Date.class, new DateDeserializer())
                .setLenient()
                .create();
        // The later readTimeout and connectTimeout calls replace the earlier values. That leaves
        // five minutes for reads and connects, and 300 seconds for writes.
        OkHttpClient httpClient = new OkHttpClient.Builder().readTimeout(120, TimeUnit.SECONDS)
                .connectTimeout(180, TimeUnit.SECONDS)
                .writeTimeout(300, TimeUnit.SECONDS)
                .hostnameVerifier(createHostnameVerifier())
                .addInterceptor(interceptor)
                .addInterceptor(headers)
                .addInterceptor(new UserAgentInterceptor(System.getProperty("http.agent")))
                .readTimeout(5, TimeUnit.MINUTES)
                .connectTimeout(5, TimeUnit.MINUTES)
                .build();
        retrofit = new Retrofit
                .Builder()
                .baseUrl(Application.getInstance().getServerUrl())
                .client(httpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
    }

    public final HostnameVerifier createHostnameVerifier() {
        return HttpsURLConnection.getDefaultHostnameVerifier();
    }

    public <T> T createService(Class<T> locatorClass) {
        return retrofit.create(locatorClass);
    }

    public class DateDeserializer implements JsonDeserializer<Date> {

        /**
         * Formats are tried in order. Both use a 12-hour clock, and the first also needs an AM/PM
         * marker.
         */
        public final String[] formats = {"MM/dd/yyyy hh:mm:ss a", "MM/dd/yyyy hh:mm:ss"};

        @Override
        public Date deserialize(JsonElement element, Type type, JsonDeserializationContext context) throws JsonParseException {
            // A new SimpleDateFormat is made for each attempt, with Locale.US fixing the AM/PM
            // text. A value ending in AM or PM matches the first format; one without it fails the
            // first and matches the second.
            for (String format : formats) {
                try {
                    return new SimpleDateFormat(format, Locale.US).parse(element.getAsString());
                } catch (ParseException e) {
                }
            }
            // Reached only when no format parses the string.
            throw new JsonParseException("Unparseable date: \"" + element.getAsString()
                    + "\". Supported formats: \n" + Arrays.toString(formats));
        }
    }
}
