/*
 * Checks that ApkUtils.downloadApk saves a whole download under the URL's file name. It also
 * checks that isApkCached reports true only after a full download, not after one cut off mid-body.
 */
package app.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.io.File;
import java.io.IOException;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.SocketPolicy;
import okio.Buffer;

import support.AppTest;

public class ApkUtilsTest extends AppTest {

    @Test
    public void downloadedFileIsThenCached() {
        String url = server().url() + "files/app-update.apk";
        assertFalse(ApkUtils.isApkCached(url));
        File[] saved = new File[1];
        ApkUtils.downloadApk(url).subscribe(file -> saved[0] = file);
        // The file arrives asynchronously, so the test polls until the subscriber has it.
        waitFor("the download", () -> saved[0] != null);
        assertEquals("app-update.apk", saved[0].getName());
        assertEquals(65536, saved[0].length());
        assertTrue(ApkUtils.isApkCached(url));
    }

    @Test
    public void downloadBrokenOffIsNotCached() throws IOException {
        MockWebServer server = new MockWebServer();
        // A 64 KiB body of zero bytes that the server drops partway through, so the client gets an
        // error instead of a file.
        server.enqueue(new MockResponse().setBody(new Buffer().write(new byte[65536]))
                .setSocketPolicy(SocketPolicy.DISCONNECT_DURING_RESPONSE_BODY));
        server.start();
        try {
            String url = server.url("/broken.apk").toString();
            Throwable[] failed = new Throwable[1];
            ApkUtils.downloadApk(url).subscribe(file -> { }, e -> failed[0] = e);
            waitFor("the failure", () -> failed[0] != null);
            assertFalse(ApkUtils.isApkCached(url));
        } finally {
            server.shutdown();
        }
    }
}
