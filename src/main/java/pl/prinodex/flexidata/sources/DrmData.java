/*
 * Exposes an id and a URL for DRM content; Track accepts either.
 */
package pl.prinodex.flexidata.sources;

public interface DrmData
{
    public String getId();
    public String getUrl();
}
