/*
 * Shows a tabbed pager with one page per category. A HomePresenter loads the category list once in
 * initOnceAfter and again on each retry tap. onCategoriesLoaded then rebuilds the shared fragments
 * list, refreshes the ViewPagerFragmentAdapter and re-attaches the TabLayoutMediator, so every tab
 * is rebuilt through setupTabView. Each tab's custom view stores its position as a tag; the
 * selection listener reads that tag to set selectedCategory and to switch the tab's indicator
 * image and text colour. initView sets the adapter that initData creates, so it depends on that
 * call order, and onError reveals the no-network overlay whose tap reloads.
 */
package com.dalritro.pipi.wallpaper.nature

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.home.elment.CategoryPopLayout
import com.dalritro.pipi.wallpaper.base.BaseFragment
import com.dalritro.pipi.wallpaper.home.HomePresenter
import com.dalritro.pipi.wallpaper.home.bean.CategoryBean
import com.dalritro.pipi.wallpaper.main.adapter.ViewPagerFragmentAdapter
import kotlinx.android.synthetic.main.layout_fragment_magic_nature.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.CategorySelectListener
import unnamed.CategoryView
import unnamed.MessageEvent

/**
 * 自然魔法
 * 自然魔法主界面
 *
 */
class NatureMagicFragment:BaseFragment(),CategoryView{
    /**
     * pv 数据绑定
     */
    private val fragments:MutableList<Fragment> = ArrayList()

    /**
     * 选中的分类
     */
    var selectedCategory: CategoryBean? = null

    /**
     * 分类列表
     */
    private val categories:ArrayList<CategoryBean> = ArrayList()

    /**
     * Updated by onTabSelected with the position of the tab just selected.
     */
    var selectedTabIndex:Int = 0

    /**
     * 分类列表model
     */
    lateinit var presenter: HomePresenter

    /**
     * Wraps the same fragments list instance that onCategoriesLoaded later clears and refills.
     */
    lateinit var pagerAdapter: ViewPagerFragmentAdapter

    /**
     * Built in initView but first attached in onCategoriesLoaded, once the pages exist.
     */
    lateinit var tabLayoutMediator: TabLayoutMediator

    override fun getLayoutId(): Int {
        return R.layout.layout_fragment_magic_nature
    }

    override fun initData() {
        super.initData()
        // Paired with unregister in onDestroy; registering needs at least one @Subscribe method,
        // which onMessageEvent provides.
        EventBus.getDefault().register(this)
        presenter = HomePresenter(this)
        pagerAdapter = ViewPagerFragmentAdapter(this).setFragments(fragments)
    }

    /**
     * 设置tab 视图
     */
    private fun setupTabView(tab: TabLayout.Tab, position: Int) {
        val context = context
        // A position past the categories list leaves the tab without a custom view, so both
        // selection callbacks return early for it.
        if (position >= categories.size) {
            return
        }
        if (context != null) {
            val tabTextView =
                LayoutInflater.from(context).inflate(R.layout.layout_homt_tab_item, null)
            val name = categories[position].name
            tabTextView.findViewById<TextView>(R.id.tvTabItem).text = name
            // The position goes into the tag so onTabSelected can map the tab back to its
            // category.
            tabTextView.tag = position
            tab.customView = tabTextView
        }
    }

    override fun initView() {
        super.initView()
        vpHome.adapter = pagerAdapter
        // Keeps two pages on each side of the current one alive.
        vpHome.offscreenPageLimit = 2
        tabLayoutMediator = TabLayoutMediator(tbHome, vpHome) { tab, position ->
            setupTabView(tab, position)
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {

    }


    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)

    }

    override fun initOnce() {
        super.initOnce()
        // Picking an index in the pop layout selects the tab at that index, which runs the
        // listener registered below.
        view?.findViewById<CategoryPopLayout>(R.id.categoryPopLayout)?.withListener(object : CategorySelectListener {
            override fun onSelect(index: Int) {
                val tabView = tbHome.getTabAt(index)
                tbHome.selectTab(tabView)
            }
        })

        tbHome.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                if (tab.customView == null) {
                    return
                }
                try {
                    // A missing or non-Int tag throws inside the try and is swallowed, so
                    // selectedCategory keeps its old value; an index past the list sets it to
                    // null.
                    val tagIndex = tab.customView?.tag as Int
                    selectedCategory = if (tagIndex < categories.size) categories[tagIndex] else null
                } catch (exception: Exception) {

                }
                tab.customView?.let {
                    (it.findViewById<View>(R.id.imgTabItem) as ImageView)
                        .visibility = View.VISIBLE
                    tab.customView?.findViewById<TextView?>(R.id.tvTabItem)
                        ?.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.text_color_sel_home_tab
                            )
                        )
                }
                selectedTabIndex = tab.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                if (tab.customView == null) {
                    return
                }
                tab.customView?.let {
                    (it.findViewById<View>(R.id.imgTabItem) as ImageView)
                        .visibility = View.INVISIBLE
                    tab.customView?.findViewById<TextView?>(R.id.tvTabItem)
                        ?.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.text_color_no_sel_home_tab
                            )
                        )
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })


        clNoNetRoot.setOnClickListener { view ->
            onRetryClick(
                view
            )
        }
    }

    override fun initEvents() {
        super.initEvents()
    }

    override fun onCategoriesLoaded(categories: ArrayList<CategoryBean>) {
        clNoNetRoot?.visibility = View.GONE
        // Local value, not the field: it takes the first category whose defaultShow is true, else
        // 0. For example, flags [false, true, true] give 1.
        var selectedTabIndex = 0
        for (i in 0 until categories.size) {
            if (categories[i].defaultShow==true) {
                selectedTabIndex = i
                break
            }
        }

        // The parameter shadows the field, so the received list is copied into the field that
        // setupTabView and the listeners read.
        this.categories.clear()
        this.categories.addAll(categories)
        if (categories.isNotEmpty()) {
            this.selectedCategory = categories[0]
        }
        view?.findViewById<CategoryPopLayout>(R.id.categoryPopLayout)?.setTabs(categories)
        // Detaching before the pages change and attaching after notifyDataSetChanged makes the
        // mediator rebuild every tab from the new list.
        tabLayoutMediator.detach()
        fragments.clear()
        for(i in 0 until categories.size){
            fragments.add(
                NatureMagicItemFragment(categories[i])
            )
        }
        pagerAdapter.setFragments(fragments).notifyDataSetChanged()
        tabLayoutMediator.attach()
        // Posted so the jump happens after the pager has taken the new pages; false means no
        // smooth scroll.
        vpHome?.post { selectPagerItem(selectedTabIndex) }
    }

    override fun onError(code: Int) {
        clNoNetRoot?.visibility = View.VISIBLE
    }

    override fun initOnceAfter() {
        super.initOnceAfter()
        presenter.loadCategories(3)
    }

    private fun selectPagerItem(position: Int) {
        // Returns quietly if the view is gone by the time the posted action runs.
        val viewPager2 = view?.findViewById<ViewPager2>(R.id.vpHome) ?: return
        viewPager2.setCurrentItem(position, false)
    }

    private fun onRetryClick(view: View?) {
        presenter.loadCategories(3)
    }


}
