/*
 * Shows a popup attached to a view that lists categories in a five-column grid, reports the tapped
 * index to a listener and then closes. Callers fill tabs and set the position and listener through
 * chainable setters. onCreate then builds the adapter over the same tabs list and applies the
 * stored position, so values set before creation take effect when the popup first shows.
 */
package com.dalritro.pipi.wallpaper.home.elment

import android.content.Context
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import com.lxj.xpopup.core.AttachPopupView
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.home.bean.CategoryBean
import kotlinx.android.synthetic.main.layout_home_category_pop_list.view.*
import unnamed.CategorySelectListener

/**
 * 首页分类弹窗
 */
class HomeCategoryPop(var mContext: Context): AttachPopupView(mContext) {

    private var tabs = ArrayList<CategoryBean>()
    fun setTabs(data: ArrayList<CategoryBean>){
        tabs.clear()
        tabs.addAll(data)
    }

    var position = 0
    /**
     * Before onCreate the adapter is null, so only the field is kept. After that, the adapter's
     * highlight changes and the whole list redraws.
     */
    fun updatePosition(position: Int):HomeCategoryPop{
        this.position = position
        adapter?.selectedPosition = position
        adapter?.notifyDataSetChanged()
        return this
    }

    private var adapter: Adapter? = null
    var onSelectListener: CategorySelectListener? = null

    fun withOnSelectListener(onSelectListener: CategorySelectListener):HomeCategoryPop{
        this.onSelectListener = onSelectListener
        return this
    }

    override fun onCreate() {
        super.onCreate()
        listHomeCategoryPop.layoutManager = GridLayoutManager(context, 5)
        adapter = Adapter(tabs)
        adapter?.selectedPosition = position
        listHomeCategoryPop.adapter = adapter
        adapter?.addChildClickViewIds(com.mmdt.wallpaper.R.id.tvHomeCategoryListItem)
        adapter?.setOnItemClickListener { adapter, view, position ->
            onSelectListener?.onSelect(position)
            dismiss()
        }
        rootView.findViewById<ImageView>(R.id.imgHomeCategoryClose).setOnClickListener {
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.layout_home_category_pop_list
    }
}
