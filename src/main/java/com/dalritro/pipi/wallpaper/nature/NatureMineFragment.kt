package com.dalritro.pipi.wallpaper.nature

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.telmeno.core.base.beans.wx.WxLoginResult
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.base.BaseFragment
import com.dalritro.pipi.wallpaper.base.constants.Tag
import com.dalritro.pipi.wallpaper.base.expand.setClickListener
import com.dalritro.pipi.wallpaper.decorate.AppSwitchActivity
import com.dalritro.pipi.wallpaper.main.adapter.ViewPagerFragmentAdapter
import com.dalritro.pipi.wallpaper.mine.HasSetHistoryActivity
import com.dalritro.pipi.wallpaper.mine.MyAttentionSubjectAct
import com.dalritro.pipi.wallpaper.mine.SettingsActivity
import com.dalritro.pipi.wallpaper.mine.WallPaperListActivity
import com.dalritro.pipi.wallpaper.mine.elment.LoginDialog
import com.dalritro.pipi.wallpaper.vip.GrantVipAct

import de.hdodenhof.circleimageview.CircleImageView

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import unnamed.DialogHelper
import unnamed.EventTracker
import unnamed.ImageLoader
import unnamed.LoginEvent
import unnamed.MineView
import unnamed.SessionManager
import unnamed.StringDecoder
import unnamed.UserInfoEvent

class NatureMineFragment : BaseFragment(), MineView {
    var pagerAdapter: ViewPagerFragmentAdapter? = null

    var titles = listOf(
        StringDecoder.decode(""), 
        StringDecoder.decode(""),
        StringDecoder.decode("")
    )

    /** 装载fragment */
    private val fragments: ArrayList<Fragment> = arrayListOf()

    private fun buildWallpaperListIntent(i: Int): Intent {
        return Intent(context, WallPaperListActivity::class.java).also { intent ->
            intent.putExtra(StringDecoder.decode(""), when (i) {
                0 -> StringDecoder.decode("")
                1 -> StringDecoder.decode("")
                2 -> StringDecoder.decode("")
                3 -> StringDecoder.decode("")
                else -> StringDecoder.decode("")
            })
        }
    }

    private fun showDefaultUser() {
        if (view == null) return
        ImageLoader.with(this)
            .load(R.mipmap.ic_mine_default_head_pic)
            .into(requireView().findViewById<CircleImageView>(R.id.imgMineHead))
        requireView().findViewById<android.widget.TextView>(R.id.tvMineName).text = StringDecoder.decode("")
    }

    private fun loadLoginState() {
        val loginInfo = SPUtils.getInstance().getString(StringDecoder.decode(""))
        if (!TextUtils.isEmpty(loginInfo)) {
            val wxLoginResult: WxLoginResult? = GsonUtils.fromJson(loginInfo, WxLoginResult::class.java)
            Tag.log(StringDecoder.decode("") + wxLoginResult)
            SessionManager.saveUser(wxLoginResult)
            updateUserInfo(wxLoginResult)
        }
    }

