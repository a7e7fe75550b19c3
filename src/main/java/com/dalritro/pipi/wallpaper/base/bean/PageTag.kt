package com.dalritro.pipi.wallpaper.base.bean

/** The page that opened the VIP screen. */
enum class PageTag {
    VIP_DISCOUNT_RED_PACKAGE,
    SET_TRANSPARENCY_WALLPAPER
}
