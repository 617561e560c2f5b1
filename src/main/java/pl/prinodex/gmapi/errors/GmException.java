/*
 * An exception that carries the details of a failed API call: an Errors.CODES value, a server
 * error code and id, the method, the raw request and response, and user-facing text. Every
 * constructor ends in setValues, which also builds a short log code from the error code, server
 * code and id. The request is read only through maskPassword, in getRequestWithoutUserPassword and
 * toString, so a JSON password value appears as asterisks. buildFileContent assembles a multi-line
 * report from these fields.
 */
package pl.prinodex.gmapi.errors;

import android.util.Log;

public class GmException extends Exception {
    public static int GM_LICENSE_LIMIT_EXCEPTION_ERROR_CODE = 13441;
    private String request;
    private String response;
    public long timeToExpire;
    private String userMessage;
    private String method;
    public int count = 0;
    private String date;
    private String log;
    private Errors.CODES errorCode;
    private String gmId;
    private Object extraData;
    /**
     * Integer.MAX_VALUE means no server code; buildLog and buildFileContent leave the server code
     * out when it holds this value.
     */
    private int gmCode = Integer.MAX_VALUE;
    private String message;
    private Exception exception;
    private boolean logToCrashlytics;
    private String messageId;
    private String errorDataType;

    public GmException(Errors.CODES errorCode, int gmCode, String gmId, String method, String request, String response, String message, String userMessage, Exception exception) {
        // Delegates to the full constructor with messageId and errorDataType set to null.
        this(errorCode, gmCode, gmId, method, request, response, message, userMessage, null, null, exception);
    }

    /**
     * Masks the value after "password":, skipping any whitespace after the colon. For
     * {"password":"abc"}, start points at 'a', the end is the next quote, and "abc" becomes
     * "********". replace() swaps every occurrence of that text across the whole request. If
     * anything throws, a marker with the stack trace is returned instead of the request.
     */
    public static String maskPassword(String request) {
        if(request == null) {
            return null;
        }
        try {
            String key = "\"password\":";
            int index = request.indexOf(key);
            if(index < 0) {
                return request;
            }
            int start = index + key.length();
            while(start < request.length() && Character.isWhitespace(request.charAt(start))) {
                start++;
            }
            // Steps past the opening quote of the value.
            start++;
            // If no closing quote follows, end is -1, substring throws, and the catch returns the
            // marker.
            int end = request.indexOf("\"", start);
            // An empty value, as in "password":"", leaves start equal to end, and the request is
            // returned unchanged.
            if(end == start) {
                return request;
            }
            return request.replace(request.substring(start, end), "********");
        } catch(Exception e) {
            return "REQUEST_NULL_PASSWORD_MASK_EXCEPTION: " + Log.getStackTraceString(e);
        }
    }

    /**
     * With withRequestAndResponse set, the masked request and the raw response are appended.
     * getErrorCode must not be null, or this throws a NullPointerException.
     */
    private String buildFileContent(boolean withRequestAndResponse) {
        StringBuilder sb = new StringBuilder();
        sb.append("error code for user: ");
        sb.append(this.log);
        sb.append("\n");
        String errorName = getErrorCode().getErrorName();
        sb.append("human readable error: ");
        sb.append(errorName);
        sb.append("\n");
        if(getGmCode() != Integer.MAX_VALUE) {
            sb.append("server error: ");
            sb.append(getGmCode());
            String gmCodeString = getGmCodeString();
            if(gmCodeString != null) {
                sb.append(" (");
                sb.append(gmCodeString);
                sb.append(")");
            }
            sb.append("\n");
        }
        if(getCustomMessage() != null) {
            sb.append("message: ");
            sb.append(getCustomMessage());
            sb.append("\n");
        }
        sb.append("\n");
        sb.append("configuration url: ");
        if(withRequestAndResponse) {
            sb.append("\n");
            if(this.request != null) {
                sb.append("request: ");
                sb.append(getRequestWithoutUserPassword());
            }
            sb.append("\n");
            if(this.response != null) {
                sb.append("response: ");
                sb.append(this.response);
            }
        }
        return sb.toString();
    }

