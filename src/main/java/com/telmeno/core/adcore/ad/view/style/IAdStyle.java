/*
 * Integer style codes for ad layouts, split into native, interaction and special interaction
 * groups plus a few top-level values. Each value is distinct across all groups, so a single int
 * identifies both a style and its group. The numbering is not contiguous: 12, 16 and 27 to 32 are
 * unused.
 */
package com.telmeno.core.adcore.ad.view.style;

public interface IAdStyle {
    /**
     * Zero means no style is known.
     */
    int UN_KNOWN = 0;
    /**
     * 自定义相关
     */

    int CUSTOM_AD_STYLE = 51;
    /**
     * Custom codes 51 and 55 sit outside the nested groups, next to the interaction and special
     * numbers.
     */
    int CUSTOM_LOCK_SCREEN_AD_STYLE = 55;

    /**
     * Native相关
     */
    interface Native{
        /**
         * Native codes take 1 to 4, 10, 11, 13 to 15, 21 to 24, 34 to 49, 56 and 57; the
         * declaration order does not follow the numbers.
         */
        int BOTTOM_IMG = 1;
        int TOP_IMG = 2;
        int LITTLE_IMG = 3;
        int MULTIPLE_IMG = 4;
        int NO_BANNER = 15;
        int LOCK_IMG = 10;
        int VIDEO_NEWS_PLAY = 11;
        int VIDEO_NEWS_PLAY_NO_BTN = 40;
        int SUANMING_BIG_BUTTON = 34;
        int SUANMING_ICON = 35;
        int SUANMING_LONG_FEED = 36;
        int WEATHER_PICTURE_BIG_IMG = 37;
        int WEATHER_TITLE_SMALL_NATIVE = 38;
        int BIG_BANNER_FEED_NO_BTN = 39;
        int SMALL_ENTRANCE_STYLE_FEED_NO_BTN =41 ;

        int WEATHER_BIG_BANNER_DEFAULT = 43;
        int FLOAT_SMALL_ICON_STYLE = 42;
        int LUCKY_WEATHER_FLOAT_ICON_STYLE = 44;
        int LUCKY_WEATHER_SMALL_LONG_STYLE = 45;
        int LUCKY_WEATHER_FLOAT_ICON_NO_CLOSE_STYLE = 46;
        int LUCKY_WEATHER_SMALL_LONG_GRAY_STYLE = 47;
        int LUCKY_WEATHER_BIG_IMG_STYLE =48 ;

        int LUCKY_WEATHER_BANNER_2 = 49 ;
        int BIG_BUTTON_1 = 21;
        int BIG_BUTTON_2 = 22;
        int SMALL_BUTTON_1 = 23;
        int SMALL_BUTTON_2 = 24;
        int EXTERNAL_SUPPORT_BG_IMG = 13;
        int COMMON_DIALOG2_FLOAT = 14;

        int APP_MARQUEE_STYLE_57 = 57;
        int BANNER_MARQUEE_STYLE_1 = 56;
    }

    /**
     * Interaction相关
     */
    interface INTERACTION{

        /**
         * Interaction codes are 5 to 9, 17 to 20, 25, 26, 33 and 50.
         */
        int STYLE_1 = 5;
        int STYLE_2 = 6;
        int STYLE_3 = 7;
        int STYLE_4 = 8;
        int STYLE_RED_PACK = 9;
        int RED_PACK_2 = 17;
        int RED_PACK_3 = 18;
        int RED_PACK_4 = 19;
        int RED_PACK_5 = 20;

        int STAR_GAME_1 = 25;
        int STAR_GAME_2 = 26;

        int CONFIRM_BTN = 33;

        int LUCKY_WEATHER_STYLE = 50;

    }
    /**
     * Interaction相关 特殊的非网盟的
     */
    interface SPECIAL{

        //1:1 交互
        int INTERACTION_1_1 = 52;
        /**
         * Special interaction codes take 52 to 54.
         */
        int INTERACTION_2_3 = 53;
        int INTERACTION_3_2 = 54;
    }
}
