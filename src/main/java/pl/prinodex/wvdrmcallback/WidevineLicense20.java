package pl.prinodex.wvdrmcallback;

import java.util.HashMap;
import java.util.Map;

import pl.prinodex.flexidataadapter.media.Reporting;

/**
 * Represents license version 2.0 fetched from Widevine.
 *
 */
public class WidevineLicense20 extends WidevineLicense {
    /**
     * Object of license retrieved in response.
     */
    private WidevineLicenseObject mObject;
    /**
     * Reporting information retrieved in response.
     */
    private Reporting mReporting;

    /**
     * Null until setReporting is called.
     */
    public Reporting getReporting() {
        return mReporting;
    }

    /**
     * Null until setWidevineLicenseObject is called.
     */
    public WidevineLicenseObject getWidevineLicenseObject() {
        return mObject;
    }

    /**
     * Allows passing widevine license reporting data after parsing from string.
     * @param reporting object with reporting data
     */
    public void setReporting(Reporting reporting) {
        this.mReporting = reporting;
    }

    /**
     * Allows passing widevine license object data after parsing from string
     * obtained from license response.
     * @param object object with license data
     */
    public void setWidevineLicenseObject(WidevineLicenseObject object) {
        this.mObject = object;

    }

    /**
     * Plain holder for the parsed license object. Every reference field is null and every long
     * field is 0 until its setter is called. Setters store values as given, with no validation.
     */
    public static class WidevineLicenseObject {
        private ClientInfo mClientInfo;
        private String mClientMaxHdcpVersion;
        private String mDeviceState;
        private String mDeviceWhitelistState;
        private String mDrmCertSerialNumber;
        /**
         * 0 is both the default and a possible parsed value, so an unset status cannot be told
         * apart from a status of 0.
         */
        private long mInternalStatus;
        private LicenseMetadata mLicenseMetadata;
        private String mMake;
        private String mMessageType;
        private String mModel;
        private String mPlatform;
        private PsshData mPsshData;
        /**
         * As with mInternalStatus, 0 means either "not set" or a parsed 0.
         */
        private long mSecurityLevel;
        private SessionState mSessionState;
        private SupportedTracks mSupportedTracks;

        public ClientInfo getClientInfo() {
            return mClientInfo;
        }

        public String getClientMaxHdcpVersion() {
            return mClientMaxHdcpVersion;
        }

        public String getDeviceState() {
            return mDeviceState;
        }

        public String getDeviceWhitelistState() {
            return mDeviceWhitelistState;
        }

        public String getDrmCertSerialNumber() {
            return mDrmCertSerialNumber;
        }

        public long getInternalStatus() {
            return mInternalStatus;
        }

        public LicenseMetadata getLicenseMetadata() {
            return mLicenseMetadata;
        }

        public String getMake() {
            return mMake;
        }

        public String getMessageType() {
            return mMessageType;
        }

        public String getModel() {
            return mModel;
        }

        public String getPlatform() {
            return mPlatform;
        }

        public PsshData getPsshData() {
            return mPsshData;
        }

        public long getSecurityLevel() {
            return mSecurityLevel;
        }

        public SessionState getSessionState() {
            return mSessionState;
        }

        public SupportedTracks getSupportedTracks() {
            return mSupportedTracks;
        }

        /**
         * Allows passing widevine client info after parsing from license response.
         * @param clientInfo object with client info data
         */
        public void setClientInfo(ClientInfo clientInfo) {
            mClientInfo = clientInfo;
        }

        /**
         * Allows passing widevine max hdcp version after parsing from license response.
         * @param clientMaxHdcpVersion object max hdcp version data
         */
        public void setClientMaxHdcpVersion(String clientMaxHdcpVersion) {
            mClientMaxHdcpVersion = clientMaxHdcpVersion;
        }

        /**
         * Allows passing widevine device state after parsing from license response.
         * @param deviceState object with device state data
         */
        public void setDeviceState(String deviceState) {
            mDeviceState = deviceState;
        }

