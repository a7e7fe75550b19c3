/*
 * Abstract base for a Target that keeps the Request2 assigned to it and gives each lifecycle and
 * load callback an empty body, so subclasses override only the callbacks they need.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

@Deprecated
public abstract class BaseTarget<Z> implements Target<Z> {

    /**
     * Null until setRequest is called; setRequest(null) clears it again.
     */
    private Request2 request;

    @Override
    @Nullable
    public Request2 getRequest() {
        return request;
    }

    @Override
    public void setRequest(@Nullable Request2 request) {
        this.request = request;
    }

    @Override
    public void onDestroy() {
        // Do nothing.
    }

    @Override
    public void onStart() {
        // Do nothing.
    }

    @Override
    public void onStop() {
        // Do nothing.
    }

    @Override
    public void onLoadStarted(@Nullable Drawable placeholder) {
        // Do nothing.
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        // Do nothing.
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
        // Do nothing.
    }
}
