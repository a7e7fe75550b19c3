/*
 * Shows a download confirmation screen for an ad. It reads a CommonAdDownloadInfo from the
 * launching intent and puts the app name into the tip text. OK passes the URL, app name, package
 * name and notify flag to ZhikeDownloadManager and then closes. Cancel only closes.
 */
package com.telmeno.core.adcore.ad.adsources.zhike_ad.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.telmeno.core.R;
import com.telmeno.core.adcore.ad.adsources.zhike_ad.controller.ZhikeDownloadManager;
import com.telmeno.core.base.BaseActivity;
import com.telmeno.core.common.CommonAdDownloadInfo;

import unnamed.StringDecoder;

public class ConfirmDownloadActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Intent extra key under which the launcher must put the serializable download info; without
     * it the activity closes at once.
     */
    public static final String KEY_DATA = StringDecoder.decode("RlRPaVRVRFQ=");

    private CommonAdDownloadInfo mAdDownloadInfo;

    @Override
    public void finish() {
        super.finish();
        // Passing 0, 0 turns off the exit animation on every close path, since each one goes
        // through finish.
        overridePendingTransition(0, 0);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.cancel_btn) {
            finish();
        } else if (id == R.id.ok_btn) {
            // mAdDownloadInfo is set only when the extra is present, and the buttons get listeners
            // only then, so it is non-null here.
            ZhikeDownloadManager.getInstance(this).download(mAdDownloadInfo.getDownloadUrl(),
                    mAdDownloadInfo.getAppName(), mAdDownloadInfo.getPackageName(),
                    mAdDownloadInfo.isNeedNotify());
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ssdk_activity_confirm_download);
        Intent intent = getIntent();
        if (intent != null && intent.getSerializableExtra(KEY_DATA) != null) {
            mAdDownloadInfo = (CommonAdDownloadInfo) intent.getSerializableExtra(KEY_DATA);
            ((TextView) findViewById(R.id.download_tip)).setText(String.format(StringDecoder.decode("yLyF04Cy1I2625CME0U="), mAdDownloadInfo.getAppName()));
            findViewById(R.id.cancel_btn).setOnClickListener(this);
            findViewById(R.id.ok_btn).setOnClickListener(this);
        } else {
            // With no download info there is nothing to confirm, so the screen closes without
            // wiring the buttons.
            finish();
        }
    }
}
