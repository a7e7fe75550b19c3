package com.dalritro.pipi.wallpaper.detail.view

import android.view.View
import unnamed.EventTracker
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.blankj.utilcode.util.ToastUtils
import com.telmeno.core.adcore.ad.listener.SimpleAdListener
import com.telmeno.core.adcore.core.AdWorker
import com.telmeno.core.adcore.core.AdWorkerParams
import com.telmeno.core.base.common.ad.SceneAdRequest
import com.telmeno.core.base.utils.log.LogUtils
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.base.BaseActivity
import com.dalritro.pipi.wallpaper.base.constants.Tag
import com.dalritro.pipi.wallpaper.home.bean.WallPaperBean
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AdClosedEvent
import unnamed.AdConfigManager
import unnamed.ActivityRouter
import unnamed.BannerAdHolder
import unnamed.Analytics
import unnamed.ForegroundAdManager
import unnamed.ImagePreviewArgs
import unnamed.ThemeEvent
import unnamed.TabBarPreferences
import unnamed.VideoPlayerManager
import unnamed.WallPaperPositionEvent
import unnamed.WallPaperStatusEvent
import unnamed.WallpaperActionHelper
import unnamed.WallpaperRefreshEvent
import unnamed.StringDecoder
import unnamed.PresenterArgs
import unnamed.BasePresenter

//壁纸大图预览界面
class DetailView : BasePresenter {
    lateinit var adapter: DetailAdapter
    private lateinit var activity: AppCompatActivity

    var paused = false
    private var router: ActivityRouter? = null
    var slideCount = 0
    var pageType: Int = 0
    var currentPosition: Int = 0
    override fun onResume() {
    }

