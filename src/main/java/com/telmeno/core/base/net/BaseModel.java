package com.telmeno.core.base.net;

/**
 * Base of the models parsed from the server's answers.
 */
public class BaseModel {
    /**
     * success reads false and code 0 until the parsed answer sets them. They are separate fields
     * and are not derived from each other.
     */
    private boolean success;
    private int code;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
