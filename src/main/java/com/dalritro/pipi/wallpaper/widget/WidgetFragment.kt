package com.dalritro.pipi.wallpaper.widget

import android.content.Intent

import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.base.BaseFragment

import kotlinx.android.synthetic.main.fragment_widget.*

import unnamed.EventTracker
import unnamed.StringDecoder

class WidgetFragment : BaseFragment() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_widget
    }

    override fun initOnce() {
        super.initOnce()
        ll1.setOnClickListener {
            showDetail(1)
        }
        ll2.setOnClickListener {
            showDetail(2)
        }
        ll3.setOnClickListener {
            showDetail(3)
        }
        ll4.setOnClickListener {
            showDetail(4)
        }
        ll5.setOnClickListener {
            showDetail(5)
        }
        ll6.setOnClickListener {
            showDetail(6)
        }
        ll7.setOnClickListener {
            showDetail(7)
        }
        ll8.setOnClickListener {
            showDetail(8)
        }
        ll9.setOnClickListener {
            showDetail(9)
        }
        llCourse.setOnClickListener {
            startActivity(Intent(requireContext(), WidgetCourseAct::class.java))
        }
    }

    private fun showDetail(i: Int) {
        var intent = Intent(requireContext(), WidgetDetailActivity::class.java)
        intent.putExtra(WidgetDetailActivity.EXTRA_TYPE, i)
        var title = when (i) {
            1, 2 -> StringDecoder.decode("")
            3, 4 -> StringDecoder.decode("")
            5 -> StringDecoder.decode("")
            6 -> StringDecoder.decode("")
            7 -> StringDecoder.decode("")
            8 -> StringDecoder.decode("")
            9 -> StringDecoder.decode("")
            else -> StringDecoder.decode("")
        }
        intent.putExtra(WidgetDetailActivity.EXTRA_TITLE, title)
        EventTracker.logEvent(StringDecoder.decode(""),
            EventTracker.buildParams(
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                title
            ))
        startActivity(intent)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
