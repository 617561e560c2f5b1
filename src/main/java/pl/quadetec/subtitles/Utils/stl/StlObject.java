package pl.quadetec.subtitles.Utils.stl;

import java.util.ArrayList;
import java.util.List;

import pl.quadetec.subtitles.Utils.stl.model.SubtitleCue;

/**
 * The subtitles of an EBU STL file, in file order.
 */
public class StlObject {
    private final List<SubtitleCue> cues = new ArrayList<>();

    public List<SubtitleCue> getCues() {
        return cues;
    }
}
