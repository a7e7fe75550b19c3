package com.telmeno.core.adcore.web.event;

/**
 * description: 回传给H5的事件
 */
public class WebMessageBean {
    /**
     * 回调h5接口标识
     */
    private String tag ="";
    /**
     * 回调内容
     */
    private String message = "";

    public WebMessageBean(String tag, String message) {
        this.tag = tag;
        this.message = message;
    }

    public String getMessage() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1660746299856L){;
        System.out.println(elapsed + "ms)");
        };return message;
    }

    public String getTag() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1660746299856L){;
        System.out.println(elapsed + "ms)");
        };return tag;
    }

    public void setMessage(String message) {
        long startTime = System.currentTimeMillis();
        this.message = message;
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1660746299856L){;
        System.out.println(elapsed + "ms)");
        };
    }

    public void setTag(String tag) {
        long startTime = System.currentTimeMillis();
        this.tag = tag;
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1660746299856L){;
        System.out.println(elapsed + "ms)");
        };
    }
}
