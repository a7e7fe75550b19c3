package com.dalritro.pipi.wallpaper.gravity.core3

import android.content.Intent
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

import com.blankj.utilcode.util.SPUtils
import com.telmeno.core.base.common.EventBusUtil
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.base.BaseActivity
import com.dalritro.pipi.wallpaper.base.constants.Tag
import com.dalritro.pipi.wallpaper.home.bean.GravityBean

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import unnamed.ActionRouter
import unnamed.GravityPreviewData
import unnamed.InnerAdManager
import unnamed.PermissionHelper
import unnamed.PreviewAdapterConfig
import unnamed.StringDecoder
import unnamed.ThemeEvent
import unnamed.WallpaperItemBean

/**
 * 重力
 */
class GravityPreviewActivity : BaseActivity() {

    private var beanList: GravityBeanList?=null

    private val adapter= GravityPreviewAdapter()

    private var currentPosition = -2


    override fun getLayoutId(): Int = R.layout.activity_gravity_preview

    override fun initData() {
        beanList = intent.getSerializableExtra(StringDecoder.decode(""))
                as GravityBeanList

        adapter.setActivity(this)
        adapter.setPreviewLayout(findViewById(R.id.flDetailVideoAd))

        EventBusUtil.register(this)
    }


    override fun initView() {
        if (isListEmpty()) {
            return
        }

        val snapHelper: SnapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(findViewById(R.id.cecyclerViewPreview4D))
        findViewById<RecyclerView>(R.id.cecyclerViewPreview4D).layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)

        adapter.loadMoreModule.loadMoreView = PreviewAdapterConfig(applicationContext,getPreviewKey())
        adapter.loadMoreModule.preLoadNumber = 1

        findViewById<RecyclerView>(R.id.cecyclerViewPreview4D).adapter = adapter
        findViewById<RecyclerView>(R.id.cecyclerViewPreview4D).addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val linearLayoutManager =
                        findViewById<RecyclerView>(R.id.cecyclerViewPreview4D).layoutManager as LinearLayoutManager
                    currentPosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition()
                    if (currentPosition >= 0) {
                        Tag.log(StringDecoder.decode("") + currentPosition)
                        adapter.selectItem(currentPosition)
                    }

                }
            }
        })

        findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            finish()
        }

    }

    override fun initListeners() {
        if (isListEmpty()) {
            Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
            return
        } else {
            adapter.setList(beanList!!.getListData()!!)
            findViewById<RecyclerView>(R.id.cecyclerViewPreview4D).scrollToPosition(beanList!!.position)
        }
    }

    override fun onEnterAnimationComplete() {
        if (isListEmpty()) return
        if (currentPosition == -1) return
        Tag.log(StringDecoder.decode(""))
        if (currentPosition == -2) {
            currentPosition = beanList!!.position
            adapter.selectItem(currentPosition)
        } else {
            adapter.selectItem(currentPosition)
        }
    }

    private fun isListEmpty(): Boolean {
        return (null == beanList || null == beanList!!.getListData()
                || beanList!!.getListData()!!.size <= 0)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 200
            && PermissionHelper.isRequestedWallpaperActive(this)
        ) {
            val item = adapter.data[currentPosition] as WallpaperItemBean
            ActionRouter.openDetail(this, 3, item)
            ActionRouter.dispatch(0)
            val preData = GravityPreviewData(adapter.data[currentPosition] as GravityBean)
            SPUtils.getInstance().put(StringDecoder.decode(""), preData.key.toString())
            SPUtils.getInstance().put(StringDecoder.decode(""), preData.value.toString())
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        adapter.releasePreview()
        EventBusUtil.unregister(this)
    }

    /**
     * 播放广告
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ThemeEvent) {
        val inner = InnerAdManager.getConfig()
        var limitPercent = inner?.closedInsetScreensProbability ?:30
        val randomNumber = (Math.random() * 100).toInt()
        Tag.logDetail(
            StringDecoder.decode("")
                    + randomNumber + StringDecoder.decode("") + limitPercent
        )
        if (randomNumber < limitPercent) {
            InnerAdManager.showAd(
                this,
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                findViewById<FrameLayout>(R.id.flDetailVideoAd)
            )
        }
    }

    private fun getPreviewKey():String{
        return StringDecoder.decode("")
    }
}
