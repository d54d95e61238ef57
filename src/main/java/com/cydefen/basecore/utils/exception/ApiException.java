package com.cydefen.basecore.utils.exception;

/**
 * A reply of the server that reports a failure; errMsg is the server's message, shown to the user.
 */
public class ApiException extends RuntimeException {

    private final String errMsg;

    public ApiException(String errMsg) {
        super(errMsg);
        this.errMsg = errMsg;
    }

    public String getErrMsg() {
        return errMsg;
    }
}
