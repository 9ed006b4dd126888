package app.download;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import f.a.b0;
import f.a.e1.b;
import f.a.l_2;
import f.a.s0.d.a;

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
        return new File(FileUtils.getVideoCacheDir(), url.substring(url.lastIndexOf("/"))).exists();
    }

    public static b0<File> downloadApk(final String url) {
        return b0.v1(() -> {
            try {
                return b0.l3(ApiClient.getInstance().getApi().downloadFile(url).f().a().b());
            } catch (Exception e) {
                return b0.e2(e);
            }
        })
                .z3(stream -> FileUtils.saveFile(stream, url.substring(url.lastIndexOf("/"))))
                .I5(b.d())
                .a4(a.c());
    }

    public static b0<File> downloadApkAs(final String url, final String fileName) {
        return b0.v1(() -> {
            try {
                return b0.l3(ApiClient.getInstance().getApi().downloadFile(url).f().a().b());
            } catch (Exception e) {
                return b0.e2(e);
            }
        })
                .z3(stream -> FileUtils.saveApk(stream, fileName))
                .I5(b.d())
                .a4(a.c());
    }

    /**
     * 进度回调UI
     */
    public static l_2<ProgressInfo> observeProgress() {
        return RxBus.toObservable();
    }

    public static void installApk(File apk) {

        Intent install = new Intent();
        install.setAction(Intent.ACTION_VIEW);
        install.addCategory(Intent.CATEGORY_DEFAULT);
        install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT > 23) {
            //格式：你的包名＋".bga_update.file_provider"
            install.setDataAndType(FileProvider.getUriForFile(ContextHolder.application, ContextHolder.application.getPackageName() + ".bga_update.file_provider", apk), APK_MIME_TYPE);
            install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            install.setDataAndType(Uri.fromFile(apk), APK_MIME_TYPE);
        }
        if (ContextHolder.application.getPackageManager().queryIntentActivities(install, 0).size() > 0) {
            ContextHolder.application.startActivity(install);
        }
    }
}
