/*
 * A lazily created singleton that holds a public list of Device entries, plus a map from "vendor
 * model" to each entry's list index. Each Device carries vendor, model, OS and flags for TV
 * channels, HLS, and VOD, TV and DRM playback at 576p, 720p and 1080p. Lookups rebuild the index
 * before reading it, so the list can be edited directly and the edits still show up. The lookup
 * key uses the same vendor-space-model form as DeviceRating.getFullDeviceName.
 */
package pl.prinodex.commonutils.DevicePerformance;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SupportedDevices {
    private static SupportedDevices mInstance;
    /**
     * Maps "vendor model" to the position of that device in supportedDevices.
     */
    private HashMap<String, Integer> mDevices = new HashMap<String, Integer>();

    /**
     * Field initializers run before the constructor body, so this list is always empty when the
     * constructor's index loop runs.
     */
    public List<Device> supportedDevices  = new ArrayList<Device>();

    /**
     * The index is built here and rebuilt on each lookup, so devices added to the public list later
     * are seen by isDeviceSupported and getSupportedDevice. A duplicate key keeps the later
     * index.
     */
    private SupportedDevices() {
        indexDevices();
    }

    /**
     * Creates the instance on the first call and returns that same instance afterwards.
     */
    public static SupportedDevices getSingleton() {
        if (mInstance == null) {
            mInstance = new SupportedDevices();
        }

        return mInstance;
    }

    /**
     * The index lookup relies on isDeviceSupported having just rebuilt mDevices. An unknown key
     * returns null.
     */
    public Device getSupportedDevice(String vpsDeviceModel) {
        if (isDeviceSupported(vpsDeviceModel)) {
            return supportedDevices.get(mDevices.get(vpsDeviceModel).intValue());
        } else {
            return null;
        }
    }

    /**
     * Returns the field itself, so adding or removing entries changes what later lookups find.
     */
    public List<Device> getSupportedDevices() {
        return supportedDevices;
    }

    public boolean isDeviceSupported(String vpsDeviceModel) {
        indexDevices();
        return mDevices.containsKey(vpsDeviceModel);
    }

    private void indexDevices() {
        // Cleared first so that entries removed from the list drop out of the index.
        mDevices.clear();
        for (int i = 0; i < supportedDevices.size(); i++) {
            mDevices.put(supportedDevices.get(i).getVendor() + " " + supportedDevices.get(i).getModel(), i);
        }
    }

    /**
     * An inner, non-static class, so creating one needs an enclosing instance, for example
     * getSingleton().new Device(...).
     */
    public class Device {
        private String mVendor;
        private String mModel;
        private String mOS;
        private boolean mTv;
        private boolean mHls;
        private boolean mVod576p;
        private boolean mVod720p;
        private boolean mVod1080p;
        private boolean mTv576p;
        private boolean mTv720p;
        private boolean mTv1080p;
        private boolean mDrm576p;
        private boolean mDrm720p;
        private boolean mDrm1080p;

        public Device(String mVendor, String mModel, String mOS, boolean mTv, boolean mHls,
                      boolean mVod576p, boolean mVod720p, boolean mVod1080p,
                      boolean mTv576p, boolean mTv720p, boolean mTv1080p,
                      boolean mDrm576p, boolean mDrm720p, boolean mDrm1080p) {
            this.mVendor = mVendor;
            this.mModel = mModel;
            this.mOS = mOS;
            this.mTv = mTv;
            this.mHls = mHls;
            this.mVod576p = mVod576p;
            this.mVod720p = mVod720p;
            this.mVod1080p = mVod1080p;
            this.mTv576p = mTv576p;
            this.mTv720p = mTv720p;
            this.mTv1080p = mTv1080p;
            this.mDrm576p = mDrm576p;
            this.mDrm720p = mDrm720p;
            this.mDrm1080p = mDrm1080p;
        }

        public String getModel() {
            return mModel;
        }

        public String getOS() {
            return mOS;
        }

        public String getVendor() {
            return mVendor;
        }

        /**
         * Reports the VOD 1080p flag; the TV and DRM variants have their own getters.
         */
        public boolean is1080p() {
            return mVod1080p;
        }

        public boolean is576p() {
            return mVod576p;
        }

        public boolean is720p() {
            return mVod720p;
        }

        public boolean isDrm1080p() {
            return mDrm1080p;
        }

        public boolean isDrm576p() {
            return mDrm576p;
        }

        public boolean isDrm720p() {
            return mDrm720p;
        }

        public boolean isHls() {
            return mHls;
        }

        public boolean isTv() {
            return mTv;
        }

        public boolean isTv1080p() {
            return mTv1080p;
        }

        public boolean isTv576p() {
            return mTv576p;
        }

        public boolean isTv720p() {
            return mTv720p;
        }

        @Override
        public String toString() {
            // Builds "vendor model (OS)", then appends " + label" for each set flag in a fixed
            // order. For example, an entry with only the TV and HLS flags set gives "vendor model
            // (OS) + Kanały TV + HLS".
            StringBuilder deviceName = new StringBuilder();

            deviceName.append(mVendor);
            deviceName.append(" ");
            deviceName.append(mModel);
            deviceName.append(" (" + mOS + ")");
            if (isTv()) {
                deviceName.append(" + ");
                deviceName.append("Kanały TV");
            }
            if (isHls()) {
                deviceName.append(" + ");
                deviceName.append("HLS");
            }
            if(is576p()) {
                deviceName.append(" + ");
                deviceName.append("576p");
            }
            if(is720p()) {
                deviceName.append(" + ");
                deviceName.append("720p HD");
            }
            if(is1080p()) {
                deviceName.append(" + ");
                deviceName.append("1080p HD");
            }
            if(isTv576p()) {
                deviceName.append(" + ");
                deviceName.append("TV 576p");
            }
            if(isTv720p()) {
                deviceName.append(" + ");
                deviceName.append("TV 720p HD");
            }
            if(isTv1080p()) {
                deviceName.append(" + ");
                deviceName.append("TV 1080p HD");
            }
            if(isDrm576p()) {
                deviceName.append(" + ");
                deviceName.append("DRM 576p");
            }
            if(isDrm720p()) {
                deviceName.append(" + ");
                deviceName.append("DRM 720p HD");
            }
            if(isDrm1080p()) {
                deviceName.append(" + ");
                deviceName.append("DRM 1080p HD");
            }
            return deviceName.toString();
        }
    }


}
