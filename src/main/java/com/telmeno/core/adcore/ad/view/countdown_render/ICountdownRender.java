/*
 * Single-method contract that countdown views implement; callers push each new value into it.
 */
package com.telmeno.core.adcore.ad.view.countdown_render;

public interface ICountdownRender {

    /**
     * @param second 剩余时长（秒）
     */
    void render(int second);

}
