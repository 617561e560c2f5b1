/*
 * Migrates a stored package to a new layout: first it rebuilds the subtitle list from subtitle
 * files in the old package directory, then it rewrites the package path to sit under the new
 * download directory.
 */
package pl.prinodex.downloader.Update;

import java.io.File;
import java.util.ArrayList;

import pl.prinodex.downloader.DownloadedSubtitle;
import pl.prinodex.downloader.DownloaderPackage;
import pl.prinodex.downloader.Utils.DiskUtils;

public class UpdateVersion0To1 {

    public static void preparePackageAfterUpdate(final DownloaderPackage downloaderPackage, final String downloadDir, final String newDownloadDir) {
        File subtitles[] = DiskUtils.getSubtitleFilesFromDisk(downloadDir, downloaderPackage.getId());
        // listFiles returns null when the package directory is missing, which leaves the subtitles
        // untouched.
        if (subtitles != null && subtitles.length > 0) {
            final ArrayList<DownloadedSubtitle> subtitleL = new ArrayList<DownloadedSubtitle>();
            for (File subtitleExternal : subtitles) {
                // The name is split on literal dots, so "movie.42.en.srt" gives four parts and
                // passes "en" and "srt" to the constructor; names with three or fewer parts are
                // skipped.
                String[] subtitleParts = subtitleExternal.getName().split("\\.");
                if (subtitleParts.length > 3) {
                    final DownloadedSubtitle sub = new DownloadedSubtitle(subtitleParts[2], null, subtitleParts[3], true);
                    sub.setLocalUrl(subtitleExternal.getAbsolutePath());
                    // Each accepted file is added to one list, so the package keeps every
                    // accepted subtitle.
                    subtitleL.add(sub);
                    // If no file qualifies, setSubtitles is never called and the package keeps its
                    // existing subtitles.
                    downloaderPackage.setSubtitles(subtitleL);
                }
            }
        }

        // Both fixed directory names are replaced in turn by newDownloadDir.
        downloaderPackage.setPackageDir(downloaderPackage.getPackageDir().replace("pl.quadetec.ipla", newDownloadDir).replace("pl.prinodex.cpgo", newDownloadDir));
    }
}
