/*
 * Writes downloaded streams to files under the app's cache directory and manages two
 * subdirectories there. saveFile and saveApk both copy the stream with writeStream, which closes
 * the stream and deletes a partial file on failure, then run chmod 644 on the result; each returns
 * the File, or null on failure. saveApk first clears any previous file at its target path.
 */
package app.download;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileUtils {

    private FileUtils() {
    }

    /**
     * Accepts null and only logs a close failure, so finally blocks can close both streams without
     * their own try.
     */
    private static void closeQuietly(Closeable closeable) {
        if (null != closeable) {
            try {
                closeable.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Deletes the given file, or the files inside the given directory.
     *
     * @param file file or directory to be cleared
     */
    @SuppressWarnings("ResultOfMethodCallIgnored")
    private static void deleteRecursively(File file) {
        // A plain file is deleted; for a directory, files at every depth are deleted but the
        // directory and its subdirectories stay in place, emptied. Exceptions are logged, not
        // thrown.
        try {
            if (file != null && file.exists()) {
                if (file.isDirectory()) {
                    File[] files = file.listFiles();
                    if (files != null && files.length > 0) {
                        for (File child : files) {
                            if (child.exists()) {
                                if (child.isDirectory()) {
                                    deleteRecursively(child);
                                } else {
                                    child.delete();
                                }
                            }
                        }
                    }
                } else {
                    file.delete();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The file is named after the app's label plus .apk, inside the private cache directory.
     */
    private static File createApkFile(String apkName) {
        String label = "";
        try {
            // If the label lookup throws, the exception is swallowed and the name is built from
            // the initial label value.
            label = ContextHolder.application.getPackageManager().getPackageInfo(ContextHolder.application.getPackageName(), 0).applicationInfo.loadLabel(ContextHolder.application.getPackageManager()).toString();
        } catch (Exception e) {
        }
        return new File(getMyCacheDir(), label + ".apk");
    }

    /**
     * 获取私有缓存文件夹，此处获取的是 /myCache目录
     */
    private static File getMyCacheDir() {
        // The leading slash in "/myCache" still resolves under the cache directory; mkdir creates
        // one level and its result is not checked.
        final File myCacheDir = new File(ContextHolder.application.getCacheDir(), "/myCache");
        if (!myCacheDir.exists())
            myCacheDir.mkdir();
        return myCacheDir.getAbsoluteFile();
    }

    /**
     * 特效视频缓存
     */
    public static File getVideoCacheDir() {
        // Same scheme as getMyCacheDir but for a separate directory, which downloadApk and
        // isApkCached both use.
        final File myCacheDir = new File(ContextHolder.application.getCacheDir(), "/fc_effct_video");
        if (!myCacheDir.exists())
            myCacheDir.mkdir();
        return myCacheDir.getAbsoluteFile();
    }

    /**
     * Returns the saved file, named after the app label, or {@code null}
     * if the stream could not be copied to the file.
     *
     * @param inputStream stream to copy from
     * @param apkName     name of apk
     */
    public static File saveApk(InputStream inputStream, String apkName) {
        File file = createApkFile(apkName);
        // Removes any file left at that path before writing.
        deleteRecursively(file);
        if (writeStream(file, inputStream)) {
            Runtime runtime = Runtime.getRuntime();
            // The File's path is appended to the command; 644 gives the owner read-write and
            // everyone else read access.
            String command = "chmod 644 " + file;

            try {
                // exec starts the process without waiting for it, and a failure to start is only
                // logged; the file is returned either way.
                runtime.exec(command);
            } catch (IOException e) {
                e.printStackTrace();
            }
            return file;
        }

        return null;
    }

    /**
     * Returns the saved file, or {@code null} if the stream could not be
     * copied to the file.
     *
     * @param inputStream stream to copy from
     * @param fileName    name of the file
     */
    public static File saveFile(InputStream inputStream, String fileName) {
        // Writing replaces any existing file of the same name, because FileOutputStream truncates
        // it.
        File file = new File(getVideoCacheDir(), fileName);
        if (writeStream(file, inputStream)) {
            Runtime runtime = Runtime.getRuntime();
            String command = "chmod 644 " + file;

            try {
                runtime.exec(command);
            } catch (IOException e) {
                e.printStackTrace();
            }
            return file;
        }
        return null;
    }

    @SuppressWarnings("ResultOfMethodCallIgnored")
    private static boolean writeStream(File apkFile, InputStream stream) {
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(apkFile);
            int len;
            // Copies in chunks of up to 1 KB until read() returns -1; e.g. a 2500-byte stream
            // could arrive as 1024, 1024 and 452 bytes.
            byte[] buffer = new byte[1024];
            while ((len = stream.read(buffer)) != -1) {
                fos.write(buffer, 0, len);
            }
            fos.flush();
            return true;
        } catch (Exception e) {
            // Any failure, including a read error midway, deletes the partial file so no truncated
            // copy remains.
            if (null != apkFile && apkFile.exists())
                apkFile.delete();
            e.printStackTrace();
        } finally {
            // Both streams are closed on success and on failure, so the caller's input stream
            // cannot be reused afterwards.
            closeQuietly(fos);
            closeQuietly(stream);
        }
        return false;
    }
}
