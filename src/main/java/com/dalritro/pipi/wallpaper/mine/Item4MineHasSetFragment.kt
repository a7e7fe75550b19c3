/*
 * Shows a horizontal list of wallpapers for one mineType and opens the history screen when any
 * item is tapped. The presenter loads the list and answers through onDataLoaded or onLoadFailed.
 * An empty result or a failure shows an empty layout instead. mineType must be set through
 * withMineType before the first load, because the request, the click extra and the event filter
 * all read it. Registering with EventBus in initData and unregistering in onDestroy lets a
 * matching MineEvent reload the list.
 */
package com.dalritro.pipi.wallpaper.mine

import android.content.Intent
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.base.BaseFragment
import com.dalritro.pipi.wallpaper.home.bean.WallPaperBean
import kotlinx.android.synthetic.main.fragment_item_4_mine_has_set.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.HasSetWallpaperView
import unnamed.MineEvent
import unnamed.MineHasSetPresenter
import unnamed.StringDecoder

class Item4MineHasSetFragment : BaseFragment(), HasSetWallpaperView {

    var mineType = 0
    val adapter by lazy { HasSetListAdapter() }
    private val minePresenter by lazy {
        MineHasSetPresenter(this)
    }

    /**
     * Returns this same instance so it can be chained right after construction.
     */
    fun withMineType(mineType: Int):Item4MineHasSetFragment{
        this.mineType = mineType
        return this
    }

    override fun initOnceAfter() {
        super.initOnceAfter()
        // Passes the fixed arguments 1 and 3 together with mineType. The result comes back through
        // onDataLoaded or onLoadFailed.
        minePresenter.loadData(1,3,mineType)
    }

    override fun onDataLoaded(data: ArrayList<WallPaperBean>) {
        // An empty list leaves the adapter data as it is and only attaches the empty layout.
        if (data.size != 0){
            adapter.setNewInstance(data)
        }else{
            showEmptyView()
        }
    }

    override fun onLoadFailed(type: Int) {
        showEmptyView()
    }

    private fun showEmptyView() {
        var view = LayoutInflater.from(context).inflate(R.layout.empty_mine_set_wallpaper_history, null)
        adapter.setEmptyView(view)
    }

    override fun initOnce() {
        super.initOnce()
        // The tapped position is not used, so every item opens the same screen with only mineType
        // as an extra.
        adapter.setOnItemClickListener { adapter, view, position ->
            Intent(requireContext(), HasSetHistoryActivity::class.java).apply {
                putExtra(StringDecoder.decode("XV5FX0RdX1s="), mineType)
                startActivity(this)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_item_4_mine_has_set
    }

    override fun initView() {
        super.initView()
        context?.let{
            // The list is set up only while a context is available.
            rcvList.layoutManager = LinearLayoutManager(it, LinearLayoutManager.HORIZONTAL, false)
            rcvList.adapter = adapter
        }
    }

    override fun initData() {
        super.initData()
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()

        // Pairs with the register call in initData, so the fragment stops receiving events once it
        // is destroyed.
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onMessageEvent(event: MineEvent) {
        // Events for other types are ignored. A matching type reruns the same load, which
        // refreshes the list.
        if (event.type == mineType) initOnceAfter()
    }

}
