/*
 * Hosts the detail screen by passing each lifecycle callback it overrides, and each new intent, to
 * ActivityRouter. In initData the router is attached to DetailView and the view to the router
 * before onIntent runs, so the start arguments reach a connected pair.
 */
package com.dalritro.pipi.wallpaper.detail.activity

import android.content.Intent
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.base.BaseActivity
import com.dalritro.pipi.wallpaper.detail.view.DetailView
import unnamed.ActivityRouter

/** The wallpaper detail screen: ActivityRouter reads the start arguments, DetailView shows the swipeable pages. */
class DetailActivity : BaseActivity() {
    private lateinit var router: ActivityRouter
    private val detailView = DetailView()

    override fun getLayoutId(): Int = R.layout.activity_detail

    override fun initData() {
        router = ActivityRouter(this)
        router.attachView(detailView)
        detailView.attachDelegate(router)
        router.onIntent(intent)
    }

    override fun initView() {
        router.onCreate()
    }

    override fun onStart() {
        super.onStart()
        router.onStart()
    }

    override fun onResume() {
        super.onResume()
        router.onResume()
    }

    override fun onPause() {
        super.onPause()
        router.onPause()
    }

    override fun onStop() {
        super.onStop()
        router.onStop()
    }

    override fun onDestroy() {
        router.onDestroy()
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so that later reads of intent see the new arguments, not the
        // ones the screen was first started with.
        setIntent(intent)
        router.onNewIntent(intent)
    }
}
