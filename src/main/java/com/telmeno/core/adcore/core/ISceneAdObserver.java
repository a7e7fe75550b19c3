package com.telmeno.core.adcore.core;

/**
 * An observer the app registers with the SDK's facade.
 */
public interface ISceneAdObserver {
}
