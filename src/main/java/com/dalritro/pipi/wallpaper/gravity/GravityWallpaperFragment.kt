package com.dalritro.pipi.wallpaper.gravity

import android.content.Intent
import unnamed.EventTracker
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.base.BaseFragment
import com.dalritro.pipi.wallpaper.home.HomePresenter
import com.dalritro.pipi.wallpaper.home.bean.GravityBean
import com.dalritro.pipi.wallpaper.vip.GrantVipAct
import unnamed.Analytics
import unnamed.GravityListListener
import unnamed.ListEventListener
import unnamed.StringDecoder

class GravityWallpaperFragment : BaseFragment(),GravityListListener {

    private var headView: GravityHeadView? = null

    private val adapter: GravityAdapter = GravityAdapter()

    private var presenter: HomePresenter = HomePresenter()

    private var page = 1


    override fun getLayoutId(): Int {
        return R.layout.fragment_gravity_wallpaper
    }

    private fun getPageTag(): String {
        return StringDecoder.decode("")
    }

    private fun getCacheKey(): String {
        return StringDecoder.decode("")
    }


    override fun initData() {
        presenter.setGravityView(this)
        activity?.let {
            headView = GravityHeadView(it.applicationContext)
            headView?.setup(
                requireView().findViewById<FrameLayout>(R.id.flDetailVideoAd),
                this
            )
            adapter.addHeaderView(headView!!)
        }

        requireView().findViewById<RecyclerView>(R.id.recyclerView4D).layoutManager = GridLayoutManager(context, 3)

        requireView().findViewById<RecyclerView>(R.id.recyclerView4D).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    Analytics.track(StringDecoder.decode(""), EventTracker.buildParams(StringDecoder.decode(""), StringDecoder.decode(""), null, StringDecoder.decode("")))
                    val layoutManager = requireView().findViewById<RecyclerView>(R.id.recyclerView4D).layoutManager as GridLayoutManager                    //获取最后一个完全显示的itemPosition
                    val lastItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()
                    val itemCount = layoutManager.itemCount
                    if (lastItemPosition == itemCount - 1 && adapter.loadMoreModule.loadMoreStatus === LoadMoreStatus.End) {
                        Analytics.track(StringDecoder.decode(""), EventTracker.buildParams(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")))
                    }
                }
            }
        })

        with(adapter.loadMoreModule) {


            loadMoreView = ListEventListener(context!!.applicationContext, getCacheKey())
            preLoadNumber = 3
            setOnLoadMoreListener { initOnceAfter() }
        }



        requireView().findViewById<RecyclerView>(R.id.recyclerView4D).adapter = adapter

        requireView().findViewById<ConstraintLayout>(R.id.clNoNetRoot).setOnClickListener { initOnceAfter() }
    }

    override fun initView() {
        adapter.setOnItemClickListener { adapter, view, position ->
            Analytics.track(
                StringDecoder.decode(""), EventTracker.buildParams(
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode("")
                )
            )
            val result = adapter.data[position] as GravityBean
            val intent = Intent(context!!.applicationContext, GravityPreviewActivity::class.java)
            intent.putExtra(StringDecoder.decode(""), result)
            context?.startActivity(intent)
        }

        requireView().findViewById<ImageView>(R.id.imgHomeVip).setOnClickListener {
            startActivity(Intent(requireContext(),GrantVipAct::class.java))
            Analytics.track(StringDecoder.decode(""), EventTracker.buildParams(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")))
        }
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh4D).setRefreshHeader(ClassicsHeader(context))
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh4D).setOnRefreshListener {
            page = 1
            initOnceAfter()
        }
    }

    private fun hideRefreshLayout() {
        try {
            requireView().findViewById<SmartRefreshLayout>(R.id.refresh4D).finishRefresh()
        } catch (e: Exception) {

        }
    }


    override fun initOnceAfter() {
        presenter.loadGravityList(page)
    }


    override fun onGravityList(dataList: ArrayList<GravityBean>) {
        hideRefreshLayout()
        if (page == 1) {
            //首页前三条数据用于头部展示
            if (dataList.size >= 3) {
                headView?.setGravityHeaderImage1(dataList[0])
                headView?.setGravityHeaderImage2(dataList[1])
                headView?.setGravityHeaderImage3(dataList[2])
                dataList.removeAt(2)
                dataList.removeAt(1)
                dataList.removeAt(0)
            }
            adapter.setList(dataList)
        } else {
            adapter.addData(dataList)
        }
        if (dataList.size == 0) {
            adapter.loadMoreModule.loadMoreEnd()
        } else {
            page++
            adapter.loadMoreModule.loadMoreComplete()
        }

        requireView().findViewById<ConstraintLayout>(R.id.clNoNetRoot).visibility = View.GONE
    }

    override fun onLoadFailed(errCode: Int) {
        hideRefreshLayout()
        if (page == 1) {
            requireView().findViewById<ConstraintLayout>(R.id.clNoNetRoot).visibility = View.VISIBLE
        } else {
            adapter.loadMoreModule.loadMoreFail()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
