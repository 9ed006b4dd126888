package app.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.io.File;

import support.AppTest;

public class ApkUtilsTest extends AppTest {

    @Test
    public void downloadedFileIsThenCached() {
        String url = server().url() + "files/app-update.apk";
        assertFalse(ApkUtils.isApkCached(url));
        File[] saved = new File[1];
        ApkUtils.downloadApk(url).subscribe(file -> saved[0] = file);
        waitFor("the download", () -> saved[0] != null);
        assertEquals("app-update.apk", saved[0].getName());
        assertEquals(65536, saved[0].length());
        assertTrue(ApkUtils.isApkCached(url));
    }
}
