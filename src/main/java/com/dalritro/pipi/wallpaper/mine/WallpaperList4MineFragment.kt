package com.dalritro.pipi.wallpaper.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.base.BaseFragment
import com.dalritro.pipi.wallpaper.base.constants.Tag
import com.dalritro.pipi.wallpaper.home.adapter.WallPaperListAdapter
import com.dalritro.pipi.wallpaper.home.bean.WallPaperBean
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.ActivityRouter
import unnamed.ImagePreviewArgs
import unnamed.ListEventListener
import unnamed.MineHasSetPresenter
import unnamed.MineHasSetView
import unnamed.StringDecoder
import unnamed.WallPaperStatusEvent
import unnamed.WallpaperActionHelper

class WallpaperList4MineFragment : BaseFragment(), MineHasSetView {
   @JvmField
   var viewCache: MutableMap<Int, View> = LinkedHashMap()
   /** Kept in the arguments, so a page that the system makes again lists the same wallpapers. */
   val dataType: String get() = arguments?.getString("dataType") ?: ""
   val listType: Int get() = arguments?.getInt("listType") ?: 0
   var wallpapers: ArrayList<WallPaperBean> = ArrayList()
   lateinit var adapter: WallPaperListAdapter
   lateinit var presenter: MineHasSetPresenter
   var page = 1
   private var pageSize = 10

   override fun getLayoutId(): Int {
      return R.layout.fragment_wall_paper_list_mine
   }

   override fun initData() {
      super.initData()
      // One data type is loaded as a single page of 50, the others page by 10
      this.pageSize = if (this.dataType == StringDecoder.decode("")) 50 else 10
      val activity = this.requireActivity()
      this.adapter = WallPaperListAdapter(activity, this.wallpapers, false, this.listType)
      val loadMore = this.adapter.loadMoreModule
      val context = this.requireContext()
      val hint = this.selectHintText(this.dataType)
      loadMore.loadMoreView = ListEventListener(context, hint)
      this.adapter.loadMoreModule.preLoadNumber = this.pageSize
      this.presenter = MineHasSetPresenter(this)
      EventBus.getDefault().register(this)
   }

   override fun initView() {
      super.initView()
      (requireView().findViewById<View>(R.id.srlWallPaperList) as SmartRefreshLayout).setRefreshHeader(ClassicsHeader(this.requireContext()))
      (requireView().findViewById<View>(R.id.rcvWallpaperListFrag) as RecyclerView).layoutManager = GridLayoutManager(this.requireContext(), 2)
      (requireView().findViewById<View>(R.id.rcvWallpaperListFrag) as RecyclerView).adapter = this.adapter
   }

   override fun onDestroy() {
      super.onDestroy()
      EventBus.getDefault().unregister(this)
   }

   @Subscribe(
      threadMode = ThreadMode.MAIN
   )
   fun onMessageEvent(event: WallPaperStatusEvent) {
      val list = this.adapter.data as ArrayList<WallPaperBean>
      var position = -1
      for (i in 0 until list.size) {
         val bean = list[i]
         if (bean.id != event.wallpaperId) {
            continue
         }

         if (event.isClickCol) {
            bean.collectNum = bean.collectNum + 1
            bean.collectStatus = true
         } else if (event.isClickLike) {
            bean.likeNum = bean.likeNum + 1
            bean.likeStatus = true
         } else if (event.isClickCancelCol) {
            bean.collectNum = bean.collectNum - 1
            bean.collectStatus = false
         } else if (event.isClickCancelLike) {
            bean.likeNum = bean.likeNum - 1
            bean.likeStatus = false
         }

         Tag.log(StringDecoder.decode("") + bean)
         position = i
         break
      }

      this.adapter.notifyItemChanged(position)
   }

   private fun refresh() {
      this.page = 1
      this.initOnceAfter()
   }

   override fun initOnceAfter() {
      super.initOnceAfter()
      this.presenter.loadWallpapers(this.page, this.dataType, this.pageSize, this.listType)
   }

   private fun selectHintText(dataType: String): String {
      return if (dataType == StringDecoder.decode("")) {
         StringDecoder.decode("")
      } else {
         StringDecoder.decode("")
      }
   }

   override fun onLoadFailed(type: Int) {
      try {
         this.finishRefreshing()
         this.adapter.loadMoreModule.loadMoreFail()
      } catch (e: Exception) {
      }

      if (this.page == 1 && this.context != null) {
         val emptyView: View = LayoutInflater.from(this.requireContext()).inflate(R.layout.layout_empty_for_wallpaper_list, null)
         emptyView.findViewById<TextView>(R.id.tvEmptyForWallpaperList).text = emptyMessageFor(this.dataType)
         this.adapter.setEmptyView(emptyView)
      }
   }

   private fun emptyMessageFor(dataType: String): String {
      when (dataType) {
         StringDecoder.decode("") -> return StringDecoder.decode("")
         StringDecoder.decode("") -> return StringDecoder.decode("")
         StringDecoder.decode("") -> return StringDecoder.decode("")
         StringDecoder.decode("") -> return StringDecoder.decode("")
      }

      return " "
   }

   override fun initOnce() {
      super.initOnce()
      (requireView().findViewById<View>(R.id.srlWallPaperList) as SmartRefreshLayout).setOnRefreshListener { refresh() }
      this.adapter.setOnItemClickListener { adapter, view, position ->
         val list = adapter.data as ArrayList<WallPaperBean>
         ActivityRouter.start(this.requireContext(), ImagePreviewArgs(list, position), key = StringDecoder.decode(""), extra = this.listType)
         WallpaperActionHelper.reportAction(4, list[position].id)
      }
      this.adapter.loadMoreModule.setOnLoadMoreListener { initOnceAfter() }
   }

   fun finishRefreshing() {
      try {
         (requireView().findViewById<View>(R.id.srlWallPaperList) as SmartRefreshLayout).finishRefresh()
      } catch (e: Exception) {
      }
   }

   override fun onDataLoaded(dataList: ArrayList<WallPaperBean>) {
      if (this.page == 1) {
         this.finishRefreshing()
         this.adapter.setList(dataList)
         if (dataList.size == 0 && this.context != null) {
            val emptyView: View = LayoutInflater.from(this.requireContext()).inflate(R.layout.layout_empty_for_wallpaper_list, null)
            emptyView.findViewById<TextView>(R.id.tvEmptyForWallpaperList).text = emptyMessageFor(this.dataType)
            this.adapter.setEmptyView(emptyView)
         }
      } else {
         this.adapter.addData(dataList)
      }

      if (dataList.size >= this.pageSize && this.dataType != StringDecoder.decode("")) {
         this.adapter.loadMoreModule.loadMoreComplete()
         this.page++
      } else {
         this.adapter.loadMoreModule.loadMoreEnd()
      }
   }

   fun withDataType(dataType: String): WallpaperList4MineFragment {
      arguments = (arguments ?: Bundle()).apply { putString("dataType", dataType) }
      return this
   }

   fun withListType(listType: Int): WallpaperList4MineFragment {
      arguments = (arguments ?: Bundle()).apply { putInt("listType", listType) }
      return this
   }

   override fun onDestroyView() {
      super.onDestroyView()
      this.clearViewCache()
   }


   // Looks up views under the fragment's root once and keeps them for later calls
}
