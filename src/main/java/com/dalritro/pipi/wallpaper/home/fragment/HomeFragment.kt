/*
 * Shows a paged home screen with one WallpaperListFragment per category and a tab strip that a
 * TabLayoutMediator keeps in step with the ViewPager2. initData must run before initView, because
 * initView hands pagerAdapter to the pager and needs the presenter's view to exist. initOnceAfter
 * asks the presenter for categories in the current mode. The presenter answers through
 * setCategories or showNoNetView. setCategories refills the shared categories and fragments lists,
 * which configureTab and the tab listener then read by position.
 */
package com.dalritro.pipi.wallpaper.home.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.base.BaseFragment
import com.dalritro.pipi.wallpaper.home.HomePresenter
import com.dalritro.pipi.wallpaper.home.bean.CategoryBean
import com.dalritro.pipi.wallpaper.home.elment.CategoryPopLayout
import com.dalritro.pipi.wallpaper.home.elment.MinAbleTabLayout
import com.dalritro.pipi.wallpaper.main.MainActivity
import com.dalritro.pipi.wallpaper.main.adapter.ViewPagerFragmentAdapter
import com.dalritro.pipi.wallpaper.search.SearchActivity
import com.dalritro.pipi.wallpaper.vip.GrantVipAct

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import unnamed.CategorySelectListener
import unnamed.EventTracker
import unnamed.HomeView
import unnamed.MessageEvent
import unnamed.StringDecoder

class HomeFragment : BaseFragment(), HomeView {
    lateinit var pagerAdapter: ViewPagerFragmentAdapter
    /**
     * Index i matches pager page i and the tag on tab i's custom view, so all three must be
     * refilled together.
     */
    private val categories = arrayListOf<CategoryBean>()
    lateinit var tabMediator: TabLayoutMediator
    lateinit var presenter: HomePresenter
    /**
     * Position of the last selected tab, used to preselect the same entry when the category popup
     * opens.
     */
    var selectedTab: Int = 0
    /**
     * Updated on each tab selection from the tab's tag; null when the tag falls outside
     * categories.
     */
    var currentCategory: CategoryBean? = null
    /** Kept in the arguments, so a tab that the system makes again keeps its mode. */
    val mode: Int get() = arguments?.getInt("mode") ?: 0
    /**
     * One WallpaperListFragment per category, rebuilt in the same order as categories.
     */
    private val fragments = mutableListOf<Fragment>()

    override fun initData() {
        super.initData()
        // Paired with the unregister call in onDestroy, so the fragment is not left registered
        // after it is destroyed.
        EventBus.getDefault().register(this)

        presenter = HomePresenter(this)
        // The adapter starts with an empty fragments list; pages appear only after setCategories
        // fills it.
        pagerAdapter = ViewPagerFragmentAdapter(this).setFragments(fragments)


    }

