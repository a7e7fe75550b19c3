/*
 * Shows a tabbed screen whose tabs and pages are built from categories that HomePresenter loads
 * for the current style value. initData creates the presenter and a pager adapter over the shared
 * fragments list. initView binds the ViewPager2 and a TabLayoutMediator that inflates one custom
 * tab view per category. When onCategoriesLoaded runs, the mediator is detached, the categories
 * and page fragments are rebuilt, the mediator is reattached, and the pager jumps to the first
 * category flagged defaultShow. Tab listeners restyle the custom views, record the selection and
 * send tracking events, while the category pop-up and the retry view feed back into the tabs and
 * the presenter.
 */
package com.dalritro.pipi.wallpaper.nature

import android.content.Intent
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

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import unnamed.CategorySelectListener
import unnamed.CategoryView
import unnamed.MessageEvent
import unnamed.EventTracker
import unnamed.StringDecoder

class NatureHomeFragment : BaseFragment(), CategoryView {
    /**
     * Set from the selected tab's position tag in onTabSelected, and to the first category on each
     * non-empty load. It becomes null when the tag is past the end of the list, and its name is
     * the content of tracking events.
     */
    var selectedCategory: CategoryBean? = null

    /**
     * Picks the header background in initView (0 or 1; any other value leaves it unchanged), is
     * passed to loadCategories and to every page fragment, and chooses which tracking calls fire.
     * It is set through withStyle.
     */
    var style: Int = 0
    /**
     * Position of the last selected tab; the more button opens the category pop-up at this
     * position.
     */
    var selectedTabIndex: Int = 0
    lateinit var presenter: HomePresenter
    lateinit var pagerAdapter: ViewPagerFragmentAdapter


    /**
     * Created in initView; onCategoriesLoaded detaches and reattaches it so the tabs are
     * regenerated for the new page count.
     */
    lateinit var tabMediator: TabLayoutMediator

    /**
     * Backing list read by the tab lambda and the selection listener; each load replaces its
     * contents entirely.
     */
    private val categories: ArrayList<CategoryBean> = arrayListOf()

    override fun getLayoutId(): Int {
        return R.layout.layout_fragment_home_nature
    }

    override fun initData() {
        super.initData()
        EventBus.getDefault().register(this)
        presenter = HomePresenter(this)
        // The adapter is given the same fragments list that onCategoriesLoaded later refills and
        // passes in again.
        pagerAdapter = ViewPagerFragmentAdapter(this)
            .setFragments(fragments)
    }

