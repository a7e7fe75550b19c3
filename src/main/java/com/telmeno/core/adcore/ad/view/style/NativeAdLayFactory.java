/*
 * Builds a new render object for a native ad from an integer style code, in two families:
 * interaction renders and native feed renders, each bound to the given Context and parent
 * ViewGroup. Each short public overload forwards to a five-argument overload with
 * viewGroupBannerCheck set to true. The five-argument overload first checks whether the ad has no
 * banner material, meaning no image URLs and no advanced view, and if so returns the family's
 * no-banner style whatever the code is. Otherwise a switch maps the code to a style class, and
 * codes it does not list fall back to a style-one render. The factory keeps no state, so every
 * call builds a fresh render.
 */
package com.telmeno.core.adcore.ad.view.style;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.telmeno.core.adcore.ad.data.result.NativeAd;

/**
 * Holds only static methods, so callers never need an instance; the style codes are external ids,
 * not the numeric suffixes of the render classes.
 */
public class NativeAdLayFactory {

    /**
     * Turns on the banner check, so a non-null ad with neither image URLs nor an advanced view
     * gets InteractionStyleNoBanner even if styleType is, for example, 7.
     */
    public static IInteractionAdRender getInteractionRender(int styleType, Context context, ViewGroup parentViewGroup, NativeAd<?> nativeAd){
        long start = System.currentTimeMillis();
        IInteractionAdRender result = getInteractionRender(styleType, context, parentViewGroup, nativeAd, true);
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1660746299769L) System.out.println(elapsed + "ms)");
        return result;
    }

    /**
     * Turns on the banner check, so a non-null ad with no image URLs and no advanced view gets
     * NativeAdStyleNoneBanner before styleType is looked at.
     */
    public static INativeAdRender getNativeAdRender(int styleType, Context context, ViewGroup parentViewGroup, NativeAd<?> nativeAd){
        long start = System.currentTimeMillis();
        INativeAdRender result = getNativeAdRender(styleType, context, parentViewGroup, nativeAd, true);
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1660746299768L) System.out.println(elapsed + "ms)");
        return result;
    }

    //流口banner对象为空时，使用无图模板
    private static boolean isBannerEmpty(@NonNull NativeAd<?> nativeAd) {
        // Expects a non-null ad; both callers test nativeAd != null before calling this.
        long start = System.currentTimeMillis();
        // Both halves must hold for the ad to count as empty, so an ad with one image URL and a
        // null advanced view still counts as having a banner. Likewise, an advanced view with an
        // empty image list also counts as having one. A null list and an empty list are treated
        // the same.
        boolean result = (null == nativeAd.getImageUrlList() || nativeAd.getImageUrlList().isEmpty())  // 机构拉取的三方图集为空
                && nativeAd.getAdvancedView() == null; // MA的组装banner为空
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1660746299769L) System.out.println(elapsed + "ms)");
        return result;
    }

    /**
     * Passing viewGroupBannerCheck as false skips the no-banner fallback, so styleType alone picks
     * the render. A null nativeAd also skips the fallback, because there is nothing to inspect.
     */
    public static IInteractionAdRender getInteractionRender(int styleType, Context context, ViewGroup parentViewGroup, NativeAd<?> nativeAd, boolean viewGroupBannerCheck) {
        long start = System.currentTimeMillis();
        long elapsed;
        // The null test must stay ahead of isBannerEmpty; && short-circuits, so a null ad never
        // reaches the getter calls inside it.
        if (viewGroupBannerCheck && nativeAd != null && isBannerEmpty(nativeAd)) {
            IInteractionAdRender result = new InteractionStyleNoBanner(context, parentViewGroup);
            elapsed = System.currentTimeMillis() - start;
            if(elapsed > 1660746299769L) System.out.println(elapsed + "ms)");
            return result;
        }
        // Codes do not match class suffixes; for example 6 gives InteractionStyle2 and 50 gives
        // InteractionStyle14, so look up the case before assuming a mapping.
        switch (styleType){
            case 1:
                // The local result is declared in this case, and every later case assigns it
                // without declaring it again, since a switch block shares one scope. Removing or
                // moving this case means moving the declaration above the switch.
                IInteractionAdRender result = new InteractionStyle1(context, parentViewGroup);
                elapsed = System.currentTimeMillis() - start;
                if(elapsed > 1660746299769L) System.out.println(elapsed + "ms)");
                return result;
            case 6:
                result = new InteractionStyle2(context, parentViewGroup);
                elapsed = System.currentTimeMillis() - start;
                if(elapsed > 1660746299769L) System.out.println(elapsed + "ms)");
                return result;
            case 7:
                result = new InteractionStyle3(context, parentViewGroup);
                elapsed = System.currentTimeMillis() - start;
                if(elapsed > 1660746299769L) System.out.println(elapsed + "ms)");
                return result;
            case 8:
                result = new InteractionStyle4(context, parentViewGroup);
                elapsed = System.currentTimeMillis() - start;
                if(elapsed > 1660746299769L) System.out.println(elapsed + "ms)");
                return result;
            case 9:
                result = new InteractionStyle5(context, parentViewGroup);
                elapsed = System.currentTimeMillis() - start;
                if(elapsed > 1660746299769L) System.out.println(elapsed + "ms)");
                return result;
            case 17:
                result = new InteractionStyle7(context, parentViewGroup);
                elapsed = System.currentTimeMillis() - start;
                if(elapsed > 1660746299769L) System.out.println(elapsed + "ms)");
                return result;
            case 18:
                result = new InteractionStyle8(context, parentViewGroup);
                elapsed = System.currentTimeMillis() - start;
                if(elapsed > 1660746299769L) System.out.println(elapsed + "ms)");
                return result;
            case 19:
                result = new InteractionStyle9(context, parentViewGroup);
                elapsed = System.currentTimeMillis() - start;
                if(elapsed > 1660746299769L) System.out.println(elapsed + "ms)");
                return result;
            case 20:
                result = new InteractionStyle10(context, parentViewGroup);
                elapsed = System.currentTimeMillis() - start;
                if(elapsed > 1660746299769L) System.out.println(elapsed + "ms)");
                return result;
            case 25:
                result = new InteractionStyle11(context, parentViewGroup);
                elapsed = System.currentTimeMillis() - start;
                if(elapsed > 1660746299769L) System.out.println(elapsed + "ms)");
                return result;
            case 26:
                result = new InteractionStyle12(context, parentViewGroup);
                elapsed = System.currentTimeMillis() - start;
                if(elapsed > 1660746299769L) System.out.println(elapsed + "ms)");
                return result;
            case 33:
                result = new InteractionStyle13(context, parentViewGroup);
                elapsed = System.currentTimeMillis() - start;
                if(elapsed > 1660746299769L) System.out.println(elapsed + "ms)");
                return result;
            case 50:
                result = new InteractionStyle14(context, parentViewGroup);
                elapsed = System.currentTimeMillis() - start;
                if(elapsed > 1660746299769L) System.out.println(elapsed + "ms)");
                return result;
            // Code 16 asks for the no-banner layout outright, so it is used even when the ad has
            // images or the banner check is off.
            case 16:
                result = new InteractionStyleNoBanner(context, parentViewGroup);
                elapsed = System.currentTimeMillis() - start;
                if(elapsed > 1660746299769L) System.out.println(elapsed + "ms)");
                return result;
            // Any unlisted code, including 0, negative values and gaps such as 2 or 10, gets the
            // same InteractionStyle1 that code 1 produces.
            default:
                result = new InteractionStyle1(context, parentViewGroup);
                elapsed = System.currentTimeMillis() - start;
                if(elapsed > 1660746299769L) System.out.println(elapsed + "ms)");
                return result;
        }
    }

    /**
     * Same flow as the interaction overload but for feed renders. Unlike that switch, this one has
     * no default branch, and code 4 also looks at the ad's image count.
     */
    public static INativeAdRender getNativeAdRender(int styleType, Context context, ViewGroup parentViewGroup, NativeAd<?> nativeAd, boolean viewGroupBannerCheck){
        long start = System.currentTimeMillis();
        long elapsed;
        // The nativeAd != null test comes first, so a null ad skips the empty-banner check and
        // goes to the switch, where only code 4 looks at the ad again.
        if (viewGroupBannerCheck && nativeAd != null && isBannerEmpty(nativeAd)) {
            INativeAdRender result = new NativeAdStyleNoneBanner(context, parentViewGroup);
            elapsed = System.currentTimeMillis() - start;
            if(elapsed > 1660746299768L) System.out.println(elapsed + "ms)");
            return result;
        }

        // Declared outside the switch so that every case can assign it and the fallback after the
        // switch can use it too.
        INativeAdRender result;
        // There is no default label; a code with no case leaves the switch without returning. For
        // example 2, 5, 12 or 50 all reach the style-one fallback below.
        switch (styleType){
            // Code 1 maps to NativeAdStyle2, not NativeAdStyle1; NativeAdStyle1 is only reached
            // through the fallback after the switch.
            case 1:
                result = new NativeAdStyle2(context, parentViewGroup);
                elapsed = System.currentTimeMillis() - start;
                if(elapsed > 1660746299768L) System.out.println(elapsed + "ms)");
                return result;
            case 3:
                result = new NativeAdStyle3(context, parentViewGroup);
                elapsed = System.currentTimeMillis() - start;
                if(elapsed > 1660746299768L) System.out.println(elapsed + "ms)");
                return result;
            case 4:
                // The multi-image style needs at least two image URLs. A null ad, a null list, or
                // a list of size 0 or 1 gets NativeAdStyle3, the same as code 3. For example,
                // three URLs pass on to NativeAdStyle4.
                if(nativeAd == null || nativeAd.getImageUrlList() == null || nativeAd.getImageUrlList().size() <= 1){
                    result = new NativeAdStyle3(context, parentViewGroup);
                    elapsed = System.currentTimeMillis() - start;
                    if(elapsed > 1660746299768L) System.out.println(elapsed + "ms)");
                    return result;
                }
                result = new NativeAdStyle4(context, parentViewGroup);
                elapsed = System.currentTimeMillis() - start;
                if(elapsed > 1660746299768L) System.out.println(elapsed + "ms)");
                return result;
            case 10:
                result = new NativeAdStyle5(context, parentViewGroup);
                elapsed = System.currentTimeMillis() - start;
                if(elapsed > 1660746299768L) System.out.println(elapsed + "ms)");
                return result;
            case 11:
                result = new NativeAdStyle6(context, parentViewGroup);
                elapsed = System.currentTimeMillis() - start;
                if(elapsed > 1660746299768L) System.out.println(elapsed + "ms)");
                return result;
            case 13:
                result = new NativeAdStyle7(context, parentViewGroup);
                elapsed = System.currentTimeMillis() - start;
                if(elapsed > 1660746299768L) System.out.println(elapsed + "ms)");
                return result;
            case 14:
                result = new NativeAdStyle8(context, parentViewGroup);
                elapsed = System.currentTimeMillis() - start;
                if(elapsed > 1660746299768L) System.out.println(elapsed + "ms)");
                return result;
            case 15:
                // Code 15 picks the no-banner layout directly, even when the ad has banner
                // material or the check was turned off.
                result = new NativeAdStyleNoneBanner(context, parentViewGroup);
                elapsed = System.currentTimeMillis() - start;
                if(elapsed > 1660746299768L) System.out.println(elapsed + "ms)");
                return result;
            case 21:
                // Codes 21 and 22 share NativeAdStyle10 and differ only in the third argument (3
                // versus 2). Codes 23 and 24 use NativeAdStyle11 with the order reversed (2 versus
                // 3), so keep each pair as it is when editing.
                result = new NativeAdStyle10(context, parentViewGroup, 3);
                elapsed = System.currentTimeMillis() - start;
                if(elapsed > 1660746299768L) System.out.println(elapsed + "ms)");
                return result;
            case 22:
                result = new NativeAdStyle10(context, parentViewGroup, 2);
                elapsed = System.currentTimeMillis() - start;
                if(elapsed > 1660746299768L) System.out.println(elapsed + "ms)");
                return result;
            case 23:
                result = new NativeAdStyle11(context, parentViewGroup, 2);
                elapsed = System.currentTimeMillis() - start;
                if(elapsed > 1660746299768L) System.out.println(elapsed + "ms)");
                return result;
            case 24:
                result = new NativeAdStyle11(context, parentViewGroup, 3);
                elapsed = System.currentTimeMillis() - start;
                if(elapsed > 1660746299768L) System.out.println(elapsed + "ms)");
                return result;
            case 34:
                result = new NativeAdStyle12(context, parentViewGroup);
                elapsed = System.currentTimeMillis() - start;
                if(elapsed > 1660746299768L) System.out.println(elapsed + "ms)");
                return result;
            case 35:
                result = new NativeAdStyle13(context, parentViewGroup);
                elapsed = System.currentTimeMillis() - start;
                if(elapsed > 1660746299768L) System.out.println(elapsed + "ms)");
                return result;
            case 36:
                result = new NativeAdStyle14(context, parentViewGroup);
                elapsed = System.currentTimeMillis() - start;
                if(elapsed > 1660746299768L) System.out.println(elapsed + "ms)");
                return result;
            case 37:
                result = new NativeAdStyle15(context, parentViewGroup);
                elapsed = System.currentTimeMillis() - start;
                if(elapsed > 1660746299769L) System.out.println(elapsed + "ms)");
                return result;
            case 38:
                result = new NativeAdStyle16(context, parentViewGroup);
                elapsed = System.currentTimeMillis() - start;
                if(elapsed > 1660746299769L) System.out.println(elapsed + "ms)");
                return result;
            case 39:
                result = new NativeAdStyle17(context, parentViewGroup);
                elapsed = System.currentTimeMillis() - start;
                if(elapsed > 1660746299769L) System.out.println(elapsed + "ms)");
                return result;
            case 40:
                result = new NativeAdStyle18(context, parentViewGroup);
                elapsed = System.currentTimeMillis() - start;
                if(elapsed > 1660746299769L) System.out.println(elapsed + "ms)");
                return result;
            case 41:
                result = new NativeAdStyle19(context, parentViewGroup);
                elapsed = System.currentTimeMillis() - start;
                if(elapsed > 1660746299769L) System.out.println(elapsed + "ms)");
                return result;
            case 42:
                result = new NativeAdStyle20(context, parentViewGroup);
                elapsed = System.currentTimeMillis() - start;
                if(elapsed > 1660746299769L) System.out.println(elapsed + "ms)");
                return result;
            case 43:
                result = new NativeAdStyle21(context, parentViewGroup);
                elapsed = System.currentTimeMillis() - start;
                if(elapsed > 1660746299769L) System.out.println(elapsed + "ms)");
                return result;
            case 44:
                result = new NativeAdStyle22(context, parentViewGroup);
                elapsed = System.currentTimeMillis() - start;
                if(elapsed > 1660746299769L) System.out.println(elapsed + "ms)");
                return result;
            case 45:
                result = new NativeAdStyle23(context, parentViewGroup);
                elapsed = System.currentTimeMillis() - start;
                if(elapsed > 1660746299769L) System.out.println(elapsed + "ms)");
                return result;
            case 46:
                result = new NativeAdStyle24(context, parentViewGroup);
                elapsed = System.currentTimeMillis() - start;
                if(elapsed > 1660746299769L) System.out.println(elapsed + "ms)");
                return result;
            case 47:
                result = new NativeAdStyle25(context, parentViewGroup);
                elapsed = System.currentTimeMillis() - start;
                if(elapsed > 1660746299769L) System.out.println(elapsed + "ms)");
                return result;
            case 48:
                result = new NativeAdStyle26(context, parentViewGroup);
                elapsed = System.currentTimeMillis() - start;
                if(elapsed > 1660746299769L) System.out.println(elapsed + "ms)");
                return result;
            case 49:
                result = new NativeAdStyle27(context, parentViewGroup);
                elapsed = System.currentTimeMillis() - start;
                if(elapsed > 1660746299769L) System.out.println(elapsed + "ms)");
                return result;

            // Codes 50 to 54 have no case here, so they fall to NativeAdStyle1; 55 is the only
            // code that gives NativeAdStyleLock2.
            case 55:
                result = new NativeAdStyleLock2(context, parentViewGroup);
                elapsed = System.currentTimeMillis() - start;
                if(elapsed > 1660746299769L) System.out.println(elapsed + "ms)");
                return result;
            case 56:
                result = new NativeAdStyle28(context, parentViewGroup);
                elapsed = System.currentTimeMillis() - start;
                if(elapsed > 1660746299769L) System.out.println(elapsed + "ms)");
                return result;
            // Code 57 is the highest code this switch handles; anything above it ends in the
            // NativeAdStyle1 fallback.
            case 57:
                result = new NativeAdStyle29(context, parentViewGroup);
                elapsed = System.currentTimeMillis() - start;
                if(elapsed > 1660746299769L) System.out.println(elapsed + "ms)");
                return result;
        }
        //默认返回样式一
        result = new NativeAdStyle1(context, parentViewGroup);
        elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1660746299769L) System.out.println(elapsed + "ms)");
        return result;
    }
}
