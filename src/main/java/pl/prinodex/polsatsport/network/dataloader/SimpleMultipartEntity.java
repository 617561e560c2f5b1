/*
 * Holds a multipart/form-data body in memory and writes it out in chunks, reporting progress and
 * stopping on request. The constructor writes only the closing boundary, so the content length is
 * that line's byte count; getContentType announces the same boundary string.
 */
package pl.prinodex.polsatsport.network.dataloader;

import org.apache.http.Header;
import org.apache.http.message.BasicHeader;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * A multipart/form-data body written to a stream with progress reports; writing stops with an
 * IOException once cancelWriteToStream has been called.
 */
public class SimpleMultipartEntity {

    public interface UploadProgressChangedListener {
        void onProgressChanged(long max, long progress);
    }

    private final String boundary = "----" + Long.toHexString(System.nanoTime());
    private final ByteArrayOutputStream body = new ByteArrayOutputStream();
    private UploadProgressChangedListener listener;
    /**
     * Volatile so a cancel from another thread is seen by the writing loop.
     */
    private volatile boolean cancelled;

    public SimpleMultipartEntity() {
        byte[] end = ("--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8);
        body.write(end, 0, end.length);
    }

    public Header getContentType() {
        return new BasicHeader("Content-Type", "multipart/form-data; boundary=" + boundary);
    }

    public long getContentLength() {
        return body.size();
    }

    public void setUploadProgressChangedListener(UploadProgressChangedListener listener) {
        this.listener = listener;
    }

    public void cancelWriteToStream() {
        cancelled = true;
    }

    public void writeTo(OutputStream out) throws IOException {
        byte[] bytes = body.toByteArray();
        // Written 4096 bytes at a time with the cancel flag checked before each chunk; a
        // 10000-byte body reports 4096, 8192 and 10000, each with max 10000. The flag is never
        // reset, so after a cancel every later writeTo throws.
        for (int written = 0; written < bytes.length; ) {
            if (cancelled) {
                throw new IOException("upload cancelled");
            }
            int count = Math.min(4096, bytes.length - written);
            out.write(bytes, written, count);
            written += count;
            if (listener != null) {
                listener.onProgressChanged(bytes.length, written);
            }
        }
        out.flush();
    }
}
