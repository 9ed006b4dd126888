/*
 * Runs HttpDownloader.downloadFile first against a dead URL and then against a MockWebServer with
 * three queued answers: a 404, a body cut off mid-transfer and a whole body. download() turns the
 * callback into a return value, either the saved path or "failure", and waits for it. After each
 * failure the target file in the district external-files directory must not exist. Only the whole
 * answer creates it, with all 4096 characters.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import app.startup.StartupPresenterTest;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.SocketPolicy;
import support.AppTest;

/** The city data download: only a whole answer becomes the saved file. */
public class HttpDownloaderTest extends AppTest {

    @Test
    public void unreachableServerErrorAnswersAndBrokenDownloadsFailAndLeaveNoFileForTheNextTry() throws IOException {
        assertEquals("failure", download(StartupPresenterTest.deadUrl("files/city.json")));
        // 4096 'x' characters: a zero-filled char array with every NUL replaced.
        String whole = new String(new char[4096]).replace('\0', 'x');
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setResponseCode(404).setBody("not found"));
        // The server drops the connection partway through this body, so the client gets a
        // truncated download.
        server.enqueue(new MockResponse().setBody(whole).setSocketPolicy(SocketPolicy.DISCONNECT_DURING_RESPONSE_BODY));
        server.enqueue(new MockResponse().setBody(whole));
        server.start();
        try {
            String url = server.url("/city.json").toString();
            File saved = new File(RuntimeEnvironment.getApplication().getExternalFilesDir("district"), "city.json");
            assertEquals("failure", download(url));
            assertFalse(saved.exists());
            assertEquals("failure", download(url));
            assertFalse(saved.exists());
            assertEquals(saved.getAbsolutePath(), download(url));
            assertEquals(whole, new String(Files.readAllBytes(saved.toPath()), StandardCharsets.UTF_8));
        } finally {
            server.shutdown();
        }
    }

    private static String download(String url) {
        // A one-slot array lets the anonymous callback write a result; null means no answer yet.
        String[] result = new String[1];
        HttpDownloader.downloadFile(RuntimeEnvironment.getApplication(), url, new HttpDownloader.DownloadCallback() {
            @Override
            public void onSuccess(String filePath) {
                result[0] = filePath;
            }

            @Override
            public void onFailure() {
                result[0] = "failure";
            }
        });
        // The callback can arrive after downloadFile returns, so the test waits until either
        // branch has filled the slot.
        waitFor("the download", () -> result[0] != null);
        return result[0];
    }
}
