package pl.prinodex.polsatsport.data;

/**
 * Base of the app's data objects; a server answer that is no list or detail carries an error code
 * ("0" on success) and a message.
 */
public class BaseData {

    private String error_code;
    private String message;

    public String getError_code() {
        return error_code;
    }

    public String getMessage() {
        return message;
    }
}
