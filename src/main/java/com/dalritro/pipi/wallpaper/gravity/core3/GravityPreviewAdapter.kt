/*
 * Shows a preview image for each gravity wallpaper and keeps at most one GLSurfaceView4D, on the
 * selected page. selectItem drops the current 3D view, records the position and asks
 * GravityPreviewPresenter to load the layers. On success, and only if that page is still selected,
 * showPreview builds the theme and renderer from the bean, adds the view over the page and enables
 * its set button. setWallpaper passes the same theme config to PermissionHelper.
 */
package com.dalritro.pipi.wallpaper.gravity.core3

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Toast
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.detail.elment.BoomTextView
import com.dalritro.pipi.wallpaper.gravity.core3.pixel4d.objects.RenderObject
import com.dalritro.pipi.wallpaper.gravity.core3.pixel4d.objects.ThemesListObject
import com.dalritro.pipi.wallpaper.gravity.core3.pixel4d.preview.GLSurfaceView4D
import com.dalritro.pipi.wallpaper.home.bean.GravityBean
import org.json.JSONArray
import org.json.JSONObject
import unnamed.GravityPreviewPresenter
import unnamed.ImageLoader
import unnamed.PermissionHelper
import unnamed.PreviewView
import unnamed.RendererFactory
import unnamed.WallpaperActionHelper

/**
 * Pages of gravity (3D) wallpapers, one a screen. The page selected loads its layers (GravityPreviewPresenter) and
 * then draws them in a GLSurfaceView4D; "set" asks the system for the 3D wallpaper (request code 200).
 */
class GravityPreviewAdapter : BaseQuickAdapter<GravityBean, BaseViewHolder>(R.layout.item_gravity_preview), LoadMoreModule {

    private var activity: Activity? = null
    private var previewLayout: FrameLayout? = null
    private var selected = -1
    private var glView: GLSurfaceView4D? = null
    /**
     * Holders by layout position, filled in convert, so that showPreview can find the page a
     * finished load belongs to.
     */
    private val holders = HashMap<Int, BaseViewHolder>()

    fun setActivity(activity: Activity) {
        this.activity = activity
    }

    /** The screen's ad container. */
    fun setPreviewLayout(layout: FrameLayout) {
        previewLayout = layout
    }

    override fun convert(holder: BaseViewHolder, item: GravityBean) {
        holders[holder.layoutPosition] = holder
        ImageLoader.with(context).load(item.previewImage).into(holder.getView<ImageView>(R.id.previewBackground))
        holder.getView<View>(R.id.previewBackground).visibility = View.VISIBLE
        holder.getView<View>(R.id.imgVipTag4Wallpaper).visibility = if (item.vipFeatures == 1) View.VISIBLE else View.GONE
        holder.getView<View>(R.id.rlProgress).visibility = View.VISIBLE
        // The set button stays disabled until this page's 3D preview is shown.
        holder.getView<BoomTextView>(R.id.tvSetWallpaper).isEnabled = false
        holder.getView<BoomTextView>(R.id.tvSetWallpaper).setOnClickListener { setWallpaper(item) }
    }

    /** Shows the page's wallpaper in 3D once its layers are loaded. */
    fun selectItem(position: Int) {
        // Does nothing for out-of-range positions or for reselecting a page that already has its
        // 3D view. Reselecting a page whose load is still running starts a new load.
        if (position < 0 || position >= data.size || (position == selected && glView != null)) return
        releasePreview()
        selected = position
        val item = getItem(position)
        GravityPreviewPresenter(object : PreviewView {
            override fun onLoadSuccess() {
                // A late result for a page already left is dropped. For example, select 2 and then
                // 3: page 2's success finds selected equal to 3.
                activity?.runOnUiThread { if (selected == position) showPreview(position, item) }
            }

            override fun onLoadFailed() {
                activity?.runOnUiThread {
                    Toast.makeText(context, R.string.ssdk_net_work_error, Toast.LENGTH_SHORT).show()
                }
            }
        }).loadPreview(item)
    }

    /** Takes the 3D view off its page. */
    fun releasePreview() {
        // Removes the view from whichever page holds it, if any.
        glView?.let { (it.parent as? ViewGroup)?.removeView(it) }
        glView = null
    }

    private fun showPreview(position: Int, item: GravityBean) {
        val holder = holders[position] ?: return
        // Stops a second 3D view from being added when two loads for the same page both succeed.
        if (glView != null) return
        val theme = ThemesListObject(WallpaperActionHelper.getCacheRootPath(), themeConfig(item))
        val view = GLSurfaceView4D(activity ?: return, theme, RendererFactory.createRenderer(renderObject(item), theme))
        glView = view
        holder.getView<FrameLayout>(R.id.previewView).addView(view,
            FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        holder.getView<View>(R.id.rlProgress).visibility = View.GONE
        holder.getView<View>(R.id.previewBackground).visibility = View.GONE
        holder.getView<BoomTextView>(R.id.tvSetWallpaper).isEnabled = true
    }

    private fun setWallpaper(item: GravityBean) {
        val activity = activity ?: return
        // A null xlist is sent as an empty gyro array.
        PermissionHelper.requestGravityWallpaper(activity, 200,
            PermissionHelper.Request(themeConfig(item), JSONObject().put("depth", item.depth)
                .put("fm", item.fm).put("mb", item.mb).put("gyro", JSONArray(item.xlist ?: emptyList<Float>())),
                WallpaperActionHelper.getCacheRootPath()))
    }

    /** The theme as ThemesListObject reads it: layer files as GravityPreviewPresenter stores them. */
    private fun themeConfig(item: GravityBean): JSONObject {
        val layers = item.imageGroup ?: arrayListOf()
        // A layer counts as 4D only when it exists and has a mask URL. With two layers where only
        // the second is masked, this gives backIs4D false, middleIs4D true and frontIs4D false.
        fun masked(i: Int) = layers.size > i && !layers[i].maskUrl.isNullOrEmpty()
        // Depth 1 has only the back layer, 2 adds the middle layer, and 3 or more adds the front
        // layer.
        return JSONObject()
            .put("idx", item.id)
            .put("themeFile", "${item.id}/0.png")
            .put("includedMiddle", item.depth >= 2)
            .put("includedFront", item.depth >= 3)
            .put("backIs4D", masked(0))
            .put("middleIs4D", masked(1))
            .put("frontIs4D", masked(2))
    }

    private fun renderObject(item: GravityBean): RenderObject = RenderObject().apply {
        original = true
        depth = item.depth
        fm = item.fm
        mb = item.mb
        // Gyro values are used only when there are at least three; otherwise the RenderObject's
        // own gyro is left as it is.
        item.xlist?.takeIf { it.size >= 3 }?.let { gyro = it.toFloatArray() }
    }
}