    /**
     * Example: an error code whose getError() yields 5, with gmCode 13441 and gmId 'abc', gives
     * '02.5.13441.abc'. With no server code and a null id, it is just '02.5'.
     */
    private String buildLog() {
        StringBuilder sb = new StringBuilder();
        sb.append("02");
        sb.append(".");
        sb.append(getErrorCode().getError());
        if(getGmCode() != Integer.MAX_VALUE) {
            sb.append(".");
            sb.append(getGmCode());
        }
        if(getGmId() != null) {
            sb.append(".");
            sb.append(getGmId());
        }
        return sb.toString();
    }

    private void logCrashToCrashlytics() {
        getRequestWithoutUserPassword();
    }

    private void logCrashToFile() {
    }

    private void logCrashToLogcat() {
        buildFileContent(false);
        getClass().getName();
    }

    /**
     * The full constructor always passes logToCrashlytics as true. log is derived once here, so
     * later calls to setErrorCode, setGmCode or setGmId do not update it.
     */
    private void setValues(Errors.CODES errorCode, int gmCode, String gmId, String method, String request, String response, String message, String userMessage, Exception exception, String messageId, String errorDataType, boolean logToCrashlytics) {
        this.errorCode = errorCode;
        this.gmCode = gmCode;
        this.gmId = gmId;
        this.method = method;
        this.request = request;
        this.response = response;
        this.message = message;
        this.userMessage = userMessage;
        this.messageId = messageId;
        this.exception = exception;
        this.logToCrashlytics = logToCrashlytics;
        this.errorDataType = errorDataType;
        this.log = buildLog();
        this.count = 0;
    }

    public String getCustomMessage() {
        return this.message;
    }

    public String getDate() {
        return this.date;
    }

    public Errors.CODES getErrorCode() {
        return this.errorCode;
    }

    public String getErrorDataType() {
        return this.errorDataType;
    }

    public Exception getException() {
        return this.exception;
    }

    public Object getExtraData() {
        return this.extraData;
    }

    public int getGmCode() {
        return this.gmCode;
    }

    public String getGmCodeString() {
        return null;
    }

    public String getGmId() {
        return this.gmId;
    }

    public String getLog() {
        return this.log;
    }

    public String getMessageId() {
        return this.messageId;
    }

    public String getMethodName() {
        return this.method;
    }

    public String getRequestWithoutUserPassword() {
        return maskPassword(this.request);
    }

    public String getResponse() {
        return this.response;
    }

    public String getUserMessage() {
        return this.userMessage;
    }

    public void setCustomMessage(String message) {
        this.message = message;
    }

    public void setErrorCode(Errors.CODES errorCode) {
        this.errorCode = errorCode;
    }

    public void setExtraData(Object extraData) {
        this.extraData = extraData;
    }

    public void setGmCode(int gmCode) {
        this.gmCode = gmCode;
    }

    public void setGmId(String gmId) {
        this.gmId = gmId;
    }

    public void setUserMessage(String userMessage) {
        this.userMessage = userMessage;
    }

    @Override
    public String toString() {
        // The request is masked here, but the response is printed as received.
        return "GmException{message='" + this.message + "', gmId='" + this.gmId + "', gmCode=" + this.gmCode + ", errorCode=" + this.errorCode + ", method='" + this.method + "', request='" + maskPassword(this.request) + "', response='" + this.response + "', log='" + this.log + "', userMessage='" + this.userMessage + "', exception=" + this.exception + ", logToCrashlytics=" + this.logToCrashlytics + ", date='" + this.date + "', timeToExpire=" + this.timeToExpire + ", count=" + this.count + ", extraData=" + this.extraData + '}';
    }

    /**
     * Both constructors end here, so log is built at creation time. errorCode must not be null,
     * because buildLog calls getError on it.
     */
    public GmException(Errors.CODES errorCode, int gmCode, String gmId, String method, String request, String response, String message, String userMessage, String messageId, String errorDataType, Exception exception) {
        setValues(errorCode, gmCode, gmId, method, request, response, message, userMessage, exception, messageId, errorDataType, true);
    }
}
