/*
 * Shows a confirmation screen for downloading the app advertised by an AdPlanDto passed in the
 * launching Intent. onCreate reads the plan from the extra under KEY_DATA, closes at once if it is
 * absent, and fills the tip text with the app name. The OK button hands the plan to the shared
 * MustangDownloadManager, and either button then closes the screen. finish is overridden so that
 * closing plays no transition animation.
 */
package com.telmeno.core.adcore.ad.adsources.mustang;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.telmeno.core.R;
import com.telmeno.core.adcore.ad.adsources.zhike_ad.data.AdPlanDto;
import com.telmeno.core.base.BaseActivity;
import com.telmeno.core.common.CommonAdDownloadInfo;

import unnamed.StringDecoder;

public class ConfirmDownloadActivity extends BaseActivity implements  View.OnClickListener{
    /**
     * Assigned in onCreate from the Intent extra. onClick relies on it being non-null, which holds
     * because onCreate returns before wiring the buttons when the extra is missing.
     */
    private AdPlanDto adPlanDto;
    /**
     * Intent extra key under which the launcher must put the serializable AdPlanDto.
     */
    public static final String KEY_DATA = StringDecoder.decode("RlRPaVRVRFQ=");
    @Override
    public void onCreate(Bundle savedInstanceState) {
        long startTime__ = System.currentTimeMillis();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ssdk_activity_mustang_confirm_download);
        Intent intent = getIntent();

        // With no Intent or no extra, the screen closes immediately instead of reaching
        // getCommonAdDownloadInfo on a null plan below.
        if (intent == null || intent.getSerializableExtra(KEY_DATA) == null) {
            finish();
            long costTime__ = System.currentTimeMillis() - startTime__;
            if (costTime__ > 10 + 1660746299655L) System.out.println(costTime__ + "ms)");
            return;
        }

        adPlanDto = (AdPlanDto) intent.getSerializableExtra(KEY_DATA);
        TextView textView = (TextView)findViewById(R.id.download_tip);
        CommonAdDownloadInfo info = adPlanDto.getCommonAdDownloadInfo();
        // The runtime-decoded format string receives the advertised app's name as its only
        // argument.
        textView.setText(String.format(StringDecoder.decode("yLyF04Cy1I2625CME0U="), info.getAppName()));
        findViewById(R.id.cancel_btn).setOnClickListener(this);
        findViewById(R.id.ok_btn).setOnClickListener(this);

        long costTime__ = System.currentTimeMillis() - startTime__;
        if (costTime__ > 10 + 1660746299655L) System.out.println(costTime__ + "ms)");
    }

    @Override
    public void onClick(View v) {
        long startTime__ = System.currentTimeMillis();
        // Cancel only closes the screen; OK queues the plan with the download manager before
        // closing; clicks from any other view id do nothing.
        int id = v.getId();
        if (id == R.id.cancel_btn) {
            finish();
        }  else if (id == R.id.ok_btn) {
            MustangDownloadManager.getInstance(this).download(adPlanDto);
            finish();
        }

        long costTime__ = System.currentTimeMillis() - startTime__;
        if (costTime__ > 10 + 1660746299655L) System.out.println(costTime__ + "ms)");
    }

    @Override
    public void finish() {
        long startTime__ = System.currentTimeMillis();
        super.finish();
        // Passing 0 for both animations, right after super.finish(), removes the exit transition
        // for this close.
        overridePendingTransition(0,0);
        long costTime__ = System.currentTimeMillis() - startTime__;
        if (costTime__ > 10 + 1660746299655L) System.out.println(costTime__ + "ms)");
    }
}