        /**
         * Allows passing widevine device whitelists state after parsing from license response.
         * @param deviceWhitelistState object with device whitelists state data
         */
        public void setDeviceWhitelistState(String deviceWhitelistState) {
            mDeviceWhitelistState = deviceWhitelistState;
        }

        /**
         * Allows passing widevine drm cert serial number after parsing from license response.
         * @param drmCertSerialNumber object with drm cert serial number data
         */
        public void setDrmCertSerialNumber(String drmCertSerialNumber) {
            mDrmCertSerialNumber = drmCertSerialNumber;
        }

        /**
         * Allows passing widevine internal status after parsing from license response.
         * @param internalStatus object with internal status data
         */
        public void setInternalStatus(long internalStatus) {
            mInternalStatus = internalStatus;
        }

        /**
         * Allows passing widevine license metadata data after parsing from license response.
         * @param licenseMetadata object with license metadata data
         */
        public void setLicenseMetadata(LicenseMetadata licenseMetadata) {
            mLicenseMetadata = licenseMetadata;
        }

        /**
         * Allows passing widevine make info after parsing from license response.
         * @param make object with make info data
         */
        public void setMake(String make) {
            mMake = make;
        }

        /**
         * Allows passing widevine message type after parsing from license response.
         * @param messageType object with message type data
         */
        public void setMessageType(String messageType) {
            mMessageType = messageType;
        }

        /**
         * Allows passing widevine model info after parsing from license response.
         * @param model object with model info data
         */
        public void setModel(String model) {
            mModel = model;
        }

        /**
         * Allows passing widevine platform info after parsing from license response.
         * @param platform object with platform info data
         */
        public void setPlatform(String platform) {
            mPlatform = platform;
        }

        /**
         * Allows passing widevine pssh data after parsing from license response.
         * @param psshData object with pssh data
         */
        public void setPsshData(PsshData psshData) {
            mPsshData = psshData;
        }

        /**
         * Allows passing widevine security level info after parsing from license response.
         * @param securityLevel object with security level info data
         */
        public void setSecurityLevel(long securityLevel) {
            mSecurityLevel = securityLevel;
        }

        /**
         * Allows passing widevine session state info after parsing from license response.
         * @param sessionState object with session state info data
         */
        public void setSessionState(SessionState sessionState) {
            mSessionState = sessionState;
        }

        /**
         * Allows passing widevine supported tracks info after parsing from license response.
         * @param supportedTracks object with supported tracks info data
         */
        public void setSupportedTracks(SupportedTracks supportedTracks) {
            mSupportedTracks = supportedTracks;
        }

        /**
         * The map is created with the instance and has no setter, so getInfoMap never returns
         * null. Callers fill it through the returned live map, and repeated keys replace earlier
         * values.
         */
        public static class ClientInfo {
            private Map<String, String> mInfoMap = new HashMap<String, String>();



            public Map<String, String> getInfoMap() {
                return mInfoMap;
            }
        }

        /**
         * Holds three strings, each null until its setter is called.
         */
        public static class LicenseMetadata {

            private String mContentId;
            private String mLicenseType;
            private String mRequestType;


            public String getContentId() {
                return mContentId;
            }

            public String getLicenseType() {
                return mLicenseType;
            }

            public String getRequestType() {
                return mRequestType;
            }

            /**
             * Allows passing widevine content id after parsing from license response.
             * @param contentId object with content id data
             */
            public void setContentId(String contentId) {
                mContentId = contentId;
            }

            /**
             * Allows passing widevine license type info data after parsing from license response.
             * @param licenseType object with license type info data
             */
            public void setLicenseType(String licenseType) {
                mLicenseType = licenseType;
            }

            /**
             * Allows passing widevine request type info after parsing from license response.
             * @param requestType object with request type info data
             */
            public void setRequestType(String requestType) {
                mRequestType = requestType;
            }


        }

        /**
         * This content id is separate from the one in LicenseMetadata. Nothing keeps the two in
         * step.
         */
        public static class PsshData {
            private String mContentId;
            private String mKeyId;


            public String getContentId() {
                return mContentId;
            }

            public String getKeyId() {
                return mKeyId;
            }