    override fun initView() {
        super.initView()
        // Any mode other than 0 or 1 leaves the header background defined by the layout.
        if (mode == 0) {
            rootView.findViewById<FrameLayout>(R.id.flHomeHeader).apply {
                setBackgroundResource(R.mipmap.bg_home_header)
            }
        } else if (mode == 1) {
            rootView.findViewById<FrameLayout>(R.id.flHomeHeader).apply {
                setBackgroundResource(R.mipmap.bg_static_header)
            }
        }
        rootView.findViewById<ViewPager2>(R.id.vpHome).apply {
            adapter = pagerAdapter
            // Keeps up to two pages on each side of the current page alive, so nearby category
            // lists are not rebuilt on each swipe.
            offscreenPageLimit = 2
        }
        // Created here but not attached; setCategories attaches it once the fragments exist, so
        // tabs are first built with category data.
        tabMediator =
            TabLayoutMediator(rootView.findViewById(R.id.tbHome), rootView.findViewById(R.id.vpHome)) { tab, position ->
                configureTab(tab, position)
            }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)

    }

    override fun initEvents() {
        super.initEvents()
        rootView.findViewById<ImageView>(R.id.imgHomeMore).setOnClickListener {
            showCategoryPopup(
                it
            )
        }
        rootView.findViewById<ImageView>(R.id.imgHomeVip).setOnClickListener { onVipClick(it) }
        rootView.findViewById<FrameLayout>(R.id.flSearch).setOnClickListener {
            onSearchClick(it)
        }
    }

    private fun onSearchClick(view: View) {
        // Reports the click through EventTracker, with a string that depends on isDefaultMode,
        // before opening search.
        EventTracker.track(
            StringDecoder.decode("WlBaWkBVQFBD"), EventTracker.buildParams(
                StringDecoder.decode("yJK30YqMARsB"),
                StringDecoder.decode(if (isDefaultMode()) "xJeg35GB" else "xKyv0LC11Zaw1JeJ"), StringDecoder.decode("y6Gq0YSW1bCU1qKS"), StringDecoder.decode("yrOP07eP")
            )
        )
        startActivity(Intent(requireContext(), SearchActivity::class.java))
        // Called right after startActivity, so the custom enter and exit animations replace the
        // default transition.
        requireActivity().overridePendingTransition(R.anim.activity_enter, R.anim.activity_exit)
    }

    /**
     * Mode 0 selects the first set of tracking strings and header background; every other mode
     * takes the other branch.
     */
    private fun isDefaultMode() = mode == 0


    private fun onVipClick(it: View) {
        EventTracker.track(
            StringDecoder.decode("WlBaWkBVQFBD"),
            EventTracker.buildParams(
                StringDecoder.decode("yJK30YqMARsB"),
                StringDecoder.decode(if (isDefaultMode()) "xJeg35GB" else "xKyv0LC11Zaw1JeJ"),
                StringDecoder.decode("yLS704mL1aS71qiU07mT"), StringDecoder.decode("yrOP07eP")
            )
        )

        // The VIP screen opens with the default transition, unlike search.
        startActivity(Intent(requireContext(), GrantVipAct::class.java))

    }

    private fun showCategoryPopup(it: View) {
        EventTracker.track(
            StringDecoder.decode("WlBaWkBVQFBD"),
            EventTracker.buildParams(StringDecoder.decode("yJK30YqMARsB"), StringDecoder.decode(if (isDefaultMode()) "xJeg35GB" else "xKyv0LC11Zaw1JeJ"), StringDecoder.decode("y6qC05Su1b231JyK"), StringDecoder.decode("yrOP07eP"))
        )
        // Preselects the entry matching selectedTab before the popup is shown.
        requireView().findViewById<CategoryPopLayout>(R.id.categoryPopLayout).selectPosition(selectedTab).setVisibility(View.VISIBLE)
    }

    override fun initOnceAfter() {
        super.initOnceAfter()
        // Also called again by the no-network retry, so a failed load can be repeated.
        presenter.loadCategories(mode)
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_fragment_home
    }

    /**
     * Stores the mode in a new arguments Bundle; call it right after construction, before the
     * fragment is added.
     */
    fun withMode(mode: Int): HomeFragment {
        arguments = Bundle().apply { putInt("mode", mode) }
        return this
    }

    /**
     * The argument is ignored; the retry view is just shown.
     */
    override fun showNoNetView(it: Int) {
        rootView.findViewById<ConstraintLayout>(R.id.clNoNetRoot)?.setVisibility(View.VISIBLE)
    }

    override fun initOnce() {
        super.initOnce()
        // A popup choice selects the tab at that position, and the mediator then moves the pager
        // to the matching page.
        requireView().findViewById<CategoryPopLayout>(R.id.categoryPopLayout)?.withListener(object : CategorySelectListener {
            override fun onSelect(position: Int) {
                requireView().findViewById<MinAbleTabLayout>(R.id.tbHome).selectTab(requireView().findViewById<MinAbleTabLayout>(R.id.tbHome).getTabAt(position))
            }

        })
        requireView().findViewById<MinAbleTabLayout>(R.id.tbHome)
            .addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    // Tabs without a custom view are ignored; configureTab only gives one to
                    // positions inside categories.
                    if (tab.customView == null) return
                    try {
                        // The tag is the position set in configureTab. With 3 categories, tag 2
                        // picks categories[2], and tag 5 gives null.
                        currentCategory = (tab.customView!!.tag as Int).let { if (it < categories.size) categories[it] else null }
                    } catch (e: Exception) {
                    }

                    // Reports only when MainActivity's tab index fits this fragment's mode: index
                    // 0 for mode 0 and index 2 for mode 1.
                    if (MainActivity.getTabIndex() == 0 && mode == 0) {
                        EventTracker.track(
                            StringDecoder.decode("WlBaWkBVQFBD"), EventTracker.buildParams(
                                StringDecoder.decode("yJK30YqMARsB"), StringDecoder.decode("xJeg35GB"), state = StringDecoder.decode("y6qr07W9"), content = currentCategory?.name.orEmpty()
                            )
                        )
                    }

                    if (MainActivity.getTabIndex() == 2 && mode == 1) {
                        EventTracker.track(
                            StringDecoder.decode("WlBaWkBVQFBD"), EventTracker.buildParams(
                                StringDecoder.decode("yJK30YqMARsB"), StringDecoder.decode("xKyv0LC11Zaw1JeJ"), state = StringDecoder.decode("y6qr07W9"), content = currentCategory?.name.orEmpty()
                            )
                        )

                    }

                    // Shows the indicator image and switches the label to the selected color;
                    // onTabUnselected reverses both.
                    tab.customView?.let {
                        it.findViewById<ImageView>(R.id.imgTabItem).visibility =
                            View.VISIBLE
                        tab.customView?.findViewById<TextView>(R.id.tvTabItem)?.setTextColor(
                            ContextCompat.getColor(
                                requireContext(), R.color.text_color_sel_home_tab
                            )
                        )
                    }
                    selectedTab = tab.position
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    if (tab.customView == null) return

                    tab.customView?.let {
                        it.findViewById<ImageView>(R.id.imgTabItem).visibility =
                            View.INVISIBLE
                        tab.customView?.findViewById<TextView>(R.id.tvTabItem)?.setTextColor(
                            ContextCompat.getColor(
                                requireContext(), R.color.text_color_no_sel_home_tab
                            )
                        )
                    }
                }

                override fun onTabReselected(tab: TabLayout.Tab) {}
            })
        rootView.findViewById<ConstraintLayout>(R.id.clNoNetRoot).setOnClickListener { onNoNetClick(it) }
    }

    private fun onNoNetClick(it: View) {
        initOnceAfter()
    }

    /**
     * Runs for each pager position while the mediator is attached. The guard leaves the default
     * tab view when the position is past categories or the fragment has no context.
     */
    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        if (position < categories.size && context != null) {
            val view =
                LayoutInflater.from(requireContext()).inflate(R.layout.layout_homt_tab_item, null)
            val category = categories[position]
            view.findViewById<TextView>(R.id.tvTabItem).apply {
                text = category.name
            }
            // onTabSelected reads this tag to find the category.
            view.tag = position
            tab.customView = view
        }
    }

    override fun setCategories(list: ArrayList<CategoryBean>) {
        rootView.findViewById<ConstraintLayout>(R.id.clNoNetRoot)?.setVisibility(View.GONE)
        // Picks the first category flagged defaultShow, or 0 if none is. Example: flags [false,
        // true, true] give 1.
        var selectTab = 0
        for (index in list.indices) {
            if (list[index].defaultShow) {
                selectTab = index
                break
            }
        }
        categories.clear()
        categories.addAll(list)
        if (list.isNotEmpty()) {
            // A first value for currentCategory; the tab selection that follows replaces it from
            // the tab's tag.
            currentCategory = list[0]
        }
        requireView().findViewById<CategoryPopLayout>(R.id.categoryPopLayout)?.setTabs(list)
        // Detaching before the lists change, then attaching after notifyDataSetChanged, rebuilds
        // every tab through configureTab with the new categories.
        tabMediator.detach()
        fragments.clear()
        for (i in list.indices) {
            // Each page gets its category and the mode as its list type.
            fragments.add(WallpaperListFragment().withCategory(list[i]).withListType(mode))
        }
        pagerAdapter.setFragments(fragments).notifyDataSetChanged()

        tabMediator.attach()
        // Posted so the jump runs after the pager has handled the new adapter data; the page
        // switch is not animated.
        rootView.findViewById<ViewPager2>(R.id.vpHome)?.post { selectPageIndex(selectTab) }
        //代码模拟页面选中
    }

    /**
     * Does nothing if the pager view is not found.
     */
    private fun selectPageIndex(index: Int) {
        rootView.findViewById<ViewPager2>(R.id.vpHome)?.setCurrentItem(index, false)
    }


}
