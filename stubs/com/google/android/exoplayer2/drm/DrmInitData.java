// Stand-in for ExoPlayer 2.x (a fork no registry serves): the protection data of a stream, one
// SchemeData per DRM scheme (the fork keeps each scheme's schemeIdUri).
package com.google.android.exoplayer2.drm;

import com.google.android.exoplayer2.C;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;

public final class DrmInitData {
    public final int schemeDataCount;
    private final SchemeData[] schemeDatas;

    public DrmInitData(List<SchemeData> schemeDatas) {
        // The list order is kept, so the same schemes in another order are not equal here; the
        // library sorts them by UUID first.
        this.schemeDatas = schemeDatas.toArray(new SchemeData[0]);
        this.schemeDataCount = this.schemeDatas.length;
    }

    public SchemeData get(int index) {
        return schemeDatas[index];
    }

    public SchemeData get(UUID uuid) {
        for (SchemeData schemeData : schemeDatas) {
            if (schemeData.matches(uuid)) {
                return schemeData;
            }
        }
        return null;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof DrmInitData && Arrays.equals(schemeDatas, ((DrmInitData) obj).schemeDatas);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(schemeDatas);
    }

    public static final class SchemeData {
        public final UUID uuid;
        public final String schemeIdUri;
        public final String mimeType;
        public final byte[] data;

        public SchemeData(UUID uuid, String schemeIdUri, String mimeType, byte[] data) {
            this.uuid = uuid;
            this.schemeIdUri = schemeIdUri;
            this.mimeType = mimeType;
            this.data = data;
        }

        public boolean matches(UUID schemeUuid) {
            return C.UUID_NIL.equals(uuid) || schemeUuid.equals(uuid);
        }

        @Override
        public boolean equals(Object obj) {
            if (!(obj instanceof SchemeData)) {
                return false;
            }
            SchemeData other = (SchemeData) obj;
            return uuid.equals(other.uuid) && String.valueOf(mimeType).equals(String.valueOf(other.mimeType))
                    && Arrays.equals(data, other.data);
        }

        @Override
        public int hashCode() {
            return 31 * uuid.hashCode() + Arrays.hashCode(data);
        }
    }
}
