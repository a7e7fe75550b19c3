package com.telmeno.core.adcore.ad.adsources.zhike_ad.view.videocache;

import android.media.MediaPlayer;

import com.telmeno.core.base.utils.log.LogUtils;

import unnamed.StringDecoder;

public class MediaPlayerAdWrapper extends MediaPlayer {

    private final CallbackProxy mProxy = new CallbackProxy();

    public MediaPlayerAdWrapper() {
        super();
        super.setOnBufferingUpdateListener(mProxy);
        super.setOnCompletionListener(mProxy);
        super.setOnVideoSizeChangedListener(mProxy);
        super.setOnErrorListener(mProxy);
        super.setOnPreparedListener(mProxy);
    }

    @Override
    public void release() {
        long startMs = System.currentTimeMillis();
        super.release();
        mProxy.releases();
        long endMs = System.currentTimeMillis();
        if (endMs - startMs > 1660746299676L) {
            System.out.println((endMs - startMs) + "ms)");
        }
    }

    @Override
    public void setOnBufferingUpdateListener(OnBufferingUpdateListener listener) {
        long startMs = System.currentTimeMillis();
        mProxy.proxyOnBufferingUpdateListener(listener);
        long endMs = System.currentTimeMillis();
        if (endMs - startMs > 1660746299676L) {
            System.out.println((endMs - startMs) + "ms)");
        }
    }

    @Override
    public void setOnCompletionListener(OnCompletionListener listener) {
        long startMs = System.currentTimeMillis();
        mProxy.proxyOnCompletionListener(listener);
        long endMs = System.currentTimeMillis();
        if (endMs - startMs > 1660746299676L) {
            System.out.println((endMs - startMs) + "ms)");
        }
    }

    @Override
    public void setOnErrorListener(OnErrorListener listener) {
        long startMs = System.currentTimeMillis();
        mProxy.proxyOnErrorListener(listener);
        long endMs = System.currentTimeMillis();
        if (endMs - startMs > 1660746299676L) {
            System.out.println((endMs - startMs) + "ms)");
        }
    }

    @Override
    public void setOnPreparedListener(OnPreparedListener listener) {
        long startMs = System.currentTimeMillis();
        mProxy.proxyPrepareListener(listener);
        long endMs = System.currentTimeMillis();
        if (endMs - startMs > 1660746299676L) {
            System.out.println((endMs - startMs) + "ms)");
        }
    }

