// Stand-in for ExoPlayer 2.x (a fork no registry serves): a byte range of a resource.
package com.google.android.exoplayer2.source.dash.manifest;

import java.net.URI;

public final class RangedUri {
    public final long start;
    public final long length;
    private final String referenceUri;

    public RangedUri(String referenceUri, long start, long length) {
        this.referenceUri = referenceUri == null ? "" : referenceUri;
        this.start = start;
        this.length = length;
    }

    public String resolveUriString(String baseUri) {
        return referenceUri.isEmpty() ? baseUri : URI.create(baseUri).resolve(referenceUri).toString();
    }
}
