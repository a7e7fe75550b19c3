/*
 * Gives activities a fixed setup order and keeps a process-wide list of live activities. onCreate
 * registers the activity, sets the layout from getLayoutId, then calls initData, initView,
 * initBackButton and initListeners, so the hooks can already find views. The companion list is
 * appended to in onCreate and pruned in onDestroy, which makes its last element the most recently
 * created activity still alive. onStart reapplies the status bar color and light mode from
 * overridable getters.
 */
package com.dalritro.pipi.wallpaper.base

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.BarUtils
import com.dalritro.pipi.wallpaper.R

abstract class BaseActivity : AppCompatActivity() {

    private var viewCache: MutableMap<Int, View> = LinkedHashMap()

    /**
     * Set true in onResume and false in onPause; setResumed overwrites it until the next of those
     * calls.
     */
    private var isResumed = false // 是否处于 resume 状态

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (shouldAddToStack()) {
            activities.add(this)
        }
        setContentView(getLayoutId())
        initData()
        initView()
        initBackButton()
        initListeners()
    }

    /**
     * 是否添加至堆栈
     */
    fun shouldAddToStack(): Boolean {
        return true
    }

    abstract fun getLayoutId(): Int

    override fun onDestroy() {
        super.onDestroy()
        activities.remove(this)
    }

    override fun onPause() {
        super.onPause()
        isResumed = false
    }

    override fun onResume() {
        super.onResume()
        isResumed = true
    }

    fun isPageResumed() = isResumed

    fun setResumed(value: Boolean) {
        isResumed = value
    }

    override fun onStart() {
        super.onStart()
        updateStatusBar()
    }

    private fun updateStatusBar() {
        // 设置状态栏颜色与亮色模式
        BarUtils.setStatusBarColor(this, getStatusBarColor())
        BarUtils.setStatusBarLightMode(this, isLightStatusMode())
    }

    open fun getStatusBarColor(): Int {
        // 0 代表 透明
        return 0
    }

    open fun isLightStatusMode(): Boolean {
        return true
    }

    open fun initData() {

    }

    open fun initView() {

    }

    /**
     * Only layouts containing llBackTitle get finish-on-click; without it the safe call skips the
     * listener.
     */
    open fun initBackButton() {
        this.findCachedView<LinearLayout>(R.id.llBackTitle)?.setOnClickListener {
            this.finish()
        }
    }

    open fun initListeners() {

    }

    open fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * The first successful lookup of an id stays cached until clearViewCache. The caller must pick
     * a T matching the view's real class, since the cast is unchecked.
     */
    open fun <T : View> findCachedView(@IdRes resId: Int): T? {
        var view = viewCache[resId]
        return if (view != null) {
            view as T
        } else {
            view = findViewById(resId)
            if (view != null) {
                viewCache[resId] = view
                return view as T
            } else {
                null
            }
        }

    }

    companion object {
        private var activities: ArrayList<Activity> = arrayListOf()

        /**
         * Returns the live list itself, so changes made by callers alter the registry.
         */
        fun getActivities(): ArrayList<Activity> {
            return activities
        }

        fun getTopActivity(): Activity? {
            return if (getActivities().size > 0) {
                getActivities()[getActivities().size - 1]
            } else {
                null
            }
        }

        fun setActivities(activities: ArrayList<Activity>) {
            this.activities = activities
        }
    }
}
