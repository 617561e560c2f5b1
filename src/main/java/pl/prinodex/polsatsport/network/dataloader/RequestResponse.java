/*
 * Mutable holder for one request's outcome: a success flag, a status code, raw text and an
 * optional parsed object.
 */
package pl.prinodex.polsatsport.network.dataloader;

public class RequestResponse {

    private String data;
    private boolean isSuccess;
    private int statusCode;
    private Object object;

    /**
     * Maps success to status 200 and failure to 400, so newRequestResponse(false, "timeout")
     * yields isSuccess false, statusCode 400 and data "timeout"; object stays null until setObject
     * is called.
     */
    public static RequestResponse newRequestResponse(boolean success, String message ) {
        RequestResponse response = new RequestResponse();
        response.setIsSuccess( success );
        response.setStatusCode( success ? 200 : 400 );
        response.setData( message );
        return response;
    }

    public String getData() {
        return data;
    }

    public Object getObject() {
        return object;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setIsSuccess(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }
}
