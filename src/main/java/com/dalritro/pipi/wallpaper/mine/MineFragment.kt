/*
 * The mine tab draws from two sources: TabBarPreferences.wxLoginResult for the name and head
 * picture, and SessionManager.userInfo for the VIP badge. It registers on EventBus in initData and
 * unregisters in onDestroy, so the registration outlives the fragment's view, and showUser returns
 * early when no view exists. initView sets up the two-page set preview and draws the user once,
 * and initEvents wires each entry to its screen. showUser runs again on onResume, on
 * MineTabSelectedEvent after SessionManager.refresh, and on LoginEvent.
 */
package com.dalritro.pipi.wallpaper.mine

import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.base.BaseFragment
import com.dalritro.pipi.wallpaper.charge.ChargeManager
import com.dalritro.pipi.wallpaper.home.elment.MinAbleTabLayout
import com.dalritro.pipi.wallpaper.main.adapter.ViewPagerFragmentAdapter
import com.dalritro.pipi.wallpaper.mine.userinfo.UserInfoActivity
import com.dalritro.pipi.wallpaper.vip.GrantVipAct
import com.google.android.material.tabs.TabLayoutMediator
import de.hdodenhof.circleimageview.CircleImageView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.ActionRouter
import unnamed.EventTracker
import unnamed.HasSetRefreshEvent
import unnamed.ImageLoader
import unnamed.LoginEvent
import unnamed.MineEvent
import unnamed.MineTabSelectedEvent
import unnamed.SessionManager
import unnamed.StringDecoder
import unnamed.TabBarPreferences

/**
 * Tab 4, "mine": the user (WeChat login), the VIP state, the entries to likes, collections, downloads,
 * history, followed topics and settings, the voice switches, and a short preview of the wallpapers set
 * (static and gravity), which opens the full set history. It refreshes each time the tab is selected.
 */
class MineFragment : BaseFragment() {

    /**
     * Titles for tab positions 0 and 1, in the order of the fragments in initView; the mediator
     * indexes this list by position, so it needs one entry per page.
     */
    private val tabTitles = listOf(StringDecoder.decode(""), StringDecoder.decode(""))

    override fun getLayoutId(): Int = R.layout.layout_fragment_mine

    override fun initData() {
        super.initData()
        EventBus.getDefault().register(this)
    }

    override fun initView() {
        super.initView()
        // The page order here fixes which title each tab takes from tabTitles.
        val fragments: ArrayList<Fragment> = arrayListOf(
            Item4MineHasSetFragment().withMineType(0),
            Item4MineHasSet3DFragment().withSourceType(0)
        )
        val pager = requireView().findViewById<ViewPager2>(R.id.vpHasSet)
        pager.adapter = ViewPagerFragmentAdapter(requireActivity()).setFragments(fragments)
        TabLayoutMediator(requireView().findViewById<MinAbleTabLayout>(R.id.tbHasSet), pager) { tab, position ->
            tab.text = tabTitles[position]
        }.attach()
        showUser()
    }

    override fun initEvents() {
        super.initEvents()
        val root = requireView()
        // A Group has no click of its own, so the listener goes on each view it references. When
        // logged in it opens UserInfoActivity; otherwise SessionManager.requireLogin asks for a
        // login.
        root.findViewById<Group>(R.id.gpMineLogin).referencedIds.forEach { id ->
            root.findViewById<View>(id).setOnClickListener {
                if (SessionManager.isLogin()) {
                    startActivity(Intent(requireContext(), UserInfoActivity::class.java))
                } else {
                    SessionManager.requireLogin(requireActivity())
                }
            }
        }
        // Unlike the login group, this entry opens UserInfoActivity without checking the login.
        root.findViewById<ImageView>(R.id.imUserInfo).setOnClickListener {
            startActivity(Intent(requireContext(), UserInfoActivity::class.java))
        }
        // The four list entries share WallPaperListActivity and differ only in the type handed to
        // openList: 0 to 3 for the like, collect, foot and download icons.
        root.findViewById<ImageView>(R.id.imgMineLike).setOnClickListener { openList(0) }
        root.findViewById<ImageView>(R.id.imgMineCollect).setOnClickListener { openList(1) }
        root.findViewById<ImageView>(R.id.imgMineFoot).setOnClickListener { openList(2) }
        root.findViewById<ImageView>(R.id.imgMineDownload).setOnClickListener { openList(3) }
        root.findViewById<ImageView>(R.id.imgMineAttention).setOnClickListener {
            startActivity(Intent(requireContext(), MyAttentionSubjectAct::class.java))
        }
        root.findViewById<ImageView>(R.id.imgMineSet).setOnClickListener {
            startActivity(Intent(requireContext(), SettingsActivity::class.java))
        }
        root.findViewById<ConstraintLayout>(R.id.clMineHasSet).setOnClickListener {
            startActivity(Intent(requireContext(), HasSetHistoryActivity::class.java))
        }
        // One listener serves the three VIP entries: it records a tracking event, then opens
        // GrantVipAct.
        val openVip = View.OnClickListener {
            EventTracker.track(
                StringDecoder.decode(""),
                EventTracker.buildParams(
                    page = StringDecoder.decode(""),
                    module = StringDecoder.decode(""),
                    action = StringDecoder.decode("")
                )
            )
            startActivity(Intent(requireContext(), GrantVipAct::class.java))
        }
        root.findViewById<TextView>(R.id.tvGrantVip).setOnClickListener(openVip)
        root.findViewById<TextView>(R.id.tvMineRenewVip).setOnClickListener(openVip)
        root.findViewById<ImageView>(R.id.imgOpenVip).setOnClickListener(openVip)

        val voice = root.findViewById<CheckBox>(R.id.cbMineVoiceSwitch)
        // checked = the wallpaper voice is off, as on the switches screen
        voice.isChecked = !ActionRouter.isWallpaperVoiceMuted()
        // The box shows the inverse of the muted flag, so checked means not muted, and a change
        // stores !checked back as the muted flag.
        voice.setOnCheckedChangeListener { _, checked ->
            ActionRouter.setWallpaperVoiceMuted(!checked)
        }
        val chargeVoice = root.findViewById<CheckBox>(R.id.cbMineChargeVoiceSwitch)
        // This switch maps directly: checked means ChargeManager's voice is enabled, and toggling
        // calls enableVoice or disableVoice.
        chargeVoice.isChecked = ChargeManager.isVoiceEnabled()
        chargeVoice.setOnCheckedChangeListener { _, checked ->
            if (checked) ChargeManager.enableVoice() else ChargeManager.disableVoice()
        }
    }

