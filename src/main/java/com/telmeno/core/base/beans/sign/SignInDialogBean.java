/*
 * Serializable holder of a sign-in day number and its reward text; the day is an int, so an unset
 * day reads 0.
 */
package com.telmeno.core.base.beans.sign;

import java.io.Serializable;

/**
 * What a sign-in dialog shows.
 */
public class SignInDialogBean implements Serializable {
    private int day;
    private String reward;

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public String getReward() {
        return reward;
    }

    public void setReward(String reward) {
        this.reward = reward;
    }
}
