/*
 * Wraps an OkHttp response body so that every read of its bytes posts a ProgressInfo with the
 * content length and the bytes read so far on RxBus. The wrapped source is created once and
 * cached, so the byte count belongs to that single source.
 */
package app.download;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

public class ProgressResponseBody extends ResponseBody {

    private final ResponseBody responseBody;
    private BufferedSource bufferedSource;

    public ProgressResponseBody(ResponseBody responseBody) {
        this.responseBody = responseBody;
    }

    private Source wrapSource(Source source) {
        return new ForwardingSource(source) {
            // Counts bytes across all reads of this one source.
            private long totalBytesRead = 0L;
            private long lastReadTime = 0;

            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                // The -1 returned when the source is exhausted adds nothing to the count.
                long bytesRead = super.read(sink, byteCount);
                // read() returns the number of bytes read, or -1 if this source is exhausted.
                totalBytesRead += bytesRead != -1 ? bytesRead : 0;

                // Posts on every read, including the final exhausted read.
                RxBus.post(new ProgressInfo(contentLength(), totalBytesRead));

                lastReadTime = System.currentTimeMillis();

                // When the count reaches the length, one more event is posted 100 ms later on the
                // I/O scheduler; e.g. 3000 bytes read as 2048 and 952 posts 2048, 3000, then a
                // delayed 3000, and the exhausting read after that matches again and schedules
                // another. An unknown length of -1 never matches.
                if (totalBytesRead == contentLength()) {
                    Observable.just(totalBytesRead).delay(100, TimeUnit.MILLISECONDS, Schedulers.io())
                            .subscribe(tick -> {
                                publishProgress(tick);
                            });
                }
                return bytesRead;
            }


            // Ignores the tick and reads the live count.
            private void publishProgress(Long tick) throws Exception {
                RxBus.post(new ProgressInfo(contentLength(), totalBytesRead));
            }
        };
    }

    @Override
    public MediaType contentType() {
        return responseBody.contentType();
    }

    @Override
    public long contentLength() {
        return responseBody.contentLength();
    }

    @Override
    public BufferedSource source() {
        if (bufferedSource == null) {
            // Built on the first call only, so later calls return the same counted source.
            bufferedSource = Okio.buffer(wrapSource(responseBody.source()));
        }
        return bufferedSource;
    }
}
