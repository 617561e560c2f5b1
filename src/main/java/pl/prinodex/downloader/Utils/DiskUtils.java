/*
 * Provides file helpers for downloaded packages: per-package paths, whole-file reads with optional
 * byte negation, renaming, subtitle listing, in-place XOR of a file's leading bytes, header checks
 * and free-space queries through StatFs. Per-package files live in downloadDir + ".movie" + id and
 * are named "." + id + filename, so the directory string must already end with a separator.
 * Failures come back as null, -1 or a reduced space figure rather than as exceptions, and files
 * are closed through closeQuietly on the error path.
 */
package pl.prinodex.downloader.Utils;

import android.os.Environment;
import android.os.StatFs;

import java.io.Closeable;
import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.RandomAccessFile;
import java.util.Arrays;

import pl.prinodex.downloader.DownloaderMainDownloadsFile;

public class DiskUtils {
    private static String tag = DownloaderMainDownloadsFile.class.getSimpleName();
    private static boolean showDebug = true;
    /**
     * 50 * 1024 * 1024 = 52,428,800 bytes, subtracted from free space when a margin is requested.
     */
    private static final int FREE_SPACE_MARGIN = 50 * 1024 * 1024;
    /**
     * Caps xorPrv at the first 500,000 bytes of a file, so larger files are only partly
     * transformed.
     */
    private static final int XOR_LENGTH = 500000;
    private static final int COPY_XOR_LENGTH = 1000;
    private static final byte XOR_BYTE = 93;

    /**
     * Paths starting with this prefix are rejected with -1 by checkIfFileXored and xorPrv.
     */
    private static String assetPrefix = "###ASSET###";

    /**
     * Negates each byte in place and returns the same array; applying it twice restores the input,
     * and -128 maps to itself.
     */
    public static byte[] NEGATIVE(byte[] array) {
        for (int i = 0; i < array.length; i++) {
            array[i] = (byte) -array[i];
        }
        return array;
    }

    /*
        Return -1 if xor faild
        0 if not xored
        1 if xored
     */
    public static int checkIfFileXored(String fileURL, int offset, byte[] header) {
        // Reads header.length bytes starting at offset and compares them with header; if the file
        // ends early, the unread buffer positions stay zero.
        if (fileURL.startsWith(assetPrefix)) {
            return -1; // we cant
        }
        RandomAccessFile rf = null;
        try {
            File gfgFile = new File(fileURL);
            if (!gfgFile.exists()) return -1;
            rf = new RandomAccessFile(fileURL, "r");
            byte[] readedHeader = new byte[header.length];
            rf.skipBytes(offset);
            rf.read(readedHeader);
            int xored = Arrays.equals(readedHeader, header) ? 1 : 0;
            rf.close();
            return xored;
        } catch (Throwable e) {
            closeQuietly(rf);
        }
        return -1;
    }

    public static long getFreeDiskSpaceInBytes() {
        return getFreeDiskSpaceInBytes(true);
    }

    public static byte[] getSavedExtrasBytes(String downloadDir, String packageId, String extrasFileName) {
        return loadFile(downloadDir, packageId, extrasFileName);
    }

    public static File[] getSubtitleFilesFromDisk(String downloadDir, String movieID) {
        // No separator is added: "/dl/" and "42" give "/dl/.movie42".
        String path = downloadDir + ".movie" + movieID;
        File f = new File(path);

        // The filter matches any name ending in "stl" or "srt" in any case, not just those
        // extensions.
        return f.listFiles(new FileFilter() {
            public boolean accept(File file) {
                return file.getName().toLowerCase().endsWith("stl") || file.getName().toLowerCase().endsWith("srt");
            }
        });
    }

