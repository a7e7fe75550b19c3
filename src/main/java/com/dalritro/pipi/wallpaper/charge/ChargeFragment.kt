/*
 * Adds a ChargeManager float view directly to the host activity's decor view and starts wallpaper
 * playback. Playback pauses and resumes with the fragment, and any MessageEvent on EventBus
 * finishes the host activity. The EventBus registration in initData is paired with the
 * unregistration in onDetach.
 */
package com.dalritro.pipi.wallpaper.charge

import android.view.ViewGroup
import com.telmeno.core.base.BaseFragment
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.base.constants.Tag
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.MessageEvent
import unnamed.StringDecoder

class ChargeFragment : BaseFragment() {
    companion object {
        /**
         * A process-wide flag that is true from initView until onDetach, readable without a
         * fragment instance.
         */
        var attached = false
    }

    override fun initData() {
        EventBus.getDefault().register(this)
    }

    override fun initView() {
        val decorView = requireActivity().window.decorView as ViewGroup
        val view = ChargeManager.createFloatView(requireContext())
        // The view goes onto the decor view, not the fragment's layout, so it covers the whole
        // activity window.
        decorView.addView(view)
        ChargeManager.playWallpaper(requireContext())
        attached = true
    }

    override fun onDetach() {
        super.onDetach()
        Tag.warn(StringDecoder.decode("TllXRFdRcVtYXhcRFnVYVUJSVHVfUFFbVVpEGA8TQl9yU0RVU10="))

        ChargeManager.pausePlayer()

        attached = false
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        Tag.warn(StringDecoder.decode("TllXRFdRcVtYXhcRFnVYVUJSVHVfUFFbVVpEGA8TQl9yU0RVU10="))
        // This runs on the main thread because of the subscription mode, which makes finishing the
        // activity from here allowed.
        requireActivity().finish()
    }

    override fun onPause() {
        super.onPause()
        ChargeManager.pausePlayer()
    }

    override fun onResume() {
        super.onResume()
        ChargeManager.resumePlayer()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_charge
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