    override fun initView() {
        super.initView()
        if (style == 0) {
            requireView().findViewById<FrameLayout>(R.id.flHomeHeader).setBackgroundResource(R.mipmap.bg_home_header)
        } else if (style == 1) {
            requireView().findViewById<FrameLayout>(R.id.flHomeHeader).setBackgroundResource(R.mipmap.bg_static_header)
        }
        requireView().findViewById<ViewPager2>(R.id.vpHome).adapter = pagerAdapter
        // Keeps two pages on each side of the current page alive.
        requireView().findViewById<ViewPager2>(R.id.vpHome).offscreenPageLimit = 2
        // Runs for each tab when the mediator attaches. A position beyond categories, or a missing
        // context, leaves the default tab view; the selection listeners skip that tab because its
        // customView is null.
        tabMediator = TabLayoutMediator(requireView().findViewById(R.id.tbHome), requireView().findViewById(R.id.vpHome)) { tab: TabLayout.Tab, position: Int ->
            val context = context
            if (position < categories.size && context != null) {
                val customView = LayoutInflater.from(context).inflate(R.layout.layout_homt_tab_item, null)
                val tabName = categories[position].name
                customView.findViewById<TextView>(R.id.tvTabItem).text = tabName
                // Stores the position so onTabSelected can map the tab back to its entry in
                // categories.
                customView.tag = position
                tab.customView = customView
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initData.
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(msg: MessageEvent) {
    }

    override fun initOnce() {
        super.initOnce()

        val categoryPopLayout = view?.findViewById<CategoryPopLayout>(R.id.categoryPopLayout)
        if (categoryPopLayout != null) {
            categoryPopLayout.withListener(object : CategorySelectListener {
                override fun onSelect(index: Int) {
                    // Maps a pop-up pick straight to a tab: index 3 selects tab 3, which fires
                    // onTabSelected, and the mediator moves the pager.
                    requireView().findViewById<MinAbleTabLayout>(R.id.tbHome).selectTab(requireView().findViewById<MinAbleTabLayout>(R.id.tbHome).getTabAt(index))
                }
            })
        }

        requireView().findViewById<MinAbleTabLayout>(R.id.tbHome).addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                if (tab.customView == null  ) {
                    return
                }
                try {
                    // If the tag is not an Int, the cast throws, the catch swallows it, and
                    // selectedCategory keeps its old value.
                    val selectTagIndex = tab.customView?.tag as Int
                    selectedCategory = if (selectTagIndex < categories.size) categories[selectTagIndex] else null
                } catch (e: Exception) {
                }
                // 埋点
                val state = MainActivity.Companion
                // Tracking fires only when MainActivity reports tab index 0 with style 0, or tab
                // index 2 with style 1. The content is the selected category's name, or empty if
                // there is none.
                if (state.getTabIndex() == 0 && style == 0) {
                    EventTracker.track(StringDecoder.decode("WlBaWkBQSFFD"), EventTracker.buildParams(StringDecoder.decode("yJK30YqJCRoB"), StringDecoder.decode("xJeg35GE"), action = StringDecoder.decode("y6qr07W4"), content = selectedCategory?.name ?: ""))
                }
                if (state.getTabIndex() == 2 && style == 1) {
                    EventTracker.track(StringDecoder.decode("WlBaWkBQSFFD"), EventTracker.buildParams(StringDecoder.decode("yJK30YqJCRoB"), StringDecoder.decode("xKyv0LCw3Zew0peJ"), action = StringDecoder.decode("y6qr07W4"), content = selectedCategory?.name ?: ""))
                }
                val customView = tab.customView
                if (customView != null) {
                    // The selected tab shows its image and switches its text to the selected
                    // colour; onTabUnselected reverses both.
                    customView.findViewById<ImageView>(R.id.imgTabItem).visibility = View.VISIBLE
                    val customView1 = tab.customView
                    if (customView1 != null) {
                        val tvTabItem = customView1.findViewById<TextView>(R.id.tvTabItem)
                        if (tvTabItem != null) {
                            tvTabItem.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_color_sel_home_tab))
                        }
                    }
                }
                selectedTabIndex = tab.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                if (tab.customView == null) {
                    return
                }
                val customView = tab.customView
                if (customView != null) {
                    customView.findViewById<ImageView>(R.id.imgTabItem).visibility = View.INVISIBLE
                    val customView1 = tab.customView
                    if (customView1 != null) {
                        val tvTabItem = customView1.findViewById<TextView>(R.id.tvTabItem)
                        if (tvTabItem != null) {
                            tvTabItem.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_color_no_sel_home_tab))
                        }
                    }
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        // Tapping the no-network view retries the load with the same style.
        requireView().findViewById<ConstraintLayout>(R.id.clNoNetRoot).setOnClickListener { presenter.loadCategories(style) }
    }

