/*
 * Inflates getLayoutId and splits setup into hooks run on every view creation and hooks run once
 * per instance. onViewCreated calls initData, then initView and initEvents, then initOnce and
 * initOnceAfter. isDataInitialized gates the first and last steps, so a view recreated from the
 * back stack only repeats initView and initEvents. The view cache is cleared in onDestroyView, so
 * lookups never return views from a destroyed hierarchy.
 */
package com.dalritro.pipi.wallpaper.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment

/**
 * Fragment 基类
 */
abstract class BaseFragment : Fragment() {

    private var viewCache: MutableMap<Int, View> = LinkedHashMap()

    /** The layout that onCreateView inflated. */
    val rootView: View get() = requireView()

    private var isDataInitialized = false // 用来记录初始化状态，只需一开始初始化一次

    abstract fun getLayoutId(): Int

    open fun initData() {

    }

    open fun initView() {

    }

    open fun initEvents() {

    }

    open fun initOnce() {

    }

    open fun initOnceAfter() {

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return LayoutInflater.from(context).inflate(getLayoutId(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!isDataInitialized) {
            initData()
        }
        initView()
        initEvents()
        if (!isDataInitialized) {
            initOnce()
            initOnceAfter()
            isDataInitialized = true
        }
    }

    open fun clearViewCache() {
        viewCache.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    /**
     * Returns null while the fragment has no view, such as before onCreateView returns or after
     * onDestroyView.
     */
    open fun <T : View> findCachedView(@IdRes resId: Int): T? {
        var view = viewCache[resId]
        return if (view != null) {
            view as T
        } else {
            var fragmentView = this.view
            return if (fragmentView == null) {
                null
            } else {
                fragmentView = fragmentView.findViewById(resId)
                if (fragmentView == null) {
                    null
                } else {
                    viewCache[resId] = fragmentView
                    return fragmentView as T
                }
            }
        }
    }

    fun isDataInitialized(): Boolean {
        return isDataInitialized
    }

    fun setDataInitialized(value:Boolean){
        isDataInitialized = value
    }
}
