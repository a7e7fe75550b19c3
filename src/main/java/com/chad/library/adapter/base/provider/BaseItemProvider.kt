package com.chad.library.adapter.base.provider

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.lang.ref.WeakReference
import unnamed.inflate

/**
 * If you need to support multi type items, it should be used with [BaseProviderMultiAdapter].
 */
abstract class BaseItemProvider<T> {
    private var weakAdapter: WeakReference<BaseProviderMultiAdapter<T>>? = null

    open fun getAdapter(): BaseProviderMultiAdapter<T>? = weakAdapter?.get()

    lateinit var context: Context
    abstract fun convert(helper: BaseViewHolder, item: T)
    open fun convert(
        helper: BaseViewHolder,
        item: T,
        payloads: List<Any>
    ) {
    }

    open fun onClick(
        helper: BaseViewHolder,
        view: View,
        data: T,
        position: Int
    ) {
    }

    open fun onChildClick(
        helper: BaseViewHolder,
        view: View,
        data: T,
        position: Int
    ) {
    }

    open fun onLongClick(
        helper: BaseViewHolder,
        view: View,
        data: T,
        position: Int
    ) = false

    open fun onChildLongClick(
        helper: BaseViewHolder,
        view: View,
        data: T,
        position: Int
    ) = false

    private val clickViewIds: ArrayList<Int> by lazy(LazyThreadSafetyMode.NONE) { ArrayList<Int>() }
    fun getChildClickViewIds(): ArrayList<Int> = clickViewIds

    /**
     * Adds ids of child views that should react to clicks.
     */
    fun addChildClickViewIds(@IdRes vararg ids: Int) {
        var childId: Int
        val childIdLength = ids.size
        for (cId in 0 until childIdLength) {
            childId = ids[cId]
            clickViewIds.add(childId)
        }
    }

    private val longClickViewIds: ArrayList<Int> by lazy(LazyThreadSafetyMode.NONE) { ArrayList<Int>() }
    fun getChildLongClickViewIds(): ArrayList<Int> = longClickViewIds

    /**
     * Adds ids of child views that should react to long clicks.
     */
    fun addChildLongClickViewIds(@IdRes vararg ids: Int) {
        var childId: Int
        val childIdLength = ids.size
        for (cId in 0 until childIdLength) {
            childId = ids[cId]
            longClickViewIds.add(childId)
        }
    }

    @LayoutRes
    abstract fun getLayoutId(): Int
    abstract fun getItemViewType(): Int
    open fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder =
        BaseViewHolder(parent.inflate(getLayoutId()))

    open fun onViewAttachedToWindow(holder: BaseViewHolder) {}
    open fun onViewHolderCreated(
        viewHolder: BaseViewHolder,
        viewType: Int
    ) {
    }

    fun setAdapter(adapter: BaseProviderMultiAdapter<T>) {
        weakAdapter = WeakReference(adapter)
    }

    open fun onViewDetachedFromWindow(holder: BaseViewHolder) {}
}
