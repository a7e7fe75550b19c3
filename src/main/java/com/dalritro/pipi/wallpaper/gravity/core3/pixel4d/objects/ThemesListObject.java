package com.dalritro.pipi.wallpaper.gravity.core3.pixel4d.objects;

import java.io.File;
import java.io.Serializable;

import org.json.JSONObject;

/**
 * A 3D (parallax) theme: which of its three layers (back, middle, front) it holds, which of them carry a mask (the
 * "4D" layers), and where its files lie: {@link #realThemeFile} is {@link #themeFile} under the cache root.
 */
public class ThemesListObject implements Serializable {
    /**
     * A fixed version id, so objects serialized earlier still read back after the class changes in
     * compatible ways.
     */
    private static final long serialVersionUID = 1L;

    public int idx;
    public int category;
    public String keywords = "";
    public int mVersion;
    public long uploaded;
    public boolean payed;
    public int tokensCost;
    public Status status = Status.NOT_INSTALLED;
    public boolean includedMiddle;
    public boolean includedFront;
    public boolean backIs4D;
    public boolean middleIs4D;
    public boolean frontIs4D;
    public String themeFile = "";
    public String themeInfo = "";
    public String themeName = "";
    public String realThemeFile = "";

    public ThemesListObject() {
    }

    /** Reads a theme description (as GravityPreviewActivity builds it) whose files lie under cacheRoot. */
    public ThemesListObject(String cacheRoot, JSONObject json) {
        // Missing keys give 0, false or an empty string through the opt getters and never throw.
        idx = json.optInt("idx");
        category = json.optInt("category");
        keywords = json.optString("keywords");
        mVersion = json.optInt("mVersion");
        uploaded = json.optLong("uploaded");
        payed = json.optBoolean("payed");
        tokensCost = json.optInt("tokensCost");
        includedMiddle = json.optBoolean("includedMiddle");
        includedFront = json.optBoolean("includedFront");
        backIs4D = json.optBoolean("backIs4D");
        middleIs4D = json.optBoolean("middleIs4D");
        frontIs4D = json.optBoolean("frontIs4D");
        themeFile = json.optString("themeFile");
        themeInfo = json.optString("themeInfo");
        themeName = json.optString("themeName");
        // Example: cacheRoot "/c" and themeFile "t/a.zip" give "/c/t/a.zip".
        realThemeFile = new File(cacheRoot, themeFile).getPath();
        // Only a regular file counts, so a directory at that path also gives NOT_INSTALLED. This
        // is checked once, here, and is not updated when the file later appears or goes.
        status = new File(realThemeFile).isFile() ? Status.INSTALLED : Status.NOT_INSTALLED;
    }
}
