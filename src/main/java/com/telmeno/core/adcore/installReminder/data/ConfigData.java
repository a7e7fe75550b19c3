package com.telmeno.core.adcore.installReminder.data;

import java.io.Serializable;

public class ConfigData implements Serializable {

    /**
     * 是否浮窗提示
     */
    private boolean floatingSwitch;
    /**
     * 浮窗提示的消息
     */
    private String floatingMsg;
    /**
     * 浮窗展示的时间
     */
    private int floatingTime;

    private boolean guideSwitch;
    private int guideProtect;
    private int guideRewardNumber;

    private boolean prompt;
    private boolean commonPrompt;
    private long commonPromptingTime;
    private boolean gdtPrompt;
    private long gdtPromptingTime;
    private long promptingTime;

    public long getCommonPromptingTime() {
        long currentTimeMillis = System.currentTimeMillis();
        long commonPromptingTime = this.commonPromptingTime;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1660746299821L) {
            System.out.println(elapsed + "ms)");
        }
        return commonPromptingTime;
    }

    public String getFloatingMsg() {
        long currentTimeMillis = System.currentTimeMillis();
        String floatingMsg = this.floatingMsg;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1660746299821L) {
            System.out.println(elapsed + "ms)");
        }
        return floatingMsg;
    }

    public int getFloatingTime() {
        long currentTimeMillis = System.currentTimeMillis();
        int floatingTime = this.floatingTime;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1660746299821L) {
            System.out.println(elapsed + "ms)");
        }
        return floatingTime;
    }

    public long getGdtPromptingTime() {
        long currentTimeMillis = System.currentTimeMillis();
        long gdtPromptingTime = this.gdtPromptingTime;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1660746299821L) {
            System.out.println(elapsed + "ms)");
        }
        return gdtPromptingTime;
    }

    public int getGuideProtect() {
        long currentTimeMillis = System.currentTimeMillis();
        int guideProtect = this.guideProtect;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1660746299821L) {
            System.out.println(elapsed + "ms)");
        }
        return guideProtect;
    }

    public int getGuideRewardNumber() {
        long currentTimeMillis = System.currentTimeMillis();
        int guideRewardNumber = this.guideRewardNumber;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1660746299821L) {
            System.out.println(elapsed + "ms)");
        }
        return guideRewardNumber;
    }

    public long getPromptingTime() {
        long currentTimeMillis = System.currentTimeMillis();
        long promptingTime = this.promptingTime;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1660746299821L) {
            System.out.println(elapsed + "ms)");
        }
        return promptingTime;
    }

    public boolean isCommonPrompt() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean commonPrompt = this.commonPrompt;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1660746299821L) {
            System.out.println(elapsed + "ms)");
        }
        return commonPrompt;
    }

    public boolean isFloatingSwitch() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean floatingSwitch = this.floatingSwitch;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1660746299821L) {
            System.out.println(elapsed + "ms)");
        }
        return floatingSwitch;
    }

    public boolean isGdtPrompt() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean gdtPrompt = this.gdtPrompt;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1660746299821L) {
            System.out.println(elapsed + "ms)");
        }
        return gdtPrompt;
    }

    public boolean isGuideSwitch() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean guideSwitch = this.guideSwitch;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1660746299821L) {
            System.out.println(elapsed + "ms)");
        }
        return guideSwitch;
    }

    public boolean isPrompt() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean prompt = this.prompt;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1660746299821L) {
            System.out.println(elapsed + "ms)");
        }
        return prompt;
    }

    public void setCommonPrompt(boolean commonPrompt) {
        long currentTimeMillis = System.currentTimeMillis();
        this.commonPrompt = commonPrompt;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1660746299821L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public void setCommonPromptingTime(long commonPromptingTime) {
        long currentTimeMillis = System.currentTimeMillis();
        this.commonPromptingTime = commonPromptingTime;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1660746299821L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public void setFloatingMsg(String floatingMsg) {
        long currentTimeMillis = System.currentTimeMillis();
        this.floatingMsg = floatingMsg;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1660746299821L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public void setFloatingSwitch(boolean floatingSwitch) {
        long currentTimeMillis = System.currentTimeMillis();
        this.floatingSwitch = floatingSwitch;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1660746299821L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public void setFloatingTime(int floatingTime) {
        long currentTimeMillis = System.currentTimeMillis();
        this.floatingTime = floatingTime;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1660746299821L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public void setGdtPrompt(boolean gdtPrompt) {
        long currentTimeMillis = System.currentTimeMillis();
        this.gdtPrompt = gdtPrompt;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1660746299821L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public void setGdtPromptingTime(long gdtPromptingTime) {
        long currentTimeMillis = System.currentTimeMillis();
        this.gdtPromptingTime = gdtPromptingTime;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1660746299821L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public void setGuideProtect(int guideProtect) {
        long currentTimeMillis = System.currentTimeMillis();
        this.guideProtect = guideProtect;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1660746299821L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public void setGuideRewardNumber(int guideRewardNumber) {
        long currentTimeMillis = System.currentTimeMillis();
        this.guideRewardNumber = guideRewardNumber;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1660746299821L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public void setGuideSwitch(boolean guideSwitch) {
        long currentTimeMillis = System.currentTimeMillis();
        this.guideSwitch = guideSwitch;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1660746299821L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public void setPrompt(boolean prompt) {
        long currentTimeMillis = System.currentTimeMillis();
        this.prompt = prompt;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1660746299821L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public void setPromptingTime(long promptingTime) {
        long currentTimeMillis = System.currentTimeMillis();
        this.promptingTime = promptingTime;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1660746299821L) {
            System.out.println(elapsed + "ms)");
        }
    }
}
