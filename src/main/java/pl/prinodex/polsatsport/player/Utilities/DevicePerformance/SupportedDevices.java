/*
 * Holds one shared list of Device entries, each with capability flags, reached through
 * getSingleton and looked up by a "vendor model" key. isDeviceSupported rebuilds the
 * name-to-position index before checking, and getSupportedDevice then uses that index to fetch
 * from the list. The list is public and starts empty, so callers add entries to it directly.
 * setSinglePlayerOnly stores a preference flag.
 */
package pl.prinodex.polsatsport.player.Utilities.DevicePerformance;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import pl.prinodex.polsatsport.player.Utilities.SharedPreferencesUtils;

public class SupportedDevices {

    /**
     * Created on the first getSingleton call and shared after that.
     */
    private static SupportedDevices mInstance;

    /**
     * Its order decides the positions stored in mDevices.
     */
    public List<Device> devices = new ArrayList<>();
    /**
     * Maps vendor, a space and model to an index into devices.
     */
    private HashMap<String, Integer> mDevices;

    /**
     * Field initializers run before this body, so devices is still empty here. The index is rebuilt
     * from devices on each lookup, so devices added to the public list later are indexed. A repeated
     * key keeps the last index.
     */
    private SupportedDevices() {
        mDevices = new HashMap<>();
        indexDevices();
    }

    public static SupportedDevices getSingleton() {
        if (mInstance == null) {
            mInstance = new SupportedDevices();
        }
        return mInstance;
    }

    /**
     * The key must match exactly, e.g. vendor "V" and model "M1" give "V M1"; an unknown key
     * returns null. The lookup relies on isDeviceSupported having just reindexed, so the stored
     * position fits the current list.
     */
    public Device getSupportedDevice(String deviceId) {
        if (isDeviceSupported(deviceId))
            return devices.get(mDevices.get(deviceId));
        else
            return null;
    }

    /**
     * Returns the live list itself, so a caller's changes alter later lookups.
     */
    public List<Device> getSupportedDevices() {
        return devices;
    }

    /**
     * A null id gives false, since every key is built by string concatenation and so is never
     * null.
     */
    public boolean isDeviceSupported(String deviceId) {
        indexDevices();
        if (mDevices.containsKey(deviceId)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Clearing first drops keys of entries no longer in the list; each put stores the entry's
     * current position.
     */
    private void indexDevices() {
        mDevices.clear();
        for(int i = 0; i < devices.size(); i++) {
            mDevices.put(devices.get(i).getVendor() + " " + devices.get(i).getModel(), i);
        }
    }

    /**
     * Returns true on every call without reading any stored value.
     */
    public boolean isSinglePlayerAllowedOnly() {
        return true;
    }

    /**
     * Stores the flag under the "poor_device" key through SharedPreferencesUtils.
     */
    public void setSinglePlayerOnly(boolean mSinglePlayerOnly) {
        SharedPreferencesUtils.storeBoolean("poor_device", mSinglePlayerOnly);
    }

    /**
     * An inner class, so creating one needs an enclosing SupportedDevices, e.g. getSingleton().new
     * Device(...).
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


        /**
         * Arguments follow the field order: vendor, model, OS, TV and HLS flags, then VOD, TV and
         * DRM flags each for 576p, 720p and 1080p.
         */
        public Device(String mVendor, String mModel, String mOS,
                      boolean mTv, boolean mHls, boolean mVod576p, boolean mVod720p, boolean mVod1080p,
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
         * is576p, is720p and is1080p report the VOD flags, not the TV or DRM ones.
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

            // Starts with "vendor model (OS)" and appends " + label" for each true flag in a fixed
            // order; a device with only HLS and 720p set gives "V M1 (OS) + HLS + 720p HD".
            StringBuilder builder = new StringBuilder();
            builder.append(mVendor);
            builder.append(" ");
            builder.append(mModel);
            builder.append(" (" + mOS + ")");

            if (isTv()) {
                builder.append(" + ");
                builder.append("Kanały TV");
            }

            if (isHls()) {
                builder.append(" + ");
                builder.append("HLS");
            }

            if (is576p()) {
                builder.append(" + ");
                builder.append("576p");
            }

            if (is720p()) {
                builder.append(" + ");
                builder.append("720p HD");
            }

            if (is1080p()) {
                builder.append(" + ");
                builder.append("1080p HD");
            }

            if (isTv576p()) {
                builder.append(" + ");
                builder.append("TV 576p");
            }

            if (isTv720p()) {
                builder.append(" + ");
                builder.append("TV 720p HD");
            }

            if (isTv1080p()) {
                builder.append(" + ");
                builder.append("TV 1080p HD");
            }

            if (isDrm576p()) {
                builder.append(" + ");
                builder.append("DRM 576p");
            }

            if (isDrm720p()) {
                builder.append(" + ");
                builder.append("DRM 720p HD");
            }

            if (isDrm1080p()) {
                builder.append(" + ");
                builder.append("DRM 1080p HD");
            }

            return builder.toString();
        }
    }
}
