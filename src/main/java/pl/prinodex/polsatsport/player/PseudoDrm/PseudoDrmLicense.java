package pl.prinodex.polsatsport.player.PseudoDrm;

import pl.prinodex.polsatsport.player.Media.Reporting;

/**
 * A granted pseudo-DRM licence as the player uses it: its id (reported to the statistics), the
 * stream url to resolve and play, and the reporting data (reporting.redevents.sellModel is always
 * there, possibly null).
 */
public class PseudoDrmLicense {
    public String id;
    public String url;
    public Reporting reporting;
}
