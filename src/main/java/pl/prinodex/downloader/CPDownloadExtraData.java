/*
 * Fetches the content behind a raw URI and writes it to a file. saveToFile first resolves the URI
 * with UrlRedirector. When the redirect is ready, a new background thread opens the final URL and
 * streams it into the file through writeStreamToFile. The copy runs in 1024-byte chunks. The
 * output stream is closed inside the copy method, and the input stream is closed by the thread
 * that opened it.
 */
package pl.prinodex.downloader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;

import pl.prinodex.downloader.Utils.DiskUtils;
import pl.prinodex.downloader.Utils.UrlRedirector;

/**
 * Saves extra data from a URL to a file.
 */
public class CPDownloadExtraData {

    /**
     * Writes the stream to the given file.
     */
    public static File writeStreamToFile(final InputStream inputStream, File fileOnCache){
        return convertInputStreamToFile(inputStream, fileOnCache);

    }

    /**
     * Copies the stream into the file; returns null on failure.
     */
    private static File convertInputStreamToFile(InputStream inputStream, File fileOnCache){
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(fileOnCache);
            int read = 0;
            byte[] bytes = new byte[1024];
            // The loop ends when read returns -1 at end of stream; only the bytes actually read
            // are written each time.
            while ((read = inputStream.read(bytes)) != -1) {
                fileOutputStream.write(bytes, 0, read);
            }
            return fileOnCache;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            DiskUtils.closeQuietly(fileOutputStream);
        }
    }

    /**
     * Returns right away; the download happens later on a separate thread, and callers get no
     * completion signal.
     */
    public static void saveToFile(String rawUriFromXml, final File file){
        UrlRedirector urlRedirector = new UrlRedirector(rawUriFromXml);
        urlRedirector.setListener(new UrlRedirector.RedirectorInterface() {
            @Override
            public void onRedirectReady(final String encodedUriToDownload) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        InputStream inputStream = null;
                        try {
                                inputStream = new URL(encodedUriToDownload.startsWith("/")?"file://"+encodedUriToDownload:encodedUriToDownload).openStream();
                                CPDownloadExtraData.writeStreamToFile(inputStream, file);
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            DiskUtils.closeQuietly(inputStream);
                        }
                    }
                }).start();
            }

            // Redirect errors are not acted on, so no file is written in that case.
            @Override
            public void onError(String msg) {

            }
        });
        urlRedirector.start();
    }


}
