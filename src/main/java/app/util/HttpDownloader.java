/*
 * Downloads a URL asynchronously with OkHttp and saves the body under the "district" folder of the
 * app's external files directory, named after the last path segment of the URL. A file already
 * present under that name is returned at once, so it acts as a cache by file name. Results reach a
 * caller-supplied callback on an OkHttp callback thread rather than the caller's thread.
 */
package app.util;

import android.content.Context;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.BufferedSink;
import okio.Okio;

public class HttpDownloader {

    public interface DownloadCallback {
        void onSuccess(String filePath);

        void onFailure();
    }

    /**
     * The call is enqueued and the method returns immediately. A new client is built for each
     * download.
     */
    public static void downloadFile(final Context context, String url, DownloadCallback callback) {
        Request req = new Request.Builder().url(url).build();

        OkHttpClient mOkHttpClient = createHttpClient();
        mOkHttpClient.newCall(req).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                callback.onFailure();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                BufferedSink sink = null;
                File saveFile = null;
                try {
                    // getExternalFilesDir can return null when external storage is unavailable.
                    // The resulting exception is caught below and reported through onFailure.
                    String path = context.getExternalFilesDir("district").getAbsolutePath();
                    // Everything after the last slash becomes the name, so a URL ending in
                    // /a/b.zip saves as b.zip.
                    saveFile = new File(path, url.substring(url.lastIndexOf("/") + 1));
                    // An existing file is reported as success without reading the response body.
                    if (saveFile.exists()) {
                        callback.onSuccess(saveFile.getAbsolutePath());
                        return;
                    }
                    // An error status has no file to save.
                    if (!response.isSuccessful()) {
                        callback.onFailure();
                        return;
                    }
                    // Writes the whole body through an Okio buffered sink. The sink is closed
                    // before onSuccess, so the file is complete on disk when its path is handed
                    // out.
                    sink = Okio.buffer(Okio.sink(saveFile));
                    ResponseBody body = response.body();
                    sink.writeAll(body.source());

                    sink.close();
                    callback.onSuccess(saveFile.getAbsolutePath());
                } catch (Exception e) {
                    e.printStackTrace();
                    // A partial file would be taken for the whole one by the next download.
                    if (sink != null) {
                        saveFile.delete();
                    }
                    callback.onFailure();
                } finally {
                    if (sink != null) {
                        sink.close();
                    }
                    // The response is closed on every path, including the early returns above.
                    response.close();
                }
            }
        });
    }

    public static OkHttpClient createHttpClient() {
        return new OkHttpClient.Builder().build();
    }
}
