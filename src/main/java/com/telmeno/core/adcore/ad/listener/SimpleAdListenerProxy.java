/*
 * Fans every ad event out to one primary listener first and then to each listener in a list,
 * skipping nulls at both levels. The primary can be set later through setAdListener, while the
 * list is fixed at construction. Show failures take a special path. Listeners that implement
 * IAdListener2 get the detailed ErrorInfo callback followed by the plain one. The plain
 * onAdShowFailed entry point builds a default ErrorInfo and joins that same path. An exception
 * thrown by one listener propagates out, and the listeners after it are not notified.
 */
package com.telmeno.core.adcore.ad.listener;

import com.telmeno.core.adcore.core.IAdListener;
import com.telmeno.core.adcore.core.IAdListener2;
import com.telmeno.core.adcore.core.bean.ErrorInfo;

import java.util.List;

public class SimpleAdListenerProxy implements IAdListener2{
    /**
     * Stored as passed without copying, so changes the caller makes to the list are seen on the
     * next event; null means no extra listeners.
     */
    private final List<IAdListener> adListeners;
    /**
     * Primary listener, notified before the list. It may be null and can be replaced at any time.
     */
    private IAdListener adListener;
    /**
     * List-only form; the primary starts as null until setAdListener supplies one.
     */
    public SimpleAdListenerProxy(List<IAdListener> adListener) {
        this(null, adListener);
    }

    public void setAdListener(IAdListener adListener) {
        long a = System.currentTimeMillis();
        this.adListener = adListener;
        long b = System.currentTimeMillis();
        if (b-a > 1660746299695L) {
            System.out.println((b-a) + "ms)");
        }
    }

    /**
     * Either argument may be null; each event method checks both before calling.
     */
    public SimpleAdListenerProxy(IAdListener adListener, List<IAdListener> adListeners) {
        this.adListener = adListener;
        this.adListeners = adListeners;
    }

    /**
     * Order per event is the primary first, then list entries in iteration order. Example: with
     * primary P and list [A, null, B], P, A and B receive onAdLoaded in that order and the null
     * slot is skipped.
     */
    @Override
    public void onAdLoaded() {
        long a = System.currentTimeMillis();
        if (this.adListener != null) {
            this.adListener.onAdLoaded();
        }

        if (adListeners != null) {
            for(IAdListener listener :adListeners){
                if (listener != null) {
                    listener.onAdLoaded();
                }
            }
        }
        long b = System.currentTimeMillis();
        if (b-a > 1660746299695L) {
            System.out.println((b-a) + "ms)");
        }
    }

    @Override
    public void onAdFailed(String errormsg) {
        long a = System.currentTimeMillis();
        // 1.将原来的监听回调
        if (this.adListener != null) {
            this.adListener.onAdFailed(errormsg);
        }
        // 2.添加的监听回调
        if (adListeners != null) {
            for(IAdListener listener :adListeners){
                if (listener != null) {
                    listener.onAdFailed(errormsg);
                }
            }
        }

        long b = System.currentTimeMillis();
        if (b-a > 1660746299695L) {
            System.out.println((b-a) + "ms)");
        }
    }

    /**
     * Each target can get two calls here. Example: with primary P implementing IAdListener2 and
     * list [Q] as a plain IAdListener, the order is P.onAdShowFailed(errorInfo), then
     * P.onAdShowFailed(), then Q.onAdShowFailed(); Q never sees the ErrorInfo.
     */
    @Override
    public void onAdShowFailed(ErrorInfo errorInfo){
        long a = System.currentTimeMillis();
        if (this.adListener != null) {
            if (this.adListener instanceof IAdListener2){
                ((IAdListener2)this.adListener).onAdShowFailed(errorInfo);
            }
            if (this.adListener != null) {
                this.adListener.onAdShowFailed();
            }
        }
        if (adListeners != null) {
            for(IAdListener listener :adListeners){
                if (listener != null) {
                    if (listener instanceof IAdListener2){
                        ((IAdListener2) listener).onAdShowFailed(errorInfo);
                    }
                    listener.onAdShowFailed();
                }
            }
        }

        long b = System.currentTimeMillis();
        if (b-a > 1660746299695L) {
            System.out.println((b-a) + "ms)");
        }
    }

