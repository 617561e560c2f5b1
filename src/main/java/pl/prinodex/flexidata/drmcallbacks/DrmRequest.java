package pl.prinodex.flexidata.drmcallbacks;

/**
 * Empty base type that callers pass to getRequiredDrmData.
 */
public abstract class DrmRequest
{
}
