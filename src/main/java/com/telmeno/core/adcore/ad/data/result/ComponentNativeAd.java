/*
 * Base for native ads whose single-view doRegister does nothing; subclasses supply the rest of the
 * NativeAd contract, and the constructor only forwards the ad object and optional listener.
 */
package com.telmeno.core.adcore.ad.data.result;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telmeno.core.adcore.core.IAdListener;

public abstract class ComponentNativeAd<T> extends NativeAd<T> {

    public ComponentNativeAd(T obj, @Nullable IAdListener listener) {
        super(obj, listener);
    }

    @Override
    public void doRegister(@NonNull ViewGroup rootView, @NonNull View clickView) {
    }

}