    /**
     * Puts a type value into the intent under one fixed key; types 0 to 3 each have their own
     * value, and any other type falls to the else value. The callers here pass only 0 to 3.
     */
    private fun openList(type: Int) {
        startActivity(Intent(context, WallPaperListActivity::class.java).also { intent ->
            intent.putExtra(StringDecoder.decode(""), when (type) {
                0 -> StringDecoder.decode("")
                1 -> StringDecoder.decode("")
                2 -> StringDecoder.decode("")
                3 -> StringDecoder.decode("")
                else -> StringDecoder.decode("")
            })
        })
    }

    /** The user's name, head picture and VIP badge, from the login and the device user info. */
    private fun showUser() {
        // There is no view yet, or no longer one, so there is nothing to draw.
        val root = view ?: return
        val login = TabBarPreferences.wxLoginResult
        val head = root.findViewById<CircleImageView>(R.id.imgMineHead)
        val name = root.findViewById<TextView>(R.id.tvMineName)
        // Without login user info, the name shows the login prompt and the head shows the default
        // picture. With it, a null nickName shows as empty, and the default head stays as a
        // placeholder while the icon loads.
        if (login?.userInfo != null) {
            name.text = login.userInfo?.nickName ?: ""
            ImageLoader.with(this).load(login.userInfo?.iconUrl)
                .placeholder(R.mipmap.ic_mine_default_head_pic).into(head)
        } else {
            name.text = getString(R.string.mine_login)
            head.setImageResource(R.mipmap.ic_mine_default_head_pic)
        }
        val info = SessionManager.userInfo
        // VIP means any non-zero vip value, and with no userInfo the user counts as non-VIP. The
        // two groups are set opposite, so exactly one of them shows.
        val vip = info != null && info.vip != 0
        root.findViewById<Group>(R.id.gpMineNoVip).visibility = if (vip) View.GONE else View.VISIBLE
        root.findViewById<Group>(R.id.gpMineVip).visibility = if (vip) View.VISIBLE else View.GONE
        if (vip) {
            // vipFeatures 2 or 3 picks the gold background, and any other value, e.g. 1, gives
            // diamond. info!! holds because vip is true only when info is non-null.
            root.findViewById<ImageView>(R.id.imgVip).setBackgroundResource(
                if (info!!.vipFeatures == 2 || info.vipFeatures == 3) R.mipmap.bg_mine_vip_gold
                else R.mipmap.bg_mine_vip_diamond
            )
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MineTabSelectedEvent) {
        // Asks SessionManager to refresh, redraws from what it holds now, and posts MineEvent and
        // HasSetRefreshEvent so their subscribers reload on each tab selection.
        SessionManager.refresh()
        showUser()
        EventBus.getDefault().post(MineEvent(0))
        EventBus.getDefault().post(HasSetRefreshEvent())
    }

    /** Login shows the user; logout (from the settings) forgets the login. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: LoginEvent) {
        // A logout clears the saved user before redrawing; a login only redraws.
        if (!event.isLogin) SessionManager.saveUser(null)
        showUser()
    }

    override fun onResume() {
        super.onResume()
        // Redraws after returning from screens such as UserInfoActivity or GrantVipAct.
        showUser()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initData.
        EventBus.getDefault().unregister(this)
    }
}
