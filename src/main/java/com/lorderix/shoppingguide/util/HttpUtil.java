package com.lorderix.shoppingguide.util;

import android.os.Handler;
import android.os.Looper;

import com.dataoke.shoppingguide.app156183.R;
import com.lorderix.shoppingguide.GuideApplication;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

/**
 * Client of the app's server: a GET on a worker thread, the parsed JSON handed back on the main
 * thread. No answer, an error status or JSON that doesn't parse is reported as a failure.
 */
public class HttpUtil {

    public interface Callback {
        void onSuccess(JSONObject result);

        void onFailure();
    }

    /**
     * @param path the request after the base address of res/values (base_url)
     */
    public static void get(String path, final Callback callback) {
        // The path is appended to base_url as given, so it must not repeat the base address.
        final String url = GuideApplication.getContext().getString(R.string.base_url) + path;
        // The tests' settle() waits on threads named "http". Keep the name or change both places.
        new Thread(new Runnable() {
            @Override
            public void run() {
                JSONObject result = null;
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    // A stalled connect or read gives up after 5 s and is reported as a failure.
                    connection.setConnectTimeout(5000);
                    connection.setReadTimeout(5000);
                    // Any status other than 200 leaves result null, which means onFailure.
                    if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                        // The \A delimiter reads the whole body as one token. An empty body
                        // becomes "", which JSONObject rejects, so it counts as a failure.
                        Scanner scanner = new Scanner(connection.getInputStream(), "UTF-8").useDelimiter("\\A");
                        result = new JSONObject(scanner.hasNext() ? scanner.next() : "");
                    }
                    connection.disconnect();
                } catch (IOException | JSONException e) {
                    // Errors are only logged. The callback gets no detail of what went wrong.
                    LogUtil.log("HttpUtil", url + " " + e);
                }
                final JSONObject answer = result;
                // The answer is posted to the main looper, so callbacks may touch views.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (answer != null) {
                            callback.onSuccess(answer);
                        } else {
                            callback.onFailure();
                        }
                    }
                });
            }
        }, "http").start();
    }
}
