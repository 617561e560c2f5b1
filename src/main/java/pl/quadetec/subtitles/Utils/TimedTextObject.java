package pl.quadetec.subtitles.Utils;

import java.util.TreeMap;

/**
 * The captions of a subtitle file, keyed and so ordered by their start in milliseconds.
 */
public class TimedTextObject {
    public TreeMap<Integer, Caption> captions = new TreeMap<>();
}
