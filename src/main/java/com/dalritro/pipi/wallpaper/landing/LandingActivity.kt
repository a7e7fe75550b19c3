package com.dalritro.pipi.wallpaper.landing

import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.base.BaseActivity
import kotlinx.android.synthetic.main.activity_landing.*
import kotlinx.android.synthetic.main.view_comment_title.*
import unnamed.StringDecoder

class LandingActivity : BaseActivity() {
    override fun getLayoutId(): Int {
        return R.layout.activity_landing
    }

    override fun initView() {
        tvTitle.text = StringDecoder.decode("")
        // A restored activity keeps the fragment that the fragment manager restores.
        if (supportFragmentManager.findFragmentById(R.id.landingContainer) == null) {
            val fragmentTransaction = supportFragmentManager.beginTransaction()
            fragmentTransaction.add(R.id.landingContainer,LandingWallpaperFragment())
            fragmentTransaction.commit()
        }
    }


}
