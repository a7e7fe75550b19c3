package com.dalritro.pipi.wallpaper.gravity.core3.pixel4d.objects;

/** Install state of a theme's files on this device. */
public enum Status {
    /**
     * The default; ThemesListObject's JSON constructor sets INSTALLED only when the file exists.
     */
    NOT_INSTALLED,
    INSTALLED
}
