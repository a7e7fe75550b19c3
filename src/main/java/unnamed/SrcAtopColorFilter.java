package unnamed;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import androidx.annotation.ColorInt;

/**
 * Convenience class to create a {@link PorterDuffColorFilter} with an {@link PorterDuff.Mode#SRC_ATOP} mode
 */
public class SrcAtopColorFilter extends PorterDuffColorFilter {
    public SrcAtopColorFilter(@ColorInt final int color) {
        super(color, PorterDuff.Mode.SRC_ATOP);
    }
}
