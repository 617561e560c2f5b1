/*
 * Turns files, app assets, streams and strings into strings, byte arrays or files, using
 * fixed-size buffered copy loops. Failures are mostly swallowed: methods return null, or whatever
 * was read before the error, instead of throwing. The string-path overload sends asset paths to
 * the Player context's AssetManager and all other paths to the File overload.
 */
package pl.prinodex.polsatsport.player.Utilities;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import pl.prinodex.polsatsport.player.Player;

public class IOUtils {
	private static final String mTag = "IOUtils";
	private static final boolean mShowDebug = LogConfig.IOUTILS;

	public static String convertFileToString(String filePath) {
		String result = null;
		// Any path containing "asset" anywhere is treated as an asset. The "/android_asset/" part
		// is removed to give the asset-relative name, e.g. "/android_asset/web/index.html" becomes
		// "web/index.html". An IOException leaves the result null.
		if (filePath.contains("asset")) {
			filePath = filePath.replaceAll("/android_asset/", "");
			try {
				InputStream stream = Player.getInstance().getContext().getResources().getAssets().open(filePath);
				result = convertInputStreamToString(stream);
			} catch (IOException e) {
				e.printStackTrace();
			}

		} else {
			File f = new File(filePath);
			result = convertFileToString(f);
		}

		return result;
	}

	/**
	 * Returns null for a null stream or on any read error. The input stream is not closed here, so
	 * the caller still owns it.
	 */
	public static byte[] convertInputStreamToByteArray(InputStream inputStream) {
		if (inputStream != null) {
			ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
			try {
				byte[] buffer = new byte[1024];
				int ch;
				do {
					ch = inputStream.read(buffer, 0, 1024);
					if (ch != -1)
						byteStream.write(buffer, 0, ch);
				} while (ch != -1);

				byte[] bytes = byteStream.toByteArray();
				byteStream.close();
				return bytes;
			} catch (Exception e) {
				return null;
			}
		} else {
			return null;
		}
	}

	/**
	 * Copies the stream into targetFile in 1 KB chunks and returns targetFile, or null on any
	 * failure. The output stream is always closed; the input stream is left open for the caller.
	 */
	public static File convertInputStreamToFile(InputStream inputStream,
	                                            File targetFile) {
		FileOutputStream outStream = null;
		try {
			outStream = new FileOutputStream(targetFile);
			byte buffer[] = new byte[1024];
			int j;
			while ((j = inputStream.read(buffer)) != -1) {
				outStream.write(buffer, 0, j);
			}
			return targetFile;
		} catch (Exception e) {
			return null;
		} finally {
			if (outStream != null) {
				try {
					outStream.close();
				} catch (IOException e) {
				}
			}
		}
	}

	/**
	 * Errors, including OutOfMemoryError, stop the copy silently, so the result holds only the
	 * bytes read so far. The input stream is always closed. Bytes are decoded with the platform
	 * default charset.
	 */
	public static String convertInputStreamToString(InputStream inputStream) {
		ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();

		byte[] buffer = new byte[4096];
		int length;
		try {
			while ((length = inputStream.read(buffer)) > 0) {
				byteArrayOutputStream.write(buffer, 0, length);
			}
		} catch (IOException e) {

		} catch (OutOfMemoryError e) {

		} finally {
			try {
				inputStream.close();
			} catch (IOException e) {
			}
		}
		return byteArrayOutputStream.toString();
	}

	public static InputStream convertStringToInputStream(String s) {
		// Encodes with the platform default charset, matching the decoding in
		// convertInputStreamToString.
		return new ByteArrayInputStream(s.getBytes());
	}

	/**
	 * Decodes as UTF-8 line by line. Line breaks are dropped, so "a\nb" becomes "ab". On any error
	 * it returns the text read so far, possibly "".
	 */
	public static String convertFileToString(File f) {
		String result = "";
		String path = f.getAbsolutePath();
		StringBuilder sb = new StringBuilder();
		BufferedReader reader = null;
		try {
			reader = new BufferedReader(
					new InputStreamReader(
							new FileInputStream(path)
							, "utf8"),
					8192);
			String line = null;
			while ((line = reader.readLine()) != null) {
				sb.append(line);
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (reader != null) {
				try {
					reader.close();
				} catch (IOException e) {
				}
			}
		}
		result = sb.toString();

		return result;
	}

}
