/*
 * Holds a backend error whose errorCode is fixed at construction; the other public fields stay
 * null until assigned.
 */
package pl.prinodex.flexistats.errors;

public class BackendErrorInfo {
    public final Integer errorCode;
    public String serviceUrl;
    public String methodName;
    public String messageId;
    public String message;

    public BackendErrorInfo(Integer errorCode) {
        this.errorCode = errorCode;
    }
}