    static public boolean isFileOnDisk(String mainDirectory, String movieID, String filename) {
        // With "/dl/", "42" and "extras" this checks "/dl/.movie42/.42extras".
        String path = mainDirectory + ".movie" + movieID + "/." + movieID + filename;
        File gfgFile = new File(path);
        if (gfgFile.exists()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Reads the file in one call sized by available(), then negates every byte; returns null if
     * the file is missing or reading fails.
     */
    private static byte[] loadFile(String mainDirectory, String movieID, String filename) {
        String path = mainDirectory + ".movie" + movieID + "/." + movieID + filename;

        byte[] eme = null;
        File gfgFile = new File(path);

        if (gfgFile.exists()) {
            int count;
            FileInputStream IS = null;
            try {
                IS = new FileInputStream(gfgFile);
                count = IS.available();
                eme = new byte[count];
                IS.read(eme, 0, count);
                IS.close();

                eme = DiskUtils.NEGATIVE(eme);
            } catch (Exception e) {
                eme = null;
                closeQuietly(IS);
            }
        }

        return eme;
    }

    /**
     * Same read as loadFile but from a full path and without negation.
     */
    public static byte[] loadManifestFile(String path) {

        byte[] eme = null;
        File gfgFile = new File(path);

        if (gfgFile.exists()) {
            int count;
            FileInputStream IS = null;
            try {
                IS = new FileInputStream(gfgFile);
                count = IS.available();
                eme = new byte[count];
                IS.read(eme, 0, count);
                IS.close();
            } catch (Exception e) {
                eme = null;
                closeQuietly(IS);
            }
        }

        return eme;

    }

    /**
     * Does nothing when the old file is missing, and the result of renameTo is not checked.
     */
    public static void renameFile(String mainDirectory, String movieID, String filenameOld, String filenameNew) {
        String pathOld = mainDirectory + ".movie" + movieID + "/." + movieID + filenameOld;
        String pathNew = mainDirectory + ".movie" + movieID + "/." + movieID + filenameNew;
        File oldFile = new File(pathOld);
        File newFile = new File(pathNew);
        if (oldFile.exists()) {
            oldFile.renameTo(newFile);
        }
    }

    /**
     * XORs the first min(size, 500,000) bytes in place in 1000-byte chunks and returns 1, or -1 on
     * a missing file, asset path or error; running it twice restores the file.
     */
    public static int xorPrv(String path) {
        if (path.startsWith(assetPrefix)) {
            return -1; // we cant
        }
        int processedCount = -1;
        RandomAccessFile rf = null;
        try {
            final File file = new File(path);
            if (!file.exists()) return processedCount;
            rf = new RandomAccessFile(path, "rw");
            long fileSize = file.length();
            long max = 0;
            if (fileSize > XOR_LENGTH) {
                max = XOR_LENGTH;
            } else {
                max = fileSize;
            }
            byte xorkey = XOR_BYTE;
            // The cast cannot overflow because max is at most 500,000.
            int len = (int) max;
            byte chunk[];
            if (COPY_XOR_LENGTH < len) {
                chunk = new byte[COPY_XOR_LENGTH];
            } else {
                chunk = new byte[len];
            }
            int bytesRead = chunk.length;
            // For 2500 bytes the chunks are 1000, 1000 and 500; an empty file skips the loop and
            // still returns 1.
            for (int total = 0; total < len; total += bytesRead) {
                long start = rf.getFilePointer();
                // The final chunk shrinks to what remains of len, and bytesRead keeps that size.
                if (total + chunk.length > len) {
                    bytesRead = len - total;
                }
                rf.readFully(chunk, 0, bytesRead);
                // the whole buffer is xored; the loop ends when the index runs past its end
                try {
                    for (int i = 0; ; i++) {
                        chunk[i] = (byte) (chunk[i] ^ xorkey);
                    }
                } catch (ArrayIndexOutOfBoundsException e) {
                }
                // Seeking back to the chunk start makes the write overwrite the bytes just read,
                // and writing only bytesRead bytes leaves the stale tail of a short last chunk
                // unwritten.
                rf.seek(start);
                rf.write(chunk, 0, bytesRead);
            }
            rf.close();
            processedCount = 1;
        } catch (Throwable e) {
            closeQuietly(rf);
        }
        return processedCount;
    }

    public static void closeQuietly(Closeable c) {
        if (c == null) return;
        try {
            c.close();
        } catch (Exception ignored) {
        }
    }

    public static long getFreeDiskSpaceInBytes(boolean withMargin) {
        return getFreeDiskSpaceInBytes(withMargin, null);
    }

    /**
     * Falls back to external storage if StatFs fails on root; if both fail the space is 0, which
     * with the margin becomes -52,428,800.
     */
    public static long getFreeDiskSpaceInBytes(boolean withMargin, String root) {
        StatFs stat = null;
        try {
            if (root == null) root = "/sdcard/";
            stat = new StatFs(root);
        } catch (Exception e) {
            try {
                stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
            } catch (Exception ex) {
            }
        }
        long availableSpace = 0;
        if (stat != null) {
            long blockSize = stat.getBlockSize();
            long availableBlocks = stat.getAvailableBlocks();
            // For example, 1000 available blocks of 4096 bytes give 4,096,000 bytes, which turns
            // negative once the margin is subtracted.
            availableSpace = availableBlocks * blockSize;
        }

        return withMargin ? availableSpace - FREE_SPACE_MARGIN : availableSpace;
    }
}
