package pl.quadetec.subtitles.Utils.stl;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.Normalizer;

import pl.quadetec.subtitles.Utils.stl.model.SubtitleCue;
import pl.quadetec.subtitles.Utils.stl.model.TimeCode;

/**
 * Reads EBU Tech 3264 (STL) subtitle files: a 1024-byte GSI block whose disk format code
 * ("STL25.01", "STL30.01") gives the frame rate, then 128-byte TTI blocks with the in and out
 * time codes and 112 bytes of text in the Latin (ISO 6937) table. A subtitle spread over several
 * blocks is joined; user-data and comment blocks are left out.
 */
public class StlParser {

    private static final int GSI_SIZE = 1024;
    private static final int TTI_SIZE = 128;
    /** Letters of the Latin table from 0xE0 up that are not accented ASCII letters. */
    private static final String LATIN_E0 = "\u2126\u00c6\u0110\u00aa\u0126\u0000\u0132\u013f\u0141\u00d8\u0152\u00ba\u00de\u0166\u014a\u0149"
            + "\u0138\u00e6\u0111\u00f0\u0127\u0131\u0133\u0140\u0142\u00f8\u0153\u00df\u00fe\u0167\u014b\u00ad";
    /** Combining marks of the diacritic bytes 0xC1 to 0xCF. */
    private static final String DIACRITICS = "\u0300\u0301\u0302\u0303\u0304\u0306\u0307\u0308\u0000\u030a\u0327\u0000\u030b\u0328\u030c";

    public StlObject parse(InputStream is) throws IOException {
        byte[] data = readAll(is);
        if (data.length < GSI_SIZE) {
            throw new IOException("Not an EBU STL file: too short");
        }
        String diskFormat = new String(data, 3, 8, StandardCharsets.US_ASCII);
        if (!diskFormat.matches("STL\\d\\d\\.01")) {
            throw new IOException("Not an EBU STL file: disk format " + diskFormat);
        }
        int frameRate = Integer.parseInt(diskFormat.substring(3, 5));
        StlObject stl = new StlObject();
        StringBuilder text = new StringBuilder();
        for (int offset = GSI_SIZE; offset + TTI_SIZE <= data.length; offset += TTI_SIZE) {
            int extension = data[offset + 3] & 0xFF;
            boolean comment = data[offset + 15] == 1;
            if (extension == 0xFE || comment) {
                continue;
            }
            appendText(data, offset + 16, text);
            if (extension == 0xFF) {
                stl.getCues().add(new SubtitleCue(timeCode(data, offset + 5, frameRate), timeCode(data, offset + 9, frameRate),
                        text.toString()));
                text.setLength(0);
            }
        }
        return stl;
    }

    private static TimeCode timeCode(byte[] data, int offset, int frameRate) {
        return new TimeCode(data[offset], data[offset + 1], data[offset + 2], data[offset + 3], frameRate);
    }

    /**
     * Line breaks (0x8A) become "&lt;br&gt;", the text ends at the first unused byte (0x8F), and
     * control and attribute codes are dropped.
     */
    private static void appendText(byte[] data, int start, StringBuilder out) {
        int diacritic = -1;
        for (int i = start; i < start + 112; i++) {
            int b = data[i] & 0xFF;
            if (b == 0x8F) {
                break;
            } else if (b == 0x8A) {
                if (out.length() > 0 && !out.toString().endsWith("<br>")) {
                    out.append("<br>");
                }
            } else if (b >= 0xC1 && b <= 0xCF) {
                diacritic = b - 0xC1;
            } else if (b >= 0x20 && b < 0x7F) {
                String letter = String.valueOf((char) b);
                if (diacritic >= 0 && DIACRITICS.charAt(diacritic) != 0) {
                    letter = Normalizer.normalize(letter + DIACRITICS.charAt(diacritic), Normalizer.Form.NFC);
                }
                out.append(letter);
                diacritic = -1;
            } else if (b >= 0xE0 && LATIN_E0.charAt(b - 0xE0) != 0) {
                out.append(LATIN_E0.charAt(b - 0xE0));
            }
        }
    }

    private static byte[] readAll(InputStream is) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = is.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
