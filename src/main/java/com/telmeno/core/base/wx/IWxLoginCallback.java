package com.telmeno.core.base.wx;

/**
 * The callback a web page registers for WeChat login (SceneAdSdk.registerWxWebLoginCallback).
 */
public interface IWxLoginCallback {
}
