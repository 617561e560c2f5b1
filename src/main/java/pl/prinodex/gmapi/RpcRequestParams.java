/*
 * Describes one RPC call: a method name, a namespace, a parameter map, and two Errors.CODES
 * values, one for empty responses and one for server errors. Values can be set directly through
 * the setters or collected in the nested builder. build copies each builder field into a new
 * object.
 */
package pl.prinodex.gmapi;

import java.util.Map;

import pl.prinodex.gmapi.errors.Errors;

public class RpcRequestParams {
    private Errors.CODES emptyException;
    private Errors.CODES gmException;
    private String method;
    private String methodNameSpace;
    private Map<String, Object> params;

    public Errors.CODES getEmptyException() {
        return emptyException;
    }

    public Errors.CODES getGmException() {
        return gmException;
    }

    public String getMethod() {
        return method;
    }

    public String getMethodNameSpace() {
        return methodNameSpace;
    }

    public Map<String, Object> getParams() {
        return params;
    }

    public void setEmptyException(Errors.CODES codes) {
        emptyException = codes;
    }

    public void setGmException(Errors.CODES codes) {
        gmException = codes;
    }

    public void setMethod(String methodName) {
        method = methodName;
    }

    public void setMethodNameSpace(String nameSpace) {
        methodNameSpace = nameSpace;
    }

    public void setParams(Map<String, Object> map) {
        params = map;
    }

    /**
     * Each setter returns the builder so calls can be chained. Any field left unset stays null in
     * the built object.
     */
    public static class RequestParamsBuilder {
        private Errors.CODES emptyException;
        private Errors.CODES gmException;
        private String method;
        private String methodNameSpace;
        private Map<String, Object> params;

        /**
         * Each call returns a new object, so one builder can produce several; all of them hold the
         * same params map reference.
         */
        public RpcRequestParams build() {
            RpcRequestParams requestParams = new RpcRequestParams();
            requestParams.setMethod(method);
            requestParams.setParams(params);
            requestParams.setGmException(gmException);
            requestParams.setEmptyException(emptyException);
            requestParams.setMethodNameSpace(methodNameSpace);
            return requestParams;
        }

        public RequestParamsBuilder setEmptyResponseCodeException(Errors.CODES codes) {
            emptyException = codes;
            return this;
        }

        public RequestParamsBuilder setGmCodeException(Errors.CODES codes) {
            gmException = codes;
            return this;
        }

        public RequestParamsBuilder setMethod(String methodName) {
            method = methodName;
            return this;
        }

        public RequestParamsBuilder setMethodNameSpace(String nameSpace) {
            methodNameSpace = nameSpace;
            return this;
        }

        /**
         * The map is stored by reference, not copied, so later changes to it show in every object
         * built from this builder.
         */
        public RequestParamsBuilder setParams(Map<String, Object> map) {
            params = map;
            return this;
        }
    }
}
