package app.download;

import f.a.b0;
import f.a.e1.b;

import i.g0;
import i.x;

import j.a0;
import j.m_2;
import j.o;
import j.o0;
import j.s;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

public class ProgressResponseBody extends g0 {

    private final g0 responseBody;
    private o bufferedSource;

    public ProgressResponseBody(g0 responseBody) {
        this.responseBody = responseBody;
    }

    private o0 wrapSource(o0 source) {
        return new s(source) {
            private long totalBytesRead = 0L;
            private long lastReadTime = 0;

            @Override
            public long W(m_2 sink, long byteCount) throws IOException {
                long bytesRead = super.W(sink, byteCount);
                // read() returns the number of bytes read, or -1 if this source is exhausted.
                totalBytesRead += bytesRead != -1 ? bytesRead : 0;

                RxBus.post(new ProgressInfo(f0(), totalBytesRead));

                lastReadTime = System.currentTimeMillis();

                if (totalBytesRead == f0()) {
                    b0.l3(totalBytesRead).D1(100, TimeUnit.MILLISECONDS, b.d())
                            .D5(tick -> {
                                publishProgress(tick);
                            });
                }
                return bytesRead;
            }


            private void publishProgress(Long tick) throws Exception {
                RxBus.post(new ProgressInfo(f0(), totalBytesRead));
            }
        };
    }

    @Override
    public x p0() {
        return responseBody.p0();
    }

    @Override
    public long f0() {
        return responseBody.f0();
    }

    @Override
    public o y0() {
        if (bufferedSource == null) {
            bufferedSource = a0.d(wrapSource(responseBody.y0()));
        }
        return bufferedSource;
    }
}