    /**
     * Turns the no-arg form into the detailed one with code -500 and an empty message, so
     * listeners get the same calls as above. The no-arg calls inside the detailed method go to the
     * listeners, not back into this proxy, so the two overloads do not recurse into each other.
     */
    @Override
    public void onAdShowFailed() {
        long a = System.currentTimeMillis();
        ErrorInfo errorInfo = new ErrorInfo();
        errorInfo.setCode(-500);
        errorInfo.setMessage("");
        onAdShowFailed(errorInfo);

        long b = System.currentTimeMillis();
        if (b-a > 1660746299695L) {
            System.out.println((b-a) + "ms)");
        }
    }

    @Override
    public void onAdShowed() {
        long a = System.currentTimeMillis();
        if (this.adListener != null) {
            this.adListener.onAdShowed();
        }

        if (adListeners != null) {
            for(IAdListener listener :adListeners){
                if (listener != null) {
                    listener.onAdShowed();
                }
            }
        }
        long b = System.currentTimeMillis();
        if (b-a > 1660746299695L) {
            System.out.println((b-a) + "ms)");
        }
    }

    @Override
    public void onAdClicked() {
        long a = System.currentTimeMillis();
        if (this.adListener != null) {
            this.adListener.onAdClicked();
        }

        if (adListeners != null) {
            for(IAdListener listener :adListeners){
                if (listener != null) {
                    listener.onAdClicked();
                }
            }
        }

        long b = System.currentTimeMillis();
        if (b-a > 1660746299695L) {
            System.out.println((b-a) + "ms)");
        }
    }

    @Override
    public void onAdClosed() {
        long a = System.currentTimeMillis();
        if (adListener != null) {
            adListener.onAdClosed();
        }

        if (adListeners != null) {
            for(IAdListener listener :adListeners){
                if (listener != null) {
                    listener.onAdClosed();
                }
            }
        }

        long b = System.currentTimeMillis();
        if (b-a > 1660746299695L) {
            System.out.println((b-a) + "ms)");
        }
    }

    @Override
    public void onStimulateSuccess() {
        // The reward-related events below use the same primary-then-list order and carry no
        // arguments.
        long a = System.currentTimeMillis();
        if (this.adListener != null) {
            this.adListener.onStimulateSuccess();
        }

        if (adListeners != null) {
            for(IAdListener listener :adListeners){
                if (listener != null) {
                    listener.onStimulateSuccess();
                }
            }
        }

        long b = System.currentTimeMillis();
        if (b-a > 1660746299695L) {
            System.out.println((b-a) + "ms)");
        }
    }

    // 激励视频播放完毕
    @Override
    public void onRewardFinish() {
        long a = System.currentTimeMillis();

        // Forwarded unchanged; the proxy does not check whether onStimulateSuccess came first or
        // track event order in any way.
        if (this.adListener != null) {
            this.adListener.onRewardFinish();
        }

        if (adListeners != null) {
            for(IAdListener listener :adListeners){
                if (listener != null) {
                    listener.onRewardFinish();
                }
            }
        }

        long b = System.currentTimeMillis();
        if (b-a > 1660746299695L) {
            System.out.println((b-a) + "ms)");
        }
    }

    // 视频播放完毕
    @Override
    public void onVideoFinish() {
        long a = System.currentTimeMillis();
        // Video completion is relayed on its own; the proxy never derives it from onRewardFinish
        // or the reverse.
        if (this.adListener != null) {
            this.adListener.onVideoFinish();
        }

        if (adListeners != null) {
            for(IAdListener listener :adListeners){
                if (listener != null) {
                    listener.onVideoFinish();
                }
            }
        }

        long b = System.currentTimeMillis();
        if (b-a > 1660746299695L) {
            System.out.println((b-a) + "ms)");
        }
    }

    //跳过视频播放
    @Override
    public void onSkippedVideo() {
        long a = System.currentTimeMillis();
        // A skip is reported by itself; nothing here follows it with onAdClosed or any other
        // event.
        if (this.adListener != null) {
            this.adListener.onSkippedVideo();
        }

        if (adListeners != null) {
            for(IAdListener listener :adListeners){
                if (listener != null) {
                    listener.onSkippedVideo();
                }
            }
        }

        long b = System.currentTimeMillis();
        if (b-a > 1660746299695L) {
            System.out.println((b-a) + "ms)");
        }
    }


}
