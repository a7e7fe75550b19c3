package com.telmeno.core.debug.check;

public class CheckResult {
    public int code = Integer.MIN_VALUE;
    public String tag;
    public String message;
}
