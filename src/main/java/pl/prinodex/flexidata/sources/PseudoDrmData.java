package pl.prinodex.flexidata.sources;

/**
 * DRM data of a pseudo-DRM track: the source id and the URL that the licence request goes to.
 */
public class PseudoDrmData implements DrmData
{
    private String mId;
    private String mUrl;

    @Override
    public String getId()
    {
        return mId;
    }

    public void setId(String id)
    {
        mId = id;
    }

    @Override
    public String getUrl()
    {
        return mUrl;
    }

    public void setUrl(String url)
    {
        mUrl = url;
    }
}
