// Stand-in for ExoPlayer 2.x (a fork no registry serves): a content decryption module and its requests.
package com.google.android.exoplayer2.drm;

/**
 * Only the two key calls are declared; the library's interface also opens sessions and handles
 * provisioning.
 */
public interface ExoMediaDrm<T> {

    final class KeyRequest {
        private final byte[] data;
        private final String defaultUrl;

        public KeyRequest(byte[] data, String defaultUrl) {
            this.data = data;
            this.defaultUrl = defaultUrl;
        }

        public byte[] getData() {
            return data;
        }

        public String getDefaultUrl() {
            return defaultUrl;
        }
    }

    final class ProvisionRequest {
        private final byte[] data;
        private final String defaultUrl;

        public ProvisionRequest(byte[] data, String defaultUrl) {
            this.data = data;
            this.defaultUrl = defaultUrl;
        }

        public byte[] getData() {
            return data;
        }

        public String getDefaultUrl() {
            return defaultUrl;
        }
    }

    KeyRequest getKeyRequest(byte[] initData, String mimeType);

    void provideKeyResponse(byte[] response) throws Exception;
}
