package com.telmeno.core.base.common.ad;

import java.io.Serializable;

/**
 * An ad request: the product's ad position id and the path it was asked from.
 */
public class SceneAdRequest implements Serializable {
    /**
     * Final, so it is set only by the constructor. getSceneAdIdInt returns this same string.
     */
    private final String adProductId;
    private SceneAdPath sceneAdPath;

    public SceneAdRequest(String adProductId) {
        this(adProductId, null);
    }

    public SceneAdRequest(String adProductId, SceneAdPath sceneAdPath) {
        this.adProductId = adProductId;
        // A null path becomes an empty SceneAdPath, so the two getters below do not throw after
        // construction.
        this.sceneAdPath = sceneAdPath == null ? new SceneAdPath() : sceneAdPath;
    }

    public String getAdProductId() {
        return adProductId;
    }

    /** The ad position id as the statistics send it (the product's id, as text). */
    public String getSceneAdIdInt() {
        return adProductId;
    }

    public SceneAdPath getSceneAdPath() {
        return sceneAdPath;
    }

    /**
     * Takes no null: getActivityEntrance and getActivitySource read through this field directly.
     */
    public void setSceneAdPath(SceneAdPath sceneAdPath) {
        this.sceneAdPath = sceneAdPath;
    }

    public String getActivityEntrance() {
        return sceneAdPath.getActivityEntrance();
    }

    public String getActivitySource() {
        return sceneAdPath.getActivitySource();
    }
}
