/*
 * Mutable code-and-message pair for one ad failure; the empty constructor leaves code 0 and
 * message null.
 */
package com.telmeno.core.adcore.core.bean;

/**
 * Code and message of a failed ad show or load.
 */
public class ErrorInfo {
    private int code;
    private String message;

    public ErrorInfo() {
    }

    public ErrorInfo(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        // Joins code and message with a space: code 3 with message timeout gives 3 timeout; a null
        // message prints as null.
        return code + " " + message;
    }
}
