package com.telmeno.core.base.common;

/**
 * An EventBus event: what happened (what) and the data that goes with it.
 */
public class BaseEvent<T> {
    private int what;
    private T data;

    /**
     * what defaults to 0 and data to null when not given. EventBus picks subscribers by the
     * event's class; what then tells cases apart.
     */
    public BaseEvent() {
    }

    public BaseEvent(int what) {
        this.what = what;
    }

    public BaseEvent(int what, T data) {
        this.what = what;
        this.data = data;
    }

    public int getWhat() {
        return what;
    }

    public void setWhat(int what) {
        this.what = what;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
