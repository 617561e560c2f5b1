package pl.quadetec.subtitles.Utils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads SubRip (.srt) subtitles: blocks of a number, a "00:00:01,000 --> 00:00:02,500" line and
 * the text lines, separated by blank lines. A block whose times cannot be read is left out.
 */
public class SrtParser {

    private static final Pattern TIMES = Pattern.compile(
            "(\\d+):(\\d{2}):(\\d{2})[,.](\\d{3})\\s*-->\\s*(\\d+):(\\d{2}):(\\d{2})[,.](\\d{3}).*");

    /**
     * @param fileName name used in the error message only
     * @throws IOException when the stream fails or holds no caption at all
     */
    public TimedTextObject parseFile(String fileName, InputStream is) throws IOException {
        TimedTextObject tto = new TimedTextObject();
        BufferedReader reader = new BufferedReader(new InputStreamReader(is, StandardCharsets.UTF_8));
        Caption caption = null;
        boolean skipBlock = false;
        for (String line; (line = reader.readLine()) != null; ) {
            line = line.replace("\uFEFF", "").trim();
            if (line.isEmpty()) {
                add(tto, caption);
                caption = null;
                skipBlock = false;
            } else if (caption != null) {
                caption.content += line + "<br>";
            } else if (!skipBlock && line.contains("-->")) {
                Matcher m = TIMES.matcher(line);
                if (m.matches()) {
                    caption = new Caption();
                    caption.start = new Time(ms(m, 1));
                    caption.end = new Time(ms(m, 5));
                } else {
                    skipBlock = true;
                }
            } else if (!line.matches("\\d+")) {
                skipBlock = true;
            }
        }
        add(tto, caption);
        if (tto.captions.isEmpty()) {
            throw new IOException("No subtitles in " + fileName);
        }
        return tto;
    }

    private static void add(TimedTextObject tto, Caption caption) {
        if (caption == null) {
            return;
        }
        int key = caption.start.mseconds;
        while (tto.captions.containsKey(key)) {
            key++;
        }
        tto.captions.put(key, caption);
    }

    private static int ms(Matcher m, int group) {
        return ((Integer.parseInt(m.group(group)) * 60 + Integer.parseInt(m.group(group + 1))) * 60
                + Integer.parseInt(m.group(group + 2))) * 1000 + Integer.parseInt(m.group(group + 3));
    }
}
