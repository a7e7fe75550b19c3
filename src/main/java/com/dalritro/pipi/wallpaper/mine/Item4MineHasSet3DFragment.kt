package com.dalritro.pipi.wallpaper.mine

import android.content.Intent
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.base.BaseFragment
import com.dalritro.pipi.wallpaper.home.bean.GravityBean
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.HasSet3DView
import unnamed.HasSetRefreshEvent
import unnamed.MineHasSetPresenter
import unnamed.StringDecoder

class Item4MineHasSet3DFragment : BaseFragment(), HasSet3DView {

    private val presenter: MineHasSetPresenter by lazy { MineHasSetPresenter(this) }

    val adapter: HasSet3DListAdapter by lazy { HasSet3DListAdapter() }


    override fun getLayoutId() = R.layout.fragment_item_4_mine_has_set

    var sourceType = 0
    fun withSourceType(type: Int): Item4MineHasSet3DFragment {
        this.sourceType = type
        return this
    }

    override fun initData() {
        super.initData()

        EventBus.getDefault().register(this)
    }

    override fun initView() {
        super.initView()

        context?.run {
            requireView().findViewById<RecyclerView>(R.id.rcvList).apply {
                layoutManager = LinearLayoutManager(this@run, LinearLayoutManager.HORIZONTAL, false)
            }

            requireView().findViewById<RecyclerView>(R.id.rcvList).adapter = adapter
        }
    }

    override fun initOnce() {
        super.initOnce()

        adapter.setOnItemClickListener { _, view, position ->
            val intent =
                Intent(requireContext(), HasSetHistoryActivity::class.java)
            intent.putExtra(StringDecoder.decode(""), 3)
            startActivity(intent)
        }
    }

    override fun initOnceAfter() {
        super.initOnceAfter()

        presenter.loadHasSetGravityList(1, 3)
    }

    private fun showEmptyView() {
        adapter.setEmptyView(
            LayoutInflater.from(context)
                .inflate(R.layout.empty_mine_set_wallpaper_history, null)
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: HasSetRefreshEvent) {
        initOnceAfter()
    }

    override fun onGravityDataLoaded(wallPapers: ArrayList<GravityBean>) {
        if (wallPapers.size != 0) {
            adapter.setList(wallPapers)
        } else {
            showEmptyView()
        }
    }

    override fun onLoadFailed(errCode: Int) {
        showEmptyView()
    }

}
