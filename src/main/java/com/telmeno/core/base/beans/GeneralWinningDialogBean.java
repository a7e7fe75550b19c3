/*
 * Serializable holder of a reward text and a title, both strings, read and replaced through plain
 * getters and setters.
 */
package com.telmeno.core.base.beans;

import java.io.Serializable;

/**
 * What a winning (reward) dialog shows.
 */
public class GeneralWinningDialogBean implements Serializable {
    private String reward;
    private String title;

    public String getReward() {
        return reward;
    }

    public void setReward(String reward) {
        this.reward = reward;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
