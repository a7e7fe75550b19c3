package com.dalritro.pipi.wallpaper.home.elment

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.home.bean.CategoryBean
import unnamed.CategorySelectListener

class CategoryPopLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs) {
    var position: Int = 0
    var onSelectListener: CategorySelectListener? = null
    private val categories = ArrayList<CategoryBean>()
    private var adapter: Adapter? = null
    private var viewCache = mutableMapOf<Int, View>()

    init {
        post {
            inflateLayout()
            setupRecyclerView()
            setupBackgroundClick()
        }
    }

    private fun setupRecyclerView() {
        val recyclerView =
            (getCachedView(R.id.listHomeCategoryPop) as RecyclerView)
        recyclerView.layoutManager =
            GridLayoutManager(context, 5)

        adapter = Adapter(categories)
        adapter?.selectedPosition = position
        recyclerView.adapter = adapter

        adapter?.addChildClickViewIds(com.mmdt.wallpaper.R.id.tvHomeCategoryListItem)
        adapter?.setOnItemClickListener { _, _, position ->
            onSelectListener?.onSelect(position)
            visibility = View.GONE
        }
        (getCachedView(R.id.imgHomeCategoryClose) as ImageView).setOnClickListener {
            visibility = View.GONE
        }
    }

    private fun setupBackgroundClick() {
        // 点击背景关闭
        setOnClickListener {
            visibility = View.GONE
        }
    }

    private fun inflateLayout() {
        LayoutInflater.from(context)
            .inflate(R.layout.layout_home_category_pop_list, this)
    }

    fun clearViewCache() {
        viewCache.clear()
    }

    fun getCachedView(viewId: Int): View? {
        var view = viewCache[viewId]
        if (view == null) {
            view = findViewById(viewId)
            if (view != null) viewCache[viewId] = view
        }
        return view
    }

    fun setTabs(data: ArrayList<CategoryBean>) {
        categories.clear()
        categories.addAll(data)
    }

    fun withListener(listener: CategorySelectListener): CategoryPopLayout {
        onSelectListener = listener
        return this
    }

    fun selectPosition(position: Int): CategoryPopLayout {
        this.position = position
        adapter?.selectedPosition = position
        adapter?.notifyDataSetChanged()
        return this
    }
}