            /**
             * Allows passing widevine content id after parsing from license response.
             * @param contentId object with content id data
             */
            public void setContentId(String contentId) {
                mContentId = contentId;
            }

            /**
             * Allows passing generated widevine key after parsing from license response.
             * @param keyId object with key id data
             */
            public void setKeyId(String keyId) {
                mKeyId = keyId;
            }


        }

        /**
         * mKeyboxSystemId and mLicenseCounter read 0 until set. mLicenseId and mSigningKey read
         * null until set.
         */
        public static class SessionState {
            private long mKeyboxSystemId;
            private long mLicenseCounter;
            private LicenseId mLicenseId;
            /**
             * The signing key is stored as the String it was given, with no decoding.
             */
            private String mSigningKey;


            public long getKeyboxSystemId() {
                return mKeyboxSystemId;
            }

            public long getLicenseCounter() {
                return mLicenseCounter;
            }

            public LicenseId getLicenseId() {
                return mLicenseId;
            }

            public String getSigningKey() {
                return mSigningKey;
            }

            /**
             * Allows passing widevine keybox system id after parsing from license response.
             * @param keyboxSystemId object with keybox system id data
             */
            public void setKeyboxSystemId(long keyboxSystemId) {
                this.mKeyboxSystemId = keyboxSystemId;
            }

            /**
             * Allows passing widevine license counter after parsing from license response.
             * @param licenseCounter object with license counter data
             */
            public void setLicenseCounter(long licenseCounter) {
                this.mLicenseCounter = licenseCounter;
            }

            /**
             * Allows passing widevine license id data after parsing from license response.
             * @param licenseId object with license id data
             */
            public void setLicenseId(LicenseId licenseId) {
                this.mLicenseId = licenseId;
            }

            /**
             * Allows passing widevine signing key after parsing from license response.
             * @param signingKey object with signing key data
             */
            public void setSigningKey(String signingKey) {
                this.mSigningKey = signingKey;
            }


            /**
             * mVersion reads 0 until set. The string ids read null until set.
             */
            public static class LicenseId {
                private String mPurchaseId;
                private String mRequestId;
                private String mSessionId;
                private String mType;
                private long mVersion;


                public String getPurchaseId() {
                    return mPurchaseId;
                }

                public String getRequestId() {
                    return mRequestId;
                }

                public String getSessionId() {
                    return mSessionId;
                }

                public String getType() {
                    return mType;
                }

                public long getVersion() {
                    return mVersion;
                }

                /**
                 * Allows passing widevine purchase id after parsing from license response.
                 * @param purchaseId object with purchase id data
                 */
                public void setPurchaseId(String purchaseId) {
                    mPurchaseId = purchaseId;
                }

                /**
                 * Allows passing widevine generated request id after parsing from license response.
                 * @param requestId object with request id data
                 */
                public void setRequestId(String requestId) {
                    mRequestId = requestId;
                }

                /**
                 * Allows passing widevine session id after parsing from license response.
                 * @param sessionId object with session id data
                 */
                public void setSessionId(String sessionId) {
                    mSessionId = sessionId;
                }

                /**
                 * Allows passing widevine type info after parsing from license response.
                 * @param type object with type info data
                 */
                public void setType(String type) {
                    mType = type;
                }

                /**
                 * Allows passing widevine version info after parsing from license response.
                 * @param version object with version info data
                 */
                public void setVersion(long version) {
                    mVersion = version;
                }
            }

        }

        /**
         * Holds a single key id and type pair, not a collection of tracks.
         */
        public static class SupportedTracks {
            private String mKeyId;
            private String mType;


            public String getKeyId() {
                return mKeyId;
            }

            public String getType() {
                return mType;
            }

            /**
             * Allows passing widevine keyId info after parsing from license response.
             * @param keyId object with keyId info data
             */
            public void setKeyId(String keyId) {
                mKeyId = keyId;
            }

            /**
             * Allows passing widevine type info after parsing from license response.
             * @param type object with type info data
             */
            public void setType(String type) {
                mType = type;
            }
        }
    }



}
