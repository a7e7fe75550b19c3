package com.dalritro.pipi.wallpaper.nature

import android.os.Build
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.DebouncingUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ToastUtils
import com.telmeno.core.adcore.core.launch.LaunchUtils
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.base.BaseFragment
import com.dalritro.pipi.wallpaper.base.PayManager
import com.dalritro.pipi.wallpaper.base.expand.runOnMainThread
import com.dalritro.pipi.wallpaper.mine.elment.LoginDialog
import com.dalritro.pipi.wallpaper.vip.bean.VipProductBean
import kotlinx.android.synthetic.main.fragment_vip_nature.*
import unnamed.EventTracker
import unnamed.LoginPolicy
import unnamed.PayCallback
import unnamed.DialogFactory
import unnamed.SessionManager
import unnamed.StringDecoder
import unnamed.TabBarPreferences
import unnamed.VipPageHost
import unnamed.VipPresenter
import unnamed.VipView

class NatureVipFragment : BaseFragment(), VipView {
    val presenter: VipPresenter by lazy { VipPresenter() }

    val adapter: NatureVipProductAdapter by lazy { NatureVipProductAdapter() }

    var sourceTag: String? = ""
    var sourceExtra: String? = ""


    private var callback: VipPageHost? = null


    override fun getLayoutId() :Int = R.layout.fragment_vip_nature


    fun withSourceTag(sourceTag: String?): NatureVipFragment {
        this.sourceTag = sourceTag
        return this
    }

    fun withSourceExtra(sourceExtra: String?): NatureVipFragment {
        this.sourceExtra = sourceExtra
        return this
    }

    override fun initData() {
        super.initData()

        presenter.attachView(this)
    }

    override fun initView() {
        super.initView()

        if (SessionManager.isVip()) {
            gpVipOpen.visibility = View.VISIBLE
            gpVipGrant.visibility = View.GONE

            SessionManager.userInfo?.wallpaperVipDto?.wallpaperVipList?.forEach {
                if(it.vipType == 1){
                    tvLimitTime?.setText(it.vipDate ?: "")
                }
            }
        } else {
            gpVipOpen.visibility = View.GONE
            gpVipGrant.visibility = View.VISIBLE
        }

        listVip.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        listVip.adapter = adapter

        PayManager.setCountdownListener(object : PayManager.CountdownListener {
            override fun call(hour: String, second: String) {
                runOnMainThread {
                    try {
                        if (TextUtils.isEmpty(hour) || TextUtils.isEmpty(second)) {
                            //隐藏掉倒计时控件
                            llTimer.setVisibility(View.GONE)
                            return@runOnMainThread
                        }
                        //显示倒计时控件
                        llTimer.setVisibility(View.VISIBLE)
                        tvHour.setText(hour)
                        tvSecond.setText(second)
                    } catch (e: Exception) {
                    }
                }
            }
        })
    }

    override fun initOnce() {
        super.initOnce()

        if (Build.VERSION.SDK_INT >= 23) {

            slView.setOnScrollChangeListener(object : View.OnScrollChangeListener {
                override fun onScrollChange(
                    v: View?,
                    scrollX: Int,
                    scrollY: Int,
                    oldScrollX: Int,
                    oldScrollY: Int
                ) {
                    var alpha = scrollY.toFloat() / 500
                    if (alpha > 1f) {
                        alpha = 1f
                    }
                    if (alpha < 0f) {
                        alpha = 0f
                    }
                    vTitleView.alpha = alpha
                }
            })

        }

        adapter.setOnItemClickListener { baseAdapter, view, position ->
            val productAdapter = baseAdapter as NatureVipProductAdapter
            productAdapter.selectedPosition = position
            val data: MutableList<VipProductBean> = productAdapter.data
            if (position < data.size) {
                val product = data.get(position)
                showDiscount(product)
            }
            productAdapter.notifyDataSetChanged()
        }
        tvVipGrant.setOnClickListener {
            EventTracker.track(
                StringDecoder.decode(""),
                EventTracker.buildParams(
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    sourceTag ?: "",
                    extra = sourceExtra ?: ""
                )
            )
            if (!DebouncingUtils.isValid(tvVipGrant, 1000)) {
                return@setOnClickListener
            }
            if (!NetworkUtils.isConnected()) {
                ToastUtils.showShort(StringDecoder.decode(""))
                return@setOnClickListener
            }

            val logined =  !LoginPolicy.isLoginRequired() || SessionManager.isLoggedIn()
            if (!logined) {
                DialogFactory.DialogBuilder(requireContext())
                    .setCancelable(false)
                    .setPopupView(LoginDialog(requireContext()).withLoginSuccessCallBack(object : LoginDialog.LoginSuccessCallback {
                        override fun onSuccess() {
                            pay()
                        }
                    }))
                    .show()
                return@setOnClickListener
            }

            pay()

        }

        tvVipAgreement.setOnClickListener {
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


    /**
     * 显示选中商品的优惠信息
     */
    private fun showDiscount(product: VipProductBean) {
        val info = product.discountAmount
        if (info == null) {
            vLine.visibility = View.GONE
            clDiscountRoot.visibility = View.GONE
            return
        }

        clDiscountRoot.visibility = View.VISIBLE
        vLine.visibility = View.VISIBLE
        tvDiscountDes?.setText(info.name)
        val fu = StringDecoder.decode("")
        tvDiscountNum?.setText("$fu${info.amount}")
    }

    private fun pay() {
        val data = adapter.data
        if (adapter.selectedPosition < data.size) {
            val selectedProduct = data[adapter.selectedPosition]
            context?.let { ctx -> PayManager.startPay(ctx, selectedProduct, object : PayCallback<Int> {
                override fun onSuccess(tip: Int) {
                    callback?.onVipClose(0)
                }

                override fun onFailure(tip: Int) {

                }
            }, payType = 0, source = sourceExtra) }
        }
    }

    override fun onProductsLoaded(list: ArrayList<VipProductBean>) {
        if(list.size == 0){
            return
        }

        val itemData = list[0]
        showDiscount(itemData)

        // 设置列表数据
        adapter.setNewData(list)
    }

    override fun onError(code: Int) {
    }


    fun setCallback(callback: VipPageHost): NatureVipFragment {
        this.callback = callback
        return this
    }

    override fun initOnceAfter() {
        super.initOnceAfter()

        if (TabBarPreferences.isAbGroupOff(333)){
            presenter.loadVipProductsPage(2)
        }else{
            presenter.loadVipProductsPage(1)
        }
    }

}