    override fun initEvents() {
        super.initEvents()
        requireView().findViewById<ImageView>(R.id.imgHomeMore).setOnClickListener {
            EventTracker.track(StringDecoder.decode("WlBaWkBQSFFD"), EventTracker.buildParams(StringDecoder.decode("yJK30YqJCRoB"), StringDecoder.decode(if (style == 0) "xJeg35GE" else "xKyv0LCw3Zew0peJ"), StringDecoder.decode("y6qC05Sr3by30pyK"), StringDecoder.decode("yrOP07eK")))
            // Opens the pop-up with the current tab's position selected.
            requireView().findViewById<CategoryPopLayout>(R.id.categoryPopLayout).selectPosition(selectedTabIndex).setVisibility(View.VISIBLE)
        }
        requireView().findViewById<FrameLayout>(R.id.flSearch).setOnClickListener {
            EventTracker.track(StringDecoder.decode("WlBaWkBQSFFD"), EventTracker.buildParams(StringDecoder.decode("yJK30YqJCRoB"), StringDecoder.decode(if (style == 0) "xJeg35GE" else "xKyv0LCw3Zew0peJ"), StringDecoder.decode("y6Gq0YST3bGU0KKS"), StringDecoder.decode("yrOP07eK")))
            startActivity(Intent(requireContext(), SearchActivity::class.java))
            // Applies the enter and exit animations to the activity just started.
            requireActivity().overridePendingTransition(R.anim.activity_enter, R.anim.activity_exit)
        }
    }

    override fun onCategoriesLoaded(categories: ArrayList<CategoryBean>) {
        // Every view access here is guarded because the callback may arrive when there is no view.
        // A successful load hides the no-network view.
        if (view?.findViewById<View>(R.id.clNoNetRoot) != null) {
            requireView().findViewById<View>(R.id.clNoNetRoot).visibility = View.GONE
        }
        var defaultItemIndex = 0
        // Takes the first category with defaultShow set, or stays at 0 if none is flagged. For
        // example, flags [false, true, true] give index 1.
        for (i in categories.indices) {
            if (categories[i].defaultShow) {
                defaultItemIndex = i
                break
            }
        }
        this.categories.clear()
        this.categories.addAll(categories)
        if (categories.isNotEmpty()) {
            // An empty result leaves selectedCategory as it was.
            selectedCategory = categories[0]
        }
        if (view?.findViewById<View>(R.id.categoryPopLayout) != null) {
            requireView().findViewById<CategoryPopLayout>(R.id.categoryPopLayout).setTabs(categories)
        }
        // Detaching before the fragments change and attaching after notifyDataSetChanged makes the
        // mediator rebuild one tab per new page.
        tabMediator.detach()
        fragments.clear()
        for (i in categories.indices) {
            val bean = categories[i]
            fragments.add(
                NatureHomeItemFragment()
                    .withCategory(bean)
                    .withHomeTabType(style)
            )
        }
        pagerAdapter.setFragments(fragments).notifyDataSetChanged()
        tabMediator.attach()
        if (view?.findViewById<View>(R.id.vpHome) != null) {
            // post delays setCurrentItem until after the pager has handled the adapter change. The
            // inner check skips the jump if the view is gone by then, and false turns off smooth
            // scrolling.
            requireView().findViewById<View>(R.id.vpHome).post {
                if (view?.findViewById<View>(R.id.vpHome) != null) {
                    requireView().findViewById<ViewPager2>(R.id.vpHome).setCurrentItem(defaultItemIndex, false)
                }
            }
        }
    }

    override fun onLoadError(msgId: Int) {
        if (view?.findViewById<View>(R.id.clNoNetRoot) != null) {
            // Shows the no-network view; msgId is not read.
            requireView().findViewById<View>(R.id.clNoNetRoot).visibility = View.VISIBLE
        }
    }

    /**
     * Page list shared with pagerAdapter; after a load it holds one NatureHomeItemFragment per
     * category, in category order.
     */
    private val fragments: MutableList<Fragment> = ArrayList()

    override fun initOnceAfter() {
        super.initOnceAfter()
        // Starts the first category load for the current style.
        presenter.loadCategories(style)
    }

    private fun isHomeStyle(): Boolean {
        return style == 0
    }

    /**
     * Returns this so the style can be set in a chain as the fragment is created.
     */
    fun withStyle(style: Int): NatureHomeFragment {
        this.style = style
        return this
    }
}