    private fun checkVisibleItem() {
        try {
            val layoutManager =
                activity.findViewById<RecyclerView>(R.id.detailRecyclerView)
                    .layoutManager
            val firstPosition: Int =
                (layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
            if ((firstPosition >= 0) && (firstPosition < adapter.fromPage.size)) {
                val wallPaperItem = adapter.fromPage[firstPosition] as WallPaperBean?
                Analytics.report(StringDecoder.decode(""), EventTracker.buildParams(
                        StringDecoder.decode(""),
                        StringDecoder.decode(""),
                        StringDecoder.decode(""),
                        StringDecoder.decode(""),
                        content = wallPaperItem?.id.toString(),
                        sex = TabBarPreferences.getSex(),
                        pageSource = StringDecoder.decode(if (pageType == 0) "" else "")
                ))
            }
        }catch (e:Exception){

        }

    }

    private fun onCloseClicked(clickedView: View) {
        var wallPaperItem : WallPaperBean?=null
        val layoutManager =
            activity.findViewById<RecyclerView>(R.id.detailRecyclerView)
                .layoutManager
        val firstPosition: Int =
            (layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
        if ((firstPosition >= 0) && WallpaperActionHelper.holderCache.containsKey(firstPosition))
        {
             wallPaperItem = WallpaperActionHelper.holderCache[firstPosition]?.bean
             Analytics.report(StringDecoder.decode(""), EventTracker.buildParams(
                     StringDecoder.decode(""),
                     StringDecoder.decode(""),
                     StringDecoder.decode(""),
                     StringDecoder.decode(""),
                     content = wallPaperItem?.id.toString()
             ))
        }
        onBackClicked()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this as Any)
        WallpaperActionHelper.clearCache()
        VideoPlayerManager.release()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: WallPaperStatusEvent) {
        var position = -1
        val holderCache = WallpaperActionHelper.holderCache
        for (key in holderCache.keys) {
            val holder = holderCache[key] ?: continue
            val bean = holder.bean
            if (bean.id != event.wallpaperId) {
                continue
            }
            position = key
            if (event.isClickCol) {
                bean.collectNum = bean.collectNum + 1
                bean.collectStatus = true
                ToastUtils.showShort(StringDecoder.decode(""))
            } else if (event.isClickLike) {
                bean.likeNum = bean.likeNum + 1
                bean.likeStatus = true
                ToastUtils.showShort(StringDecoder.decode(""))
            } else if (event.isClickCancelCol) {
                bean.collectNum = bean.collectNum - 1
                bean.collectStatus = false
                ToastUtils.showShort(StringDecoder.decode(""))
            } else if (event.isClickCancelLike) {
                bean.likeNum = bean.likeNum - 1
                bean.likeStatus = false
                ToastUtils.showShort(StringDecoder.decode(""))
            }
            break
        }
        adapter.refreshItem(position)
    }

    override fun onStart() {
        postCheckVisible()
        if (paused) {
            paused = false
            if (!ForegroundAdManager.adReady) {
                VideoPlayerManager.play()
            }
        }
    }

    override fun onStop() {
        paused = true
        VideoPlayerManager.muted = true
        VideoPlayerManager.pause()
    }

    override fun attach(activity: AppCompatActivity) {

        LogUtils.logi(StringDecoder.decode(""), StringDecoder.decode(""))
        this.activity = activity
        initViews()
        Analytics.report(StringDecoder.decode(""), EventTracker.buildParams(
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                action = StringDecoder.decode(""),
                name = router?.getCategory()?.name
                        ?: "",
                content = StringDecoder.decode(if (pageType == 0) "" else ""),
                secTypeName = router?.getCategory()?.name?:""
        ))

        EventBus.getDefault().register(this as Any)

    }

    override fun setRouter(args: PresenterArgs) {
        router = args as ActivityRouter
    }

    fun reportCollect(bean: WallPaperBean) {

        if (bean.collectStatus) {
            WallpaperActionHelper.reportEvent(0,bean.id)
        } else {
            WallpaperActionHelper.reportStatus(0,bean.id)
        }

    }

    fun reportLike(bean: WallPaperBean) {

        if (bean.likeStatus) {
            WallpaperActionHelper.reportEvent(1,bean.id)
        } else {
            WallpaperActionHelper.reportStatus(1,bean.id)
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: WallpaperRefreshEvent) {
        if(!event.shouldRefresh()){
            return
        }
        var wallPaperBean : WallPaperBean ?=null
        try {
            val layoutManager =
                    adapter.recyclerView.layoutManager
            val firstPosition: Int =
                    (layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
            if ((firstPosition >= 0) && (firstPosition < adapter.fromPage.size)) {
                val wallPaperItem = adapter.fromPage[firstPosition] as WallPaperBean
                wallPaperBean = wallPaperItem
            }
        }catch (e:Exception){
            wallPaperBean=null
        }
        Tag.printLog(StringDecoder.decode("")+wallPaperBean?.toString())
        if(wallPaperBean!=null){
            WallpaperActionHelper.onWallpaperSelected(activity, pageType, wallPaperBean)
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event : WallPaperPositionEvent) {
        try {
            val wallPaperItem = event.bean
            val position = event.position
            val layoutManager =
                adapter.recyclerView.layoutManager
            val firstPosition: Int =
                (layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
            if ((firstPosition >= 0) && (firstPosition < adapter.fromPage.size)) {
                val wallPaperBean = adapter.fromPage[firstPosition] as WallPaperBean
                if(wallPaperItem.id==wallPaperBean.id){
                    Tag.printLog(StringDecoder.decode("")+wallPaperItem.designer)
                    VideoPlayerManager.preload(activity, position)
                }
            }
        }catch (e:Exception){

        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: AdClosedEvent) {
        if(activity is BaseActivity){
            val topBase = BaseActivity.getTopActivity() //最上层的activity
            if (activity == topBase) {
                VideoPlayerManager.preload(activity, currentPosition)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event : ThemeEvent) {
        val innerConfigBean = AdConfigManager.innerConfig()
        val randomTest  = innerConfigBean?.closedInsetScreensProbability?:30
        //得到一个0-100的数
        val randomRes :Int =(Math.random() * 100).toInt()
        Tag.printLog(StringDecoder.decode("")+randomRes + StringDecoder.decode("")+randomTest )
        if(randomRes < randomTest){
            //弹出弹框广告
            AdConfigManager.loadDialogAd(
                    activity, StringDecoder.decode(""), StringDecoder.decode(""), activity.findViewById<FrameLayout>(R.id.flCloseSetCallDialogAd)
            )
        }
    }

    private fun initViews() {
        val wallPapers = ArrayList<WallPaperBean>()

        val arg: ImagePreviewArgs? = router?.getPageData()
        val wallpaperDatas = arg?.wallPapers

        val source = router?.getWallpaperKey()
        pageType = router?.getPageType()?:0
        Tag.printLog(StringDecoder.decode("")+wallpaperDatas )
        val startIndex = arg?.startIndex

        wallPapers.addAll(wallpaperDatas?:ArrayList<WallPaperBean>())
        val title = router?.getCategory()?.name ?:""
        adapter = DetailAdapter(activity, pageType, title, source)
        WallpaperActionHelper.setDetailAdapter(adapter)
        adapter.setPresenter(this@DetailView)
        val layoutManager = LinearLayoutManager(activity)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        activity.findViewById<RecyclerView>(R.id.detailRecyclerView).adapter = adapter
        activity.findViewById<RecyclerView>(R.id.detailRecyclerView).layoutManager = layoutManager
        val pagerSnapHelper: SnapHelper = PagerSnapHelper()
        pagerSnapHelper.attachToRecyclerView(activity.findViewById<RecyclerView>(R.id.detailRecyclerView))
        adapter.setItems(wallPapers)
        currentPosition = startIndex ?: 0
        activity.findViewById<RecyclerView>(R.id.detailRecyclerView)
            .addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    adapter.onScrollStateChanged(recyclerView, newState)
                }


            })

        activity.findViewById<ImageView>(R.id.ivClose).setOnClickListener(this::onCloseClicked)
        activity.findViewById<RecyclerView>(R.id.detailRecyclerView)
            .addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        val layoutManager =
                            activity.findViewById<RecyclerView>(R.id.detailRecyclerView)
                                .layoutManager
                        val firstPosition: Int =
                            (layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()



                        if (firstPosition == -1) {
                            return
                        }
                        currentPosition = firstPosition
                        val sec_type_name = router?.getCategory()?.name ?: ""
                        Analytics.report(StringDecoder.decode(""), EventTracker.buildParams(
                                StringDecoder.decode(""),
                                StringDecoder.decode(""),
                                action = StringDecoder.decode(""),
                                secTypeName = sec_type_name))
                        postCheckVisible()
                        if ((firstPosition >= 0) && (firstPosition < adapter.fromPage.size)) {
                            val wallPaperItem = adapter.fromPage[firstPosition] as WallPaperBean
                            WallpaperActionHelper.reportStatus(4,wallPaperItem.id)
                        }
                        Tag.printLog(StringDecoder.decode("") + firstPosition)

                        VideoPlayerManager.preload(activity, firstPosition)

                        if (TabBarPreferences.isAbGroupOn(212)) {
                            if (slideCount >= (AdConfigManager.innerConfig()?.wallpaperDetailSlideInterval?:(Integer.MAX_VALUE))) {
                                slideCount = 0
                                val adName =
                                    StringDecoder.decode(if (pageType == 0) "" else "")
                                val bannerAd = BannerAdHolder(adName)
                                bannerAd.setAdPosition(StringDecoder.decode(""))
                                val pid = bannerAd.placementId()
                                val sceneAdRequest = SceneAdRequest(pid)
                                val base = object : SimpleAdListener() {
                                    override fun onAdLoaded() {
                                        VideoPlayerManager.mute()

                                        Tag.printLog(bannerAd.name() + StringDecoder.decode(""))
                                        val layoutManager =
                                            activity.findViewById<RecyclerView>(R.id.detailRecyclerView)
                                                .layoutManager

                                        val angle: Int =
                                            (layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
                                        if ((angle >= 0) && WallpaperActionHelper.holderCache.containsKey(angle)) {
                                            val holder = WallpaperActionHelper.holderCache[angle]
                                            val flRealAd =
                                                holder?.holder?.itemView?.findViewById<FrameLayout>(
                                                    R.id.flDetailAd
                                                )
                                            flRealAd?.visibility = View.VISIBLE
                                            val adWorkerParams = AdWorkerParams()
                                            adWorkerParams.bannerContainer = flRealAd
                                            bannerAd.bindBanner(activity, adWorkerParams)
                                        }
                                    }

                                    override fun onAdFailed(msg: String) {
                                        Tag.printLog(bannerAd.name() + StringDecoder.decode(""))
                                        VideoPlayerManager.unmute()
                                    }

                                    override fun onAdClosed() {
                                        VideoPlayerManager.unmute()

                                    }

                                    override fun onAdShowFailed() {
                                        VideoPlayerManager.unmute()

                                    }

                                    override fun onAdShowed() {
                                    }

                                    override fun onVideoFinish() {
                                    }
                                }
                                val worker= AdWorker(activity, sceneAdRequest, null, base)
                                bannerAd.load(worker)
                                bannerAd.show()
                            } else {
                                ++slideCount
                            }
                        } else {
                            ++slideCount
                        }

                        if (layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.itemCount - 1) {
                            ToastUtils.showShort(StringDecoder.decode(""))
                        }
                    }
                }
            })

        activity.findViewById<RecyclerView>(R.id.detailRecyclerView)
                .scrollToPosition(currentPosition)

        VideoPlayerManager.preload(activity, currentPosition)

    }

    private fun postCheckVisible() {
        val recyclerView = activity.findViewById<RecyclerView>(R.id.detailRecyclerView)
        recyclerView?.post {
            checkVisibleItem()
        }
    }

    private fun onBackClicked() {
        Analytics.report(StringDecoder.decode(""), EventTracker.buildParams(
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode("")
                ))
        activity.onBackPressed()

    }
}
