/*
 * Wraps a response: a Method describing the call and its paging, a timestamp, a version string,
 * and the raw payload as a Gson JsonObject that callers must interpret themselves.
 */
package pl.prinodex.polsatsport.data.softnet;

import com.google.gson.JsonObject;

public class Api {

    /**
     * Kept untyped so one wrapper class serves any call; no parsing happens here.
     */
    private JsonObject data;
    private Method method;

    private long timestamp;

    private String ver;

    public JsonObject getData() {
        return data;
    }

    public Method getMethod() {
        return method;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getVer() {
        return ver;
    }

    public void setData(JsonObject data) {
        this.data = data;
    }

    public void setMethod(Method method) {
        this.method = method;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setVer(String ver) {
        this.ver = ver;
    }

}
