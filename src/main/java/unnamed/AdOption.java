/*
 * Built through its Builder and fixed afterward: the constructor copies both flags, so later
 * setter calls on that Builder leave an AdOption that is already built unchanged.
 */
package unnamed;

/**
 * How an ad's floating view or dialog may be dismissed: by the back key, by a touch outside it.
 */
public class AdOption {
    private final boolean cancelable;
    private final boolean canceledOnTouchOutside;

    private AdOption(Builder builder) {
        cancelable = builder.cancelable;
        canceledOnTouchOutside = builder.canceledOnTouchOutside;
    }

    public boolean isCancelable() {
        return cancelable;
    }

    public boolean isCanceledOnTouchOutside() {
        return canceledOnTouchOutside;
    }

    /**
     * Both flags start false, so a flag that is never set forbids that way of dismissing. Each
     * setter returns the builder, so calls can be chained.
     */
    public static class Builder {
        private boolean cancelable;
        private boolean canceledOnTouchOutside;

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public AdOption build() {
            return new AdOption(this);
        }
    }
}