    private fun updateUserInfo(result: WxLoginResult?) {
        if (view == null) return
        val imgUrl = result?.userInfo?.iconUrl
        val nickName = result?.userInfo?.nickName
        requireView().findViewById<android.widget.TextView>(R.id.tvMineName).text = nickName ?: ""
        imgUrl?.let {
            ImageLoader.with(requireContext())
                .load(it)
                .into(requireView().findViewById<CircleImageView>(R.id.imgMineHead))
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_fragment_mine_nature
    }

    override fun initData() {
        super.initData()
        loadLoginState()
        EventBus.getDefault().register(this)
    }

    override fun initView() {
        super.initView()
    }

    override fun onPageSelected(position: Int) {
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: LoginEvent) {
        if (event.isSuccess) {
            val result = event.result
            updateUserInfo(result)
            val resultStr = GsonUtils.toJson(result)
            Tag.log(StringDecoder.decode("") + resultStr)
            SPUtils.getInstance().put(StringDecoder.decode(""), resultStr)
        } else {
            SessionManager.saveUser(null)
            SPUtils.getInstance().remove(StringDecoder.decode(""))
            showDefaultUser()
            ToastUtils.showShort(StringDecoder.decode(""))
        }
    }

    override fun initEvents() {
        super.initEvents()
        val gpMineLogin: Group =
            requireView().findViewById(R.id.gpMineLogin)
        gpMineLogin.setClickListener {
            if (!SessionManager.isLogin()) {
                EventTracker.track(
                    StringDecoder.decode(""),
                    EventTracker.buildParams(
                        StringDecoder.decode(""),
                        StringDecoder.decode(""),
                        StringDecoder.decode(""),
                        StringDecoder.decode("")
                    )
                )

                DialogHelper.Builder(requireContext())
                        .attach(LoginDialog(requireContext()))
                        .show()
            }
        }
        requireView().findViewById<ImageView>(R.id.imgMineLike).setOnClickListener {
            EventTracker.track(
                StringDecoder.decode(""),
                EventTracker.buildParams(
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode("")
                )
            )

            val activity = buildWallpaperListIntent(0)
            startActivity(activity)
        }
        requireView().findViewById<ImageView>(R.id.imgMineCollect).setOnClickListener {
            EventTracker.track(
                StringDecoder.decode(""),
                EventTracker.buildParams(
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode("")
                )
            )

            val activity = buildWallpaperListIntent(1)
            startActivity(activity)
        }
        requireView().findViewById<ImageView>(R.id.imgMineDownload).setOnClickListener {
            EventTracker.track(
                StringDecoder.decode(""),
                EventTracker.buildParams(
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode("")
                )
            )

            val activity = buildWallpaperListIntent(3)
            startActivity(activity)
        }
        requireView().findViewById<ImageView>(R.id.imgMineAttention).setOnClickListener {
            context?.let {
                val intent = Intent(it, MyAttentionSubjectAct::class.java)
                startActivity(intent)
            }
        }
        val set: ConstraintLayout = requireView().findViewById(R.id.clSet)
        set.setOnClickListener {
            startActivity(Intent(requireContext(), SettingsActivity::class.java))
        }
        requireView().findViewById<TextView>(R.id.tvGrantVip).setOnClickListener {
            EventTracker.track(
                StringDecoder.decode(""),
                EventTracker.buildParams(
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode("")
                )
            )
            GrantVipAct.start(requireContext(), StringDecoder.decode(""))
        }
        requireView().findViewById<TextView>(R.id.tvMineRenewVip).setOnClickListener {

            EventTracker.track(
                StringDecoder.decode(""),
                EventTracker.buildParams(
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode("")
                )
            )
            GrantVipAct.start(requireContext(), StringDecoder.decode(""))
        }
        requireView().findViewById<ConstraintLayout>(R.id.clUsed).setOnClickListener {
            startActivity(Intent(requireContext(), HasSetHistoryActivity::class.java))
        }
        requireView().findViewById<ConstraintLayout>(R.id.clSwitch).setOnClickListener {
            startActivity(Intent(requireContext(), AppSwitchActivity::class.java))
        }
    }

    override fun initOnceAfter() {
        super.initOnceAfter()
        SessionManager.refresh()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: UserInfoEvent) {
        if (view == null) return
        event.userInfo?.let {
            if (it.vip == 0) {
                requireView().findViewById<androidx.constraintlayout.widget.Group>(R.id.gpMineNoVip).visibility = View.VISIBLE
                requireView().findViewById<androidx.constraintlayout.widget.Group>(R.id.gpMineVip).visibility = View.GONE

            } else {
                requireView().findViewById<androidx.constraintlayout.widget.Group>(R.id.gpMineNoVip).visibility = View.GONE
                requireView().findViewById<androidx.constraintlayout.widget.Group>(R.id.gpMineVip).visibility = View.VISIBLE
                when(it.vipFeatures) {
                    2,
                    3
                    -> requireView().findViewById<ImageView>(R.id.imgVip).setBackgroundResource(R.mipmap.bg_mine_vip_gold)

                    else -> {
                        requireView().findViewById<ImageView>(R.id.imgVip).setBackgroundResource(R.mipmap.bg_mine_vip_diamond)
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
