/*
 * Downloads files on an I/O thread and hands the saved File to the main thread, exposes download
 * progress, and launches the system installer for an APK. downloadApk saves to the video cache
 * directory under the URL's last path segment, which is where isApkCached looks; downloadApkAs
 * saves through FileUtils.saveApk instead. Progress comes from the response body wrapper that
 * ApiClient installs, relayed through RxBus.
 */
package app.download;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

/**
 * 下载更新apk的工具
 */
public class ApkUtils {

    private static final String APK_MIME_TYPE = "application/vnd.android.package-archive";

    private ApkUtils() {

    }

    /**
     * 是否已经下载了该文件
     */
    public static boolean isApkCached(String url) {
        // The name taken from the URL keeps its leading slash, e.g. ".../files/app.apk" gives
        // "/app.apk", which File resolves to app.apk inside the directory; a URL with no slash
        // makes substring(-1) throw.
        return new File(FileUtils.getVideoCacheDir(), url.substring(url.lastIndexOf("/"))).exists();
    }

    /**
     * If saving fails, saveFile returns null, which RxJava 2's map turns into an onError.
     */
    public static Observable<File> downloadApk(final String url) {
        // defer runs the blocking execute() only at subscription, and subscribeOn puts that on the
        // I/O scheduler.
        return Observable.defer(() -> {
            try {
                return Observable.just(ApiClient.getInstance().getApi().downloadFile(url).execute().body().byteStream());
            } catch (Exception e) {
                // Network failures, and a null body from an unsuccessful response, end the stream
                // with onError instead of throwing.
                return Observable.error(e);
            }
        })
                .map(stream -> FileUtils.saveFile(stream, url.substring(url.lastIndexOf("/"))))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same pipeline, but saveApk names the file from the app label in the private cache directory,
     * so isApkCached does not find it.
     */
    public static Observable<File> downloadApkAs(final String url, final String fileName) {
        return Observable.defer(() -> {
            try {
                return Observable.just(ApiClient.getInstance().getApi().downloadFile(url).execute().body().byteStream());
            } catch (Exception e) {
                return Observable.error(e);
            }
        })
                .map(stream -> FileUtils.saveApk(stream, fileName))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 进度回调UI
     */
    public static Flowable<ProgressInfo> observeProgress() {
        // Events arrive on the main thread, and only events posted while subscribed are received,
        // so subscribe before the download starts.
        return RxBus.toObservable();
    }

    public static void installApk(File apk) {

        Intent install = new Intent();
        install.setAction(Intent.ACTION_VIEW);
        install.addCategory(Intent.CATEGORY_DEFAULT);
        // NEW_TASK is needed because the installer is started from the application context, not
        // from an activity.
        install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT > 23) {
            //格式：你的包名＋".bga_update.file_provider"
            install.setDataAndType(FileProvider.getUriForFile(ContextHolder.application, ContextHolder.application.getPackageName() + ".bga_update.file_provider", apk), APK_MIME_TYPE);
            install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            install.setDataAndType(Uri.fromFile(apk), APK_MIME_TYPE);
        }
        // Starts the installer only if some activity can handle the intent, and otherwise does
        // nothing, which avoids ActivityNotFoundException.
        if (ContextHolder.application.getPackageManager().queryIntentActivities(install, 0).size() > 0) {
            ContextHolder.application.startActivity(install);
        }
    }
}
