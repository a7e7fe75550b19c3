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
    private var Ꮅ: WeakReference<BaseProviderMultiAdapter<T>>? = null

    open fun 㚕(): BaseProviderMultiAdapter<T>? = Ꮅ?.get()

    lateinit var context: Context
    abstract fun 㝜(helper: BaseViewHolder, item: T)
    open fun 㴙(
        helper: BaseViewHolder,
        item: T,
        payloads: List<Any>
    ) {
    }

    open fun 㣈(
        helper: BaseViewHolder,
        view: View,
        data: T,
        position: Int
    ) {
    }

    open fun 㻹(
        helper: BaseViewHolder,
        view: View,
        data: T,
        position: Int
    ) {
    }

    open fun Ꮷ(
        helper: BaseViewHolder,
        view: View,
        data: T,
        position: Int
    ) = false

    open fun ᳵ(
        helper: BaseViewHolder,
        view: View,
        data: T,
        position: Int
    ) = false

    private val clickViewIds: ArrayList<Int> by lazy(LazyThreadSafetyMode.NONE) { ArrayList<Int>() }
    fun ע(): ArrayList<Int> = clickViewIds

    /**
     * Adds ids of child views that should react to clicks.
     */
    fun ஊ(@IdRes vararg ids: Int) {
        var childId: Int
        val childIdLength = ids.size
        for (cId in 0 until childIdLength) {
            childId = ids[cId]
            clickViewIds.add(childId)
        }
    }

    private val longClickViewIds: ArrayList<Int> by lazy(LazyThreadSafetyMode.NONE) { ArrayList<Int>() }
    fun จ(): ArrayList<Int> = longClickViewIds

    /**
     * Adds ids of child views that should react to long clicks.
     */
    fun Ꮅ(@IdRes vararg ids: Int) {
        var childId: Int
        val childIdLength = ids.size
        for (cId in 0 until childIdLength) {
            childId = ids[cId]
            longClickViewIds.add(childId)
        }
    }

    @LayoutRes
    abstract fun Ⳝ(): Int
    abstract fun 㷉(): Int
    open fun 䋱(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder =
        BaseViewHolder(parent.inflate(Ⳝ()))

    open fun Ͳ(holder: BaseViewHolder) {}
    open fun ന(
        viewHolder: BaseViewHolder,
        viewType: Int
    ) {
    }

    fun ބ(adapter: BaseProviderMultiAdapter<T>) {
        Ꮅ = WeakReference(adapter)
    }

    open fun 㐡(holder: BaseViewHolder) {}
}
