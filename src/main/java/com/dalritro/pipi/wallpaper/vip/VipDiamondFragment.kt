package com.dalritro.pipi.wallpaper.vip

import android.os.Build
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.DebouncingUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.telmeno.core.adcore.core.launch.LaunchUtils
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.base.BaseFragment
import com.dalritro.pipi.wallpaper.base.PayManager
import com.dalritro.pipi.wallpaper.base.expand.runOnMainThread
import com.dalritro.pipi.wallpaper.mine.elment.LoginDialog
import com.dalritro.pipi.wallpaper.vip.bean.VipProductBean
import java.util.ArrayList
import unnamed.DialogFactory
import unnamed.EventTracker
import unnamed.FeatureGate
import unnamed.LazyFactory
import unnamed.PayCallback
import unnamed.StringDecoder
import unnamed.TabBarPreferences
import unnamed.TabSwitcher
import unnamed.VipPresenter
import unnamed.VipView

/**
 * 钻石会员
 */
class VipDiamondFragment : BaseFragment(), VipView {

    val presenter by LazyFactory.create { VipPresenter() }
    val adapter by LazyFactory.create { VipProductAdapter() }
    private var tabSwitcher: TabSwitcher? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_vip_tab_1
    }

    override fun initView() {
        super.initView()
        val vipUser = TabBarPreferences.isVipLevel1()

        if (vipUser) {
            requireView().findViewById<Group>(R.id.gpVipOpen).visibility=View.VISIBLE
            //用户限时时间
            val userInfo = TabBarPreferences.getUserInfo()
            val vips = userInfo?.wallpaperVipDto?.wallpaperVipList
            vips?.forEach {
                if (it.vipType == 1) {
                    requireView().findViewById<TextView>(R.id.tvLimitTime)
                        ?.text = it.vipDate ?: ""
                }
            }

            requireView().findViewById<View>(R.id.vHeader).run {
                val params = layoutParams
                params.height = ConvertUtils.dp2px(228f)
                layoutParams = params
            }
        } else {
            requireView().findViewById<Group>(R.id.gpVipOpen).visibility=View.GONE

            requireView().findViewById<View>(R.id.vHeader).run {
                val params = layoutParams
                params.height = ConvertUtils.dp2px(346f)
                layoutParams = params
            }
        }


        requireView().findViewById<RecyclerView>(R.id.listVip).layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        requireView().findViewById<RecyclerView>(R.id.listVip).adapter = adapter

        PayManager.setCountdownCallback(object : PayManager.CountdownCallback {
            override fun call(hour: String, second: String) {
                runOnMainThread {
                    try {
                        if (TextUtils.isEmpty(hour) || TextUtils.isEmpty(second)) {
                            requireView().findViewById<LinearLayout>(R.id.llTimer).visibility =
                                View.GONE
                        } else {
                            requireView().findViewById<LinearLayout>(R.id.llTimer).visibility =
                                View.VISIBLE
                            requireView().findViewById<TextView>(R.id.tvHour).text = hour
                            requireView().findViewById<TextView>(R.id.tvSecond).text = second
                        }
                    } catch (e: Exception) {
                    }
                }
            }
        })

    }

    override fun initOnceAfter() {
        super.initOnceAfter()
        //获取会员ab测试
        if (TabBarPreferences.isAbGroupOff(333)) {
            presenter.loadVipProductsPage(2)
        } else {
            presenter.loadVipProductsPage(1)
        }
    }

    override fun initOnce() {
        super.initOnce()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            requireView().findViewById<ScrollView>(R.id.slView).setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                var alpha = scrollY.toFloat() / 500
                if (alpha > 1) {
                    alpha = 1f
                }
                if (alpha < 0) {
                    alpha = 0f
                }
                requireView().findViewById<View>(R.id.vTitleView).alpha = alpha
            }

        adapter.setOnItemClickListener { itemAdapter, view, position ->
            onProductClick(itemAdapter, view, position)
        }

        requireView().findViewById<TextView>(R.id.tvVipGrant)
            .setOnClickListener { onGrantClick(it) }
        requireView().findViewById<TextView>(R.id.tvVipAgreement).setOnClickListener {
            openAgreement(it)
        }
    }

    private fun openAgreement(view: View) {
        val event = EventTracker.buildParams(
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode("")
        )
        EventTracker.track(StringDecoder.decode(""), event)
        val label = StringDecoder.decode("")
        val payload = StringDecoder.decode("")
        val launchData = StringDecoder.decode("") + payload + StringDecoder.decode("") + label + StringDecoder.decode("")
        LaunchUtils.launch(requireContext(), launchData)
    }

    private fun onProductClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        (adapter as VipProductAdapter).selectedPosition = position
        adapter.data.let { it ->
            if (position < it.size) {
                showProduct(it[position])
            }
        }
        adapter.notifyDataSetChanged()
    }

    private fun onGrantClick(view: View) {
        val event = EventTracker.buildParams(
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode("")
        )
        EventTracker.track(StringDecoder.decode(""), event)
        if (!DebouncingUtils.isValid(
                requireView().findViewById<TextView>(R.id.tvVipGrant),
                1000
            )
        ) {
            return
        }

        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort(StringDecoder.decode(""))
            return
        }

        if (FeatureGate.isLoginEnabled()) {
            if (!TabBarPreferences.hasWxLogin()) {
                DialogFactory.DialogBuilder(requireContext()).setCancelable(false)
                    .setPopupView(LoginDialog(requireContext()).withLoginSuccessCallBack(object : LoginDialog.LoginSuccessCallback {
                        override fun onSuccess() {
                            pay()
                        }

                    })).show()
            } else {
                pay()
            }
        } else {
            pay()
        }

    }

    private fun pay() {
        adapter.data.let { it ->
            if (adapter.selectedPosition < it.size) {
                val product = it[adapter.selectedPosition]
                context?.let { ctx ->
                    PayManager.startPurchase(ctx, product, object : PayCallback<Int> {
                        override fun onSuccess(result: Int) {
                            tabSwitcher?.onPopupClosed(0)

                        }

                        override fun onFailure(failure: Int) {

                        }

                    })
                }
            }
        }
    }

    private fun showProduct(product: VipProductBean) {
        requireView().findViewById<TextView>(R.id.tvPrice)?.text =
            StringDecoder.decode("") + product.showAmount
        product.discountAmount?.let {
            requireView().findViewById<ConstraintLayout>(R.id.clDiscountRoot).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.vLine).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tvDiscountDes)?.text = it.name
            requireView().findViewById<TextView>(R.id.tvDiscountNum)?.text =
                StringDecoder.decode("") + it.amount
        } ?: run {
            requireView().findViewById<View>(R.id.vLine).visibility = View.GONE
            requireView().findViewById<ConstraintLayout>(R.id.clDiscountRoot).visibility = View.GONE
        }
    }

    fun setTabSwitcher(tabSwitcher: TabSwitcher): VipDiamondFragment {
        this.tabSwitcher = tabSwitcher
        return this
    }

    override fun showProducts(products: ArrayList<VipProductBean>) {
        if (products.size == 0) {
            return
        }
        products[0].type = 1
        showProduct(products[0])
        adapter.setNewData(products)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initData() {
        super.initData()
        presenter.attachView(this)
    }

    override fun onVipStatus(status: Int) {
    }
}
