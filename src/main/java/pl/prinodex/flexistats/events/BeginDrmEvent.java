/*
 * Adds a licenseId and a sellModel to the base event fields; both constructors store the two
 * strings unchanged and expose them through getters, and they differ only in whether a sessionId
 * reaches BaseReportEvent.
 */
package pl.prinodex.flexistats.events;

import pl.prinodex.flexistats.BaseReportEvent;
import pl.prinodex.flexistats.dto.SOURCE;

public class BeginDrmEvent extends BaseReportEvent {

    private String licenseId;

    private String sellModel;

    /**
     * Omits sessionId and so calls the four-argument superclass constructor; the seven-argument
     * constructor below forwards sessionId as well.
     */
    @Deprecated
    public BeginDrmEvent(int cpid, int position, String mediaId, SOURCE src, String licenseId, String sellModel) {
        super(cpid, position, mediaId, src);

        this.licenseId = licenseId;
        this.sellModel = sellModel;
    }

    public BeginDrmEvent(int cpid, int position, String mediaId, SOURCE src, String licenseId, String sellModel, String sessionId) {
        super(cpid, position, mediaId, src, sessionId);

        this.licenseId = licenseId;
        this.sellModel = sellModel;
    }

    public String getLicenseId() {
        return licenseId;
    }

    public String getSellModel() {
        return sellModel;
    }
}
