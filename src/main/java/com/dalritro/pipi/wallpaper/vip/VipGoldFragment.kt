package com.dalritro.pipi.wallpaper.vip

import android.os.Build
import android.view.View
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
import com.telmeno.core.adcore.core.launch.LaunchUtils
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.base.BaseFragment
import com.dalritro.pipi.wallpaper.base.PayManager
import com.dalritro.pipi.wallpaper.mine.elment.LoginDialog
import com.dalritro.pipi.wallpaper.vip.bean.VipProductBean
import unnamed.DialogFactory
import unnamed.EventTracker
import unnamed.FeatureGate
import unnamed.PayCallback
import unnamed.StringDecoder
import unnamed.TabBarPreferences
import unnamed.TabSwitcher
import unnamed.VipPresenter
import unnamed.VipView

class VipGoldFragment : BaseFragment(), VipView {
    private var listener: TabSwitcher? = null

    val presenter: VipPresenter by lazy { VipPresenter() }
    val adapter: VipProductAdapter by lazy { VipProductAdapter(1) }

    override fun getLayoutId(): Int {
        return R.layout.fragment_vip_tab_2
    }

    override fun initData() {
        super.initData()
        presenter.attachView(this)
    }

    override fun initView() {
        super.initView()
        if (TabBarPreferences.isVipLevel3()) {
            requireView().findViewById<Group>(R.id.gpVipOpen).visibility = View.VISIBLE

            TabBarPreferences.getUserInfo()?.wallpaperVipDto?.wallpaperVipList?.forEach { vipBean ->
                if (vipBean.vipType == 3) {
                    requireView().findViewById<TextView>(R.id.tvLimitTime)?.run {
                        text = (vipBean.vipDate ?: "")
                    }
                }
            }

            requireView().findViewById<View>(R.id.vHeader).run {
                val layoutParams = this.layoutParams
                layoutParams.height = ConvertUtils.dp2px(228F)
                this.layoutParams = layoutParams
            }
        } else {
            requireView().findViewById<Group>(R.id.gpVipOpen).visibility = View.GONE

            requireView().findViewById<View>(R.id.vHeader).run {
                val layoutParams = this.layoutParams
                layoutParams.height = ConvertUtils.dp2px(346F)
                this.layoutParams = layoutParams
            }
        }

        requireView().findViewById<RecyclerView>(R.id.listVip).run {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            adapter = this@VipGoldFragment.adapter
        }
    }

    override fun initOnceAfter() {
        super.initOnceAfter()

        presenter.loadVipProducts()
    }

    override fun initOnce() {
        super.initOnce()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requireView().findViewById<ScrollView>(R.id.slView).setOnScrollChangeListener { _, _, scrollY, _, _ ->
                var scale: Float = scrollY.toFloat() / 500 / 1
                if (scale > 1) {
                    scale = 1F
                }
                if (scale < 0) {
                    scale = 0F
                }
                requireView().findViewById<View>(R.id.vTitleView).alpha = scale
            }
        }

        adapter.setOnItemClickListener { ad, view, p ->
            adapter.selectedPosition = p
            updatePrice(adapter.data[p])
            adapter.notifyDataSetChanged()
        }

        /**
         * 授权
         */
        requireView().findViewById<TextView>(R.id.tvVipGrant).setOnClickListener {
            EventTracker.track(
                StringDecoder.decode(""),
                EventTracker.buildParams(
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode("")
                )
            )
            if (!DebouncingUtils.isValid(requireView().findViewById<TextView>(R.id.tvVipGrant), 1000)) {
                return@setOnClickListener
            }
            if (!NetworkUtils.isConnected()) {
                ToastUtils.showShort(StringDecoder.decode(""))
                return@setOnClickListener
            }
            if (FeatureGate.needLoginCheck() && !TabBarPreferences.hasWxLogin()) {
                DialogFactory.DialogBuilder(requireContext()).setCancelable(false)
                    .setPopupView(LoginDialog(requireContext()).withLoginSuccessCallBack(object : LoginDialog.LoginSuccessCallback {
                        override fun onSuccess() {
                            startPay()
                        }
                    })).show()
            } else {
                startPay()
            }
        }

        /**
         * 《会员服务协议》
         */
        requireView().findViewById<TextView>(R.id.tvVipAgreement).setOnClickListener {
            EventTracker.track(
                StringDecoder.decode(""),
                EventTracker.buildParams(
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode("")
                )
            )
            val agreementTitle = StringDecoder.decode("")
            val agreementUrl = StringDecoder.decode("")
            LaunchUtils.launch(
                requireContext(),
                StringDecoder.decode("") + agreementUrl +
                    StringDecoder.decode("") + agreementTitle +
                    StringDecoder.decode("")
            )
        }
    }

    private fun startPay() {
        val selectedProduct = adapter.data[adapter.selectedPosition]
        context?.let {
            PayManager.startPurchase(it, selectedProduct, object : PayCallback<Int> {
                override fun onSuccess(order: Int) {
                    this@VipGoldFragment.listener?.onPopupClosed(1)
                }

                override fun onFailure(error: Int) {
                }
            }, true, 0)
        }
    }

    override fun onProductsLoaded(products: ArrayList<VipProductBean>) {
        if (products.size == 0) {
            return
        }
        val show = products[0]
        show.type = 1
        updatePrice(show)
        adapter.setNewData(products)

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun updatePrice(show: VipProductBean) {
        requireView().findViewById<TextView>(R.id.tvPrice)?.run {
            text = StringDecoder.decode("") + show.showAmount
        }

        val discount = show.discountAmount
        if (discount == null) {
            requireView().findViewById<ConstraintLayout>(R.id.clDiscountRoot).visibility = View.GONE
        } else {
            requireView().findViewById<ConstraintLayout>(R.id.clDiscountRoot).visibility = View.VISIBLE

            requireView().findViewById<TextView>(R.id.tvDiscountDes)?.run {
                text = discount.name
            }
            val str = StringDecoder.decode("") + discount.amount
            requireView().findViewById<TextView>(R.id.tvDiscountNum)?.run {
                text = str
            }
        }
    }

    override fun onTabSelected(position: Int) {

    }

    fun setListener(listener: TabSwitcher): VipGoldFragment {
        this.listener = listener
        return this
    }
}
