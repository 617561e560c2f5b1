package pl.prinodex.polsatsport.data.softnet;

/**
 * Answer of the results service: one Api envelope.
 */
public class BaseData {

    private Api api;

    public Api getApi() {
        return api;
    }
}
