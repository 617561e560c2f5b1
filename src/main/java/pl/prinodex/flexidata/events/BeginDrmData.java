/*
 * Carries the result of beginning DRM through both public constructors, which route through the
 * private one. The first sets status OK and fills the license fields. The second takes a given
 * status and exception and leaves both license fields null.
 */
package pl.prinodex.flexidata.events;

public class BeginDrmData
{
    public String licenseSellModel;
    public String licenseId;
    public Status status;
    public Exception exception;

    public enum Status {
        OK ("ok"),
        ERROR("error"),
        NO_ACCESS("no_access");

        private String description;

        Status(String description) {
            this.description = description;
        };

        /**
         * Each status exposes a lowercase text form, such as "no_access" for NO_ACCESS.
         */
        public String getDescription() {
            return description;
        }
    }

    public BeginDrmData(String licenseSellModel, String licenseId)
    {
        this(licenseSellModel, licenseId, Status.OK, null);
    }

    public BeginDrmData(Status status, Exception exception)
    {
        this(null, null, status, exception);
    }

    private BeginDrmData(String licenseSellModel, String licenseId, Status status, Exception exception)
    {
        this.licenseSellModel = licenseSellModel;
        this.licenseId = licenseId;
        this.status = status;
        this.exception = exception;
    }
}