    @Override
    public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener) {
        long startMs = System.currentTimeMillis();
        mProxy.proxyOnVideoSizeChangeListener(listener);
        long endMs = System.currentTimeMillis();
        if (endMs - startMs > 1660746299676L) {
            System.out.println((endMs - startMs) + "ms)");
        }
    }

    // Forwards player callbacks; an event raised before its listener is set is kept and replayed once it is set.
    public static final class CallbackProxy implements OnBufferingUpdateListener, OnPreparedListener,
            OnCompletionListener, OnVideoSizeChangedListener, OnErrorListener {

        private OnBufferingUpdateListener mOnBufferingUpdateListener;
        private OnBufferingUpdateBean mOnBufferingUpdateEvent;
        private OnPreparedListener mOnPreparedListener;
        private MediaPlayerBean mOnPrepareDoneEvent;
        private OnCompletionListener mOnCompletionListener;
        private MediaPlayerBean mOnCompletionEvent;
        private OnVideoSizeChangedListener mOnVideoSizeChangedListener;
        private OnVideoSizeChangeBean mOnVideoSizeChangeEvent;
        private OnErrorListener mOnErrorListener;
        private OnErrorBean mOnErrorEvent;

        private CallbackProxy() {}

        private void proxyOnBufferingUpdateListener(OnBufferingUpdateListener listener) {
            long startMs = System.currentTimeMillis();
            mOnBufferingUpdateListener = listener;
            if (listener != null && mOnBufferingUpdateEvent != null) {
                mOnBufferingUpdateListener.onBufferingUpdate(mOnBufferingUpdateEvent.mMediaPlayer,
                        mOnBufferingUpdateEvent.mPercent);
                mOnBufferingUpdateEvent = null;
            }
            long endMs = System.currentTimeMillis();
            if (endMs - startMs > 1660746299675L) {
                System.out.println((endMs - startMs) + "ms)");
            }
        }

        private void proxyPrepareListener(OnPreparedListener listener) {
            long startMs = System.currentTimeMillis();
            mOnPreparedListener = listener;
            if (listener != null && mOnPrepareDoneEvent != null) {
                mOnPreparedListener.onPrepared(mOnPrepareDoneEvent.mMediaPlayer);
                mOnPrepareDoneEvent = null;
            }
            long endMs = System.currentTimeMillis();
            if (endMs - startMs > 1660746299675L) {
                System.out.println((endMs - startMs) + "ms)");
            }
        }

        private void proxyOnVideoSizeChangeListener(OnVideoSizeChangedListener listener) {
            long startMs = System.currentTimeMillis();
            mOnVideoSizeChangedListener = listener;
            if (listener != null && mOnVideoSizeChangeEvent != null) {
                mOnVideoSizeChangedListener.onVideoSizeChanged(mOnVideoSizeChangeEvent.mMediaPlayer,
                        mOnVideoSizeChangeEvent.mWidth, mOnVideoSizeChangeEvent.mHeight);
                mOnVideoSizeChangeEvent = null;
            }
            long endMs = System.currentTimeMillis();
            if (endMs - startMs > 1660746299675L) {
                System.out.println((endMs - startMs) + "ms)");
            }
        }

        private void proxyOnErrorListener(OnErrorListener listener) {
            long startMs = System.currentTimeMillis();
            mOnErrorListener = listener;
            if (listener != null && mOnErrorEvent != null) {
                mOnErrorListener.onError(mOnErrorEvent.mMediaPlayer, mOnErrorEvent.mWhat, mOnErrorEvent.mExtra);
                mOnErrorEvent = null;
            }
            long endMs = System.currentTimeMillis();
            if (endMs - startMs > 1660746299675L) {
                System.out.println((endMs - startMs) + "ms)");
            }
        }

        private void proxyOnCompletionListener(OnCompletionListener listener) {
            long startMs = System.currentTimeMillis();
            mOnCompletionListener = listener;
            if (listener != null && mOnCompletionEvent != null) {
                mOnCompletionListener.onCompletion(mOnCompletionEvent.mMediaPlayer);
                mOnCompletionEvent = null;
            }
            long endMs = System.currentTimeMillis();
            if (endMs - startMs > 1660746299675L) {
                System.out.println((endMs - startMs) + "ms)");
            }
        }

        private void releases() {
            long startMs = System.currentTimeMillis();
            mOnBufferingUpdateListener = null;
            mOnErrorListener = null;
            mOnPreparedListener = null;
            mOnCompletionListener = null;
            mOnVideoSizeChangedListener = null;
            LogUtils.logi(null, StringDecoder.decode(""));
            long endMs = System.currentTimeMillis();
            if (endMs - startMs > 1660746299675L) {
                System.out.println((endMs - startMs) + "ms)");
            }
        }

        @Override
        public void onBufferingUpdate(MediaPlayer mediaPlayer, int percent) {
            long startMs = System.currentTimeMillis();
            if (mOnBufferingUpdateListener != null) {
                mOnBufferingUpdateListener.onBufferingUpdate(mediaPlayer, percent);
            } else {
                if (mOnBufferingUpdateEvent == null) {
                    mOnBufferingUpdateEvent = new OnBufferingUpdateBean();
                }
                mOnBufferingUpdateEvent.mMediaPlayer = mediaPlayer;
                mOnBufferingUpdateEvent.mPercent = percent;
            }
            LogUtils.logi(null, StringDecoder.decode("") + percent);
            long endMs = System.currentTimeMillis();
            if (endMs - startMs > 1660746299675L) {
                System.out.println((endMs - startMs) + "ms)");
            }
        }

        @Override
        public void onPrepared(MediaPlayer mediaPlayer) {
            long startMs = System.currentTimeMillis();
            if (mOnPreparedListener != null) {
                mOnPreparedListener.onPrepared(mediaPlayer);
            } else {
                if (mOnPrepareDoneEvent == null) {
                    mOnPrepareDoneEvent = new MediaPlayerBean();
                }
                mOnPrepareDoneEvent.mMediaPlayer = mediaPlayer;
            }
            LogUtils.logi(null, StringDecoder.decode(""));
            long endMs = System.currentTimeMillis();
            if (endMs - startMs > 1660746299675L) {
                System.out.println((endMs - startMs) + "ms)");
            }
        }

        @Override
        public void onCompletion(MediaPlayer mediaPlayer) {
            long startMs = System.currentTimeMillis();
            if (mOnCompletionListener != null) {
                mOnCompletionListener.onCompletion(mediaPlayer);
            } else {
                if (mOnCompletionEvent == null) {
                    mOnCompletionEvent = new MediaPlayerBean();
                }
                mOnCompletionEvent.mMediaPlayer = mediaPlayer;
            }
            LogUtils.logi(null, StringDecoder.decode(""));
            long endMs = System.currentTimeMillis();
            if (endMs - startMs > 1660746299675L) {
                System.out.println((endMs - startMs) + "ms)");
            }
        }

        @Override
        public void onVideoSizeChanged(MediaPlayer mediaPlayer, int width, int height) {
            long startMs = System.currentTimeMillis();
            if (mOnVideoSizeChangedListener != null) {
                mOnVideoSizeChangedListener.onVideoSizeChanged(mediaPlayer, width, height);
            } else {
                if (mOnVideoSizeChangeEvent == null) {
                    mOnVideoSizeChangeEvent = new OnVideoSizeChangeBean();
                }
                mOnVideoSizeChangeEvent.mMediaPlayer = mediaPlayer;
                mOnVideoSizeChangeEvent.mWidth = width;
                mOnVideoSizeChangeEvent.mHeight = height;
            }
            LogUtils.logi(null, StringDecoder.decode("") + width
                    + StringDecoder.decode("") + height);
            long endMs = System.currentTimeMillis();
            if (endMs - startMs > 1660746299675L) {
                System.out.println((endMs - startMs) + "ms)");
            }
        }

        @Override
        public boolean onError(MediaPlayer mp, int what, int extra) {
            long startMs = System.currentTimeMillis();
            LogUtils.logi(null, StringDecoder.decode("") + what
                    + StringDecoder.decode("") + extra);
            if (mOnErrorListener != null) {
                boolean result = mOnErrorListener.onError(mp, what, extra);
                long endMs = System.currentTimeMillis();
                if (endMs - startMs > 1660746299675L) {
                    System.out.println((endMs - startMs) + "ms)");
                }
                return result;
            } else {
                if (mOnErrorEvent == null) {
                    mOnErrorEvent = new OnErrorBean();
                }
                mOnErrorEvent.mMediaPlayer = mp;
                mOnErrorEvent.mWhat = what;
                mOnErrorEvent.mExtra = extra;
                long endMs = System.currentTimeMillis();
                if (endMs - startMs > 1660746299675L) {
                    System.out.println((endMs - startMs) + "ms)");
                }
                return false;
            }
        }

    }

    public static class MediaPlayerBean {
        public MediaPlayer mMediaPlayer;

        private MediaPlayerBean() {}
    }

    public static final class OnBufferingUpdateBean extends MediaPlayerBean {
        private int mPercent;

        private OnBufferingUpdateBean() {
            super();
        }
    }

    public static final class OnVideoSizeChangeBean extends MediaPlayerBean {
        private int mWidth;
        private int mHeight;

        private OnVideoSizeChangeBean() {
            super();
        }
    }

    public static final class OnErrorBean extends MediaPlayerBean {
        private int mWhat;
        private int mExtra;

        private OnErrorBean() {
            super();
        }
    }

}
