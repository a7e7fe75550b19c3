package com.dalritro.pipi.wallpaper.landing.preview

import android.content.Intent
import android.widget.ImageView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.telmeno.core.base.common.EventBusUtil
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.base.BaseActivity
import com.dalritro.pipi.wallpaper.base.constants.Tag
import com.dalritro.pipi.wallpaper.landing.data.LandingBeanList

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import unnamed.ActionRouter
import unnamed.EventTracker
import unnamed.InnerAdManager
import unnamed.PreviewAdapterConfig
import unnamed.ReportTracker
import unnamed.StringDecoder
import unnamed.ThemeEvent

class LandingPreviewActivity : BaseActivity() {
    private var beanList: LandingBeanList? = null
    private val adapter = LandingPreviewAdapter()
    private var currentPosition = -2

    /**
     * @return true 空
     */
    private fun isListEmpty(): Boolean {
        return beanList?.getListData()?.run { size > 0 } != true
    }

    private fun getSourceKey(): String {
        return StringDecoder.decode("")
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_landing_preview
    }

    override fun initData() {
        val xMap = intent.getSerializableExtra(StringDecoder.decode("")) ?: throw NullPointerException(
            StringDecoder.decode("")
        )
        beanList = xMap as LandingBeanList
        if (beanList?.getListData() == null) {
            return
        }
        adapter.setActivity(this)
        EventBusUtil.register(this)
    }

    override fun initView() {
        PagerSnapHelper().attachToRecyclerView(findViewById(R.id.landingPreviewRecyclerView))
        findViewById<RecyclerView>(R.id.landingPreviewRecyclerView).apply {
            layoutManager = LinearLayoutManager(this@LandingPreviewActivity, LinearLayoutManager.VERTICAL, false)
        }
        adapter.loadMoreModule.loadMoreView =
            PreviewAdapterConfig(applicationContext, getSourceKey())
        adapter.loadMoreModule.preLoadNumber = 3
        findViewById<RecyclerView>(R.id.landingPreviewRecyclerView).adapter = adapter

        //为 RecyclerView 设置滚动监听
        findViewById<RecyclerView>(R.id.landingPreviewRecyclerView).run {
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(
                    recyclerView: RecyclerView, newState: Int
                ) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        val layoutManager: RecyclerView.LayoutManager = this@LandingPreviewActivity
                            .findViewById<RecyclerView>(R.id.landingPreviewRecyclerView).layoutManager
                            ?: throw NullPointerException(
                                StringDecoder.decode("")
                            )
                        val linearLayoutManager = layoutManager as LinearLayoutManager
                        currentPosition =
                            linearLayoutManager.findFirstCompletelyVisibleItemPosition()
                        if (currentPosition >= 0) {
                            this@LandingPreviewActivity.adapter.selectPosition(currentPosition)
                        }
                    }
                }
            })
        }
        loadData()
        findViewById<ImageView>(R.id.landingPreviewClose).setOnClickListener {
            EventTracker.track(
                StringDecoder.decode(""), EventTracker.buildParams(
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode("")
                )
            )
            finish()
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            400 -> {
                if (ReportTracker.isReady(this)) {
                    ReportTracker.reset()
                    ReportTracker.report()
                    ActionRouter.route(
                        this,
                        8,
                        adapter.getCurrentItem()
                    )
                    ActionRouter.setMode(0)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusUtil.unregister(this)
    }

    private fun loadData() {
        if (isListEmpty()) {
            Toast.makeText(
                this,
                StringDecoder.decode(""),
                Toast.LENGTH_SHORT
            ).show()
        } else {
            adapter.setList(beanList!!.getListData()!!)
            findViewById<RecyclerView>(R.id.landingPreviewRecyclerView).scrollToPosition(beanList!!.position)
        }
    }

    override fun onEnterAnimationComplete() {
        if (isListEmpty()) return
        when (currentPosition) {
            -1 -> { // 没有完全可见的条目
            }
            -2 -> { // 初始值
                currentPosition = beanList!!.position
                adapter.selectPosition(currentPosition)
            }
            else -> {
                adapter.selectPosition(currentPosition)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ThemeEvent) {
        val adConfig = InnerAdManager.getAdConfig()
        val adProbability = adConfig?.closedInsetScreensProbability ?: 30
        val randomValue = (Math.random() * 100).toInt()
        Tag.log(StringDecoder.decode("") + randomValue + StringDecoder.decode("") + adProbability)
        if (randomValue < adProbability) {
            InnerAdManager.show(
                this, StringDecoder.decode(""), StringDecoder.decode(""),
                adapter.getVideoAdContainer()
            )
        }
    }
}
