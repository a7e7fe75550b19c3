/*
 * Leaving the launch screen depends on two flags, adDone and progressDone, and next() leaves once
 * both are set. A cold start waits for the privacy callback; consent starts loadSplashAd and the
 * progress bar together, and whichever finishes calls next(). A hot start hides the bar and sets
 * progressDone at once, so the splash ad alone decides. The handler holds the ad timeout and the
 * post-show timer, and every way out clears it so no stale adDone fires later.
 */
package com.dalritro.pipi.wallpaper.launcher;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.dalritro.pipi.wallpaper.databinding.ActivityLauncherBinding;
import com.dalritro.pipi.wallpaper.guest.GuestModeWallpaperListAct;
import com.dalritro.pipi.wallpaper.launcher.elment.LaunchProgressBar;
import com.dalritro.pipi.wallpaper.main.MainActivity;
import com.telmeno.core.adcore.ad.listener.SimpleAdListener;
import com.telmeno.core.adcore.core.AdWorker;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.SceneAdSdk;
import com.telmeno.core.base.common.ad.SceneAdRequest;
import com.telmeno.core.privacyAgreement.IPrivacyAgreementCallback;
import com.xmiles.tool.launch.BaseLaunchActivity;

import unnamed.AdInitializer;
import unnamed.Config;
import unnamed.ForegroundAdManager;
import unnamed.TabBarPreferences;

/**
 * The launch screen. Cold start: the privacy consent first (SceneAdSdk.checkPrivacyAgreement shows the dialog
 * until the user has agreed once). Agreed: the SDKs that waited for consent start, the progress bar runs while
 * the splash ad loads into flLaunch4Ad, then MainActivity opens (with the extras of a widget click). Refused:
 * the guest-mode wallpaper list. Hot start (ForegroundAdManager, EXTRA_HOT_START): only the splash ad, then
 * back to the screen the user left.
 */
public class LauncherActivity extends BaseLaunchActivity {

    /** Set by ForegroundAdManager when the app returns to the foreground. */
    public static final String EXTRA_HOT_START = "hot_start";

    /** Longest wait for the splash ad to answer. */
    private static final long SPLASH_TIMEOUT_MS = 2500;
    /** How long a splash ad that has shown stays up (the stand-in ads never close by themselves). */
    private static final long SPLASH_SHOW_MS = 1000;

    /**
     * Main-thread handler that carries only the splash timers, which lets next() and onDestroy
     * clear everything on it at once.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ActivityLauncherBinding binding;
    private AdWorker splashWorker;
    private boolean hotStart;
    /**
     * adDone and progressDone are the two conditions next() needs; left makes next() act only
     * once, even when several ad callbacks call adDone.
     */
    private boolean adDone;
    private boolean progressDone;
    private boolean left;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLauncherBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        hotStart = getIntent().getBooleanExtra(EXTRA_HOT_START, false);
        if (hotStart) {
            binding.progressLaunch.setVisibility(View.GONE);
            // No bar runs on a hot start, so its half of the gate is met here.
            progressDone = true;
            loadSplashAd();
            return;
        }
        // Only cold starts are counted, since a hot start has already returned above.
        TabBarPreferences.INSTANCE.countLaunch();
        SceneAdSdk.checkPrivacyAgreement(this, new IPrivacyAgreementCallback() {
            @Override
            public void doAfterAgreed() {
                // Consent first starts what waited for it, then the splash, so the ad request
                // follows that init call.
                AdInitializer.onPrivacyAgreed();
                startSplash();
            }

            @Override
            public void callbackAction(int action) {
                // Only action 2 leaves for the guest list; any other action code leaves the screen
                // waiting here.
                if (action == 2) {
                    startActivity(new Intent(LauncherActivity.this, GuestModeWallpaperListAct.class));
                    finish();
                }
            }
        });
    }

    private void startSplash() {
        loadSplashAd();
        binding.progressLaunch.startLoading(new LaunchProgressBar.OnCompleteListener() {
            @Override
            public void onComplete() {
                progressDone = true;
                next();
            }
        });
    }

    private void loadSplashAd() {
        // The timeout is posted first, so the ad counts as done if no callback arrives in time.
        // Example: nothing loads, so at 2500 ms adDone() runs, and next() goes on as soon as the
        // bar has also finished.
        handler.postDelayed(this::adDone, SPLASH_TIMEOUT_MS);
        AdWorkerParams params = new AdWorkerParams();
        params.setBannerContainer(binding.flLaunch4Ad);
        splashWorker = new AdWorker(this, new SceneAdRequest(Config.getInstance().getParams().getSplashId()), params,
                new SimpleAdListener() {
                    @Override
                    public void onAdLoaded() {
                        // A load that arrives after the timeout, or while the activity is
                        // finishing, is not shown, since next() may already have left.
                        if (!adDone && !isFinishing()) {
                            splashWorker.show(LauncherActivity.this);
                        }
                    }

                    @Override
                    public void onAdShowed() {
                        // Showing cancels the timeout, and the ad then stays 1000 ms before
                        // adDone. Example: shown at 900 ms, done at about 1900 ms instead of 2500
                        // ms.
                        handler.removeCallbacksAndMessages(null);
                        handler.postDelayed(LauncherActivity.this::adDone, SPLASH_SHOW_MS);
                    }

                    @Override
                    public void onAdFailed(String errormsg) {
                        // Failures end the wait at once instead of at the timeout.
                        adDone();
                    }

                    @Override
                    public void onAdShowFailed() {
                        adDone();
                    }

                    @Override
                    public void onAdClosed() {
                        adDone();
                    }

                    @Override
                    public void onSkippedVideo() {
                        adDone();
                    }
                });
        splashWorker.load();
    }

    /**
     * This can run more than once (timer, close, skip); the left flag in next() absorbs the
     * repeats.
     */
    private void adDone() {
        adDone = true;
        next();
    }

    private void next() {
        // The first finisher returns here, and the second one's call goes through.
        if (left || !adDone || !progressDone || isFinishing()) {
            return;
        }
        left = true;
        // Drops any pending timer so adDone cannot fire after leaving.
        handler.removeCallbacksAndMessages(null);
        if (hotStart) {
            // Hot start: clear the foreground ad flag and finish, which uncovers the screen the
            // user left.
            ForegroundAdManager.adReady = false;
        } else {
            Intent main = new Intent(this, MainActivity.class);
            // The launch intent's extras are copied so whatever it carried reaches MainActivity.
            if (getIntent().getExtras() != null) {
                main.putExtras(getIntent().getExtras());
            }
            startActivity(main);
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        // Pending timers are removed so adDone does not run on a destroyed activity.
        handler.removeCallbacksAndMessages(null);
        // splashWorker stays null when the activity ends before any ad load, e.g. after consent is
        // refused.
        if (splashWorker != null) {
            splashWorker.destroy();
        }
        // The flag is also reset here, for a hot start that ends before next() ran.
        if (hotStart) {
            ForegroundAdManager.adReady = false;
        }
        super.onDestroy();
    }
}
