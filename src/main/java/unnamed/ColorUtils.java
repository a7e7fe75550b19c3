package unnamed;

public class ColorUtils {

    private static float toLinear(float c) {
        if (c <= 0.04045F) {
            return c / 12.92F;
        } else {
            return (float) Math.pow((c + 0.055F) / 1.055F, 2.4000000953674316D);
        }
    }

    private static float toSrgb(float c) {
        if (c <= 0.0031308F) {
            return 12.92F * c;
        } else {
            return (float) (1.0549999475479126D * Math.pow((double) c, 0.4166666567325592D) - 0.054999999701976776D);
        }
    }

    public static int blendARGB(float ratio, int argb1, int argb2) {
        if (argb1 == argb2) {
            return argb1;
        } else {
            float a1 = (float) (argb1 >> 24 & 255) / 255.0F;
            float r1 = toLinear((float) (argb1 >> 16 & 255) / 255.0F);
            float g1 = toLinear((float) (argb1 >> 8 & 255) / 255.0F);
            float b1 = toLinear((float) (argb1 & 255) / 255.0F);
            float a2 = (float) (argb2 >> 24 & 255) / 255.0F;
            float r2 = toLinear((float) (argb2 >> 16 & 255) / 255.0F);
            float g2 = toLinear((float) (argb2 >> 8 & 255) / 255.0F);
            float b2 = toLinear((float) (argb2 & 255) / 255.0F);
            float a = a1 + (a2 - a1) * ratio;
            float r = r1 + (r2 - r1) * ratio;
            float g = g1 + (g2 - g1) * ratio;
            float b = b1 + (b2 - b1) * ratio;
            return Math.round(a * 255.0F) << 24 | Math.round(toSrgb(r) * 255.0F) << 16 | Math.round(toSrgb(g) * 255.0F) << 8 | Math.round(toSrgb(b) * 255.0F);
        }
    }
}
