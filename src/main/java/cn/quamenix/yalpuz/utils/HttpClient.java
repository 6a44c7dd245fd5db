/*
 * Sends GET and form POST requests through one shared OkHttpClient. send adds the saved token and
 * enqueues the call. The answer body is read in full and handed to success, and transport or read
 * errors go to failed. The singleton keeps only the application context.
 */
package cn.quamenix.yalpuz.utils;

import android.content.Context;

import cn.quamenix.yalpuz.helpers.PreferencesUtil;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * OkHttp calls with the saved token; callbacks run on OkHttp's thread, so callers post UI work
 * to a main-thread Handler.
 */
public class HttpClient {
    private static HttpClient httpClient;
    private final OkHttpClient client = new OkHttpClient();
    private final Context context;

    private HttpClient(Context context) {
        // The application context outlives any activity, so the singleton holds no screen.
        this.context = context.getApplicationContext();
    }

    public static synchronized HttpClient getInstance(Context context) {
        if (httpClient == null) {
            httpClient = new HttpClient(context);
        }
        return httpClient;
    }

    public interface MyCallback {
        // result: the body (also for a non-2xx answer), message: the HTTP status message
        void success(String result, String message) throws IOException;

        void failed(IOException e);
    }

    public void get(String url, MyCallback callback) {
        send(new Request.Builder().url(url), callback);
    }

    public void get(String url, Map<String, ?> params, MyCallback callback) {
        // HttpUrl.get throws IllegalArgumentException on a malformed URL, before anything is sent.
        HttpUrl.Builder builder = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, ?> entry : params.entrySet()) {
            // Each value goes through String.valueOf and is encoded as a query parameter; for
            // example, page=2 and size=10 give list?page=2&size=10.
            builder.addQueryParameter(entry.getKey(), String.valueOf(entry.getValue()));
        }
        send(new Request.Builder().url(builder.build()), callback);
    }

    public void post(String url, Map<String, ?> params, MyCallback callback) {
        FormBody.Builder body = new FormBody.Builder();
        for (Map.Entry<String, ?> entry : params.entrySet()) {
            // Values are sent as a url-encoded form body, and a null value becomes the text
            // "null".
            body.add(entry.getKey(), String.valueOf(entry.getValue()));
        }
        send(new Request.Builder().url(url).post(body.build()), callback);
    }

    private void send(Request.Builder request, MyCallback callback) {
        // The token is read for each request, so a login or logout takes effect on the next call.
        String token = PreferencesUtil.getInstance(context).loadString("token");
        // With no saved token, or an empty one, the request goes out without an Authorization
        // header.
        if (!StringUtils.isNull(token)) {
            request.header("Authorization", "Bearer " + token);
        }
        client.newCall(request.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.failed(e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body;
                // The try-with-resources closes the response once the body is read, so success
                // only ever gets a string.
                try (Response r = response) {
                    body = r.body().string();
                } catch (IOException e) {
                    // A failure while reading the body is reported like a network failure, and
                    // success is then not called.
                    callback.failed(e);
                    return;
                }
                // Called after the response is closed; an IOException thrown by success propagates
                // out of this OkHttp callback.
                callback.success(body, response.message());
            }
        });
    }
}
