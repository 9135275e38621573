// Stand-in for com.opentok.android (OpenTok SDK): the served 2.15.3 wraps an unserved core and has int stats fields; a remote video service can't be had.
package com.opentok.android;

public class OpentokError {

    private ErrorCode errorCode;
    private String message;

    public ErrorCode getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }

    public enum ErrorCode {
    }
}
