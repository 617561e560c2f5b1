/*
 * Wraps another OkHttp RequestBody: the type and length come from it, and writeTo passes its bytes
 * through a ForwardingSink that adds up every write and calls the listener. Each writeTo builds a
 * new sink, so a request that is written again counts from 0.
 */
package pl.prinodex.polsatsport;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

/**
 * Request body that reports how many of its bytes have been written, for upload progress.
 */
public class CountingRequestBody extends RequestBody {

    public interface Listener {
        void onRequestProgress(long bytesWritten, long contentLength);
    }

    private final RequestBody delegate;
    private final Listener listener;

    public CountingRequestBody(RequestBody delegate, Listener listener) {
        this.delegate = delegate;
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        return delegate.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return delegate.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // Read once before writing; a delegate of unknown length gives -1, which is passed to the
        // listener unchanged.
        final long contentLength = contentLength();
        Sink counting = new ForwardingSink(sink) {
            private long bytesWritten;

            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                // The count grows only after super.write returns, so a write that throws is not
                // reported.
                super.write(source, byteCount);
                bytesWritten += byteCount;
                // Called on the thread writing the body, once per chunk, with the running total.
                listener.onRequestProgress(bytesWritten, contentLength);
            }
        };
        BufferedSink buffered = Okio.buffer(counting);
        delegate.writeTo(buffered);
        // Without the flush, bytes left in the buffer would not reach sink and the last progress
        // calls would be missing.
        buffered.flush();
    }
}
