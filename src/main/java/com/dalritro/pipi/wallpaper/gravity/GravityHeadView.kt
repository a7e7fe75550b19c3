package com.dalritro.pipi.wallpaper.gravity

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.base.constants.Tag
import com.dalritro.pipi.wallpaper.home.bean.GravityBean
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AdConfigManager
import unnamed.EventTracker
import unnamed.ImageLoader
import unnamed.StringDecoder
import unnamed.TabBarPreferences
import unnamed.ThemeEvent

class GravityHeadView : FrameLayout {

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    private var adContainer: ViewGroup? = null

    private lateinit var fragment: Fragment
    private var header1Bean: GravityBean? = null
    private var header2Bean: GravityBean? = null
    private var header3Bean: GravityBean? = null

    fun setup(container: ViewGroup, fragment: Fragment) {
        this.fragment = fragment
        adContainer = container
        val view = LayoutInflater.from(context.applicationContext).inflate(R.layout.gravity_wallpaper_header, null)
        this.addView(view, -1, -1)

        setClickListeners()
    }

    private fun setClickListeners() {
        findViewById<ImageView>(R.id.gravityHeaderImage1).setOnClickListener { onHeader1Click(it) }
        findViewById<ImageView>(R.id.gravityHeaderImage2).setOnClickListener { onHeader2Click(it) }
        findViewById<ImageView>(R.id.gravityHeaderMeteor).setOnClickListener { onHeader3Click(it) }
    }

    private fun onHeader1Click(view: View) {
        reportClick(header1Bean)
        header1Bean?.let { openPreview(it) }
    }


    private fun onHeader2Click(view: View) {
        reportClick(header2Bean)
        header2Bean?.let { openPreview(it) }
    }

    private fun onHeader3Click(view: View) {
        reportClick(header3Bean)
        header3Bean?.let { openPreview(it) }
    }

    private fun openPreview(gravityBean: GravityBean) {
        val intent = Intent(context?.applicationContext!!, GravityPreviewActivity::class.java).apply {
            putExtra(StringDecoder.decode(""), gravityBean)
        }
        fragment.startActivity(intent)
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ThemeEvent) {
        var showAdProb = AdConfigManager.getInnerAdConfig()?.closedInsetScreensProbability ?: 30

        var prob = (Math.random() * 100).toInt()
        Tag.warn(
                StringDecoder.decode("")
                        + prob + StringDecoder.decode("") + showAdProb
        )

        if (prob < showAdProb) {
            AdConfigManager.showAd(
                    fragment.requireActivity(),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    adContainer
            )
        }
    }

    fun setGravityHeaderImage1(header1Bean: GravityBean) {
        this.header1Bean = header1Bean

        val imgTag = findViewById<ImageView>(R.id.imgTag1)
        loadTagImage(imgTag, header1Bean.vipFeatures)
        val header = findViewById<ImageView>(R.id.gravityHeaderImage1)
        loadPreview(header1Bean, header)
    }

    fun setGravityHeaderImage2(header2Bean: GravityBean) {
        this.header2Bean = header2Bean

        val imgTag = findViewById<ImageView>(R.id.imgTag2)
        loadTagImage(imgTag, header2Bean.vipFeatures)
        val header = findViewById<ImageView>(R.id.gravityHeaderImage2)
        loadPreview(header2Bean, header)
    }

    fun setGravityHeaderImage3(header3Bean: GravityBean) {
        this.header3Bean = header3Bean

        val imgTag = findViewById<ImageView>(R.id.imgTag3)
        loadTagImage(imgTag, header3Bean.vipFeatures)
        val header = findViewById<ImageView>(R.id.gravityHeaderMeteor)
        loadPreview(header3Bean, header)
    }

    private fun loadPreview(gravityBean: GravityBean, imageView: ImageView) {
        ImageLoader.with(context).load(gravityBean.previewImage).into(imageView)
        imageView.isEnabled = true
    }

    private fun loadTagImage(imageView: ImageView, vipFeatures: Int) {
        ImageLoader.with(context).load(
                if (TabBarPreferences.isAbGroupOff(325) && vipFeatures == 1) {
                    R.mipmap.ic_list_item_vip_tag
                } else {
                    R.mipmap.bg_3d
                }
        ).into(imageView)
    }

    private fun reportClick(bean: GravityBean?) {
        EventTracker.track(
                StringDecoder.decode(""),
                EventTracker.buildParams(
                        StringDecoder.decode(""), StringDecoder.decode(""),
                        StringDecoder.decode(""), StringDecoder.decode("")
                )
        )
    }
}
