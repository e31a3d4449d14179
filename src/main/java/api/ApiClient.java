package api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.sellenor.livevideocallandchat.R;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit client of the live room server. The base URL is a setting: the "api_base_url" key of
 * the "my" preferences, else the string live_api_base_url. Callbacks run on the main thread,
 * where the callers touch their views.
 */
public class ApiClient {
    public static ApiClient instance;
    public final ApiService service;

    public ApiClient(Context context) {
        String baseUrl = context.getSharedPreferences("my", Context.MODE_PRIVATE)
                .getString("api_base_url", context.getString(R.string.live_api_base_url));
        Handler mainHandler = new Handler(Looper.getMainLooper());
        service = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(mainHandler::post)
                .build()
                .create(ApiService.class);
        instance = this;
    }

    public ApiService getService() {
        return service;
    }
}
