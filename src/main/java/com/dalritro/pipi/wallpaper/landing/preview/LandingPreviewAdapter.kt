/*
 * Binds landing items into list rows that each show a static preview image, and gives the one
 * selected row a live OpenGL preview plus a horizontal list of element groups. selectPosition
 * drives the flow: it resets the previously selected row, records the new position, attaches the
 * shared element-group adapter to that row and starts a PreviewPlayer with this adapter as
 * argument. onItemReady then fills the group list and loads the first group, and each finished
 * group load calls renderPreview. One GLSurfaceView and one renderer are shared and moved from row
 * to row, and holderMap with currentPosition tells every step which row is selected.
 */
package com.dalritro.pipi.wallpaper.landing.preview

import android.app.Activity
import android.opengl.GLSurfaceView
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.base.expand.runOnMainThread
import com.dalritro.pipi.wallpaper.base.utils.AnimationUtils
import com.dalritro.pipi.wallpaper.detail.elment.BoomTextView
import com.dalritro.pipi.wallpaper.home.bean.LandingBean
import com.dalritro.pipi.wallpaper.home.bean.LandingElementGroupBean
import unnamed.EventTracker
import unnamed.ElementGroupLoader
import unnamed.GlRenderer
import unnamed.ImageLoader
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule
import unnamed.LoadCallback
import unnamed.PreviewPlayer
import unnamed.ReportTracker
import unnamed.StringDecoder
import unnamed.VideoAdPresenter

class LandingPreviewAdapter :
    BaseQuickAdapter<LandingBean, BaseViewHolder>(R.layout.item_landing_preview_list),
    LoadMoreModule, LoadCallback {


    /**
     * Needed before the set-wallpaper button is tapped, because the click handler dereferences it
     * with !!.
     */
    private var activity: Activity? = null

    /**
     * Errors for a landing that is no longer the selected one are dropped, so a slow failure
     * cannot hide the loading overlay of a newer selection.
     */
    override fun onError(landingId: Int) {
        if (getItem(currentPosition).id != landingId) {
            return
        }
        setLoadingVisible(false)
        Toast.makeText(this@LandingPreviewAdapter.context, StringDecoder.decode("yYm93o2M3ZCA3ZmU"), Toast.LENGTH_SHORT).show()
    }

    fun setActivity(activity: Activity) {
        this.activity = activity
    }

    /**
     * Created once, in the first convert call, with an OpenGL ES 2 context; initRenderer assumes
     * it already exists.
     */
    private var glSurfaceView: GLSurfaceView? = null

    /**
     * Stays null until the first preview is rendered, and its null state decides whether the
     * surface is attached in onItemReady or in initRenderer.
     */
    private var renderer: GlRenderer? = null
    /**
     * Holds -1 until selectPosition runs; getItem(currentPosition) in the other methods expects a
     * real position.
     */
    private var currentPosition: Int = -1
    /**
     * Maps layout position at bind time to its holder. Entries are overwritten on rebind and never
     * removed, so a lookup returns null only for a position that was never bound.
     */
    private var holderMap = hashMapOf<Int, BaseViewHolder>()
    /**
     * Shared by all rows, and only the selected row's RecyclerView holds it at a time.
     */
    private val elementGroupAdapter = ElementGroupAdapter()

    init {
        elementGroupAdapter.setOnItemClickListener { adapter, view, position ->
            if (elementGroupAdapter.getSelectedPosition() == position) {
                return@setOnItemClickListener
            }
            elementGroupAdapter.setSelectedPosition(position)
            EventTracker.track(
                StringDecoder.decode("WlBaWkBQSFFD"), EventTracker.buildParams(
                    StringDecoder.decode("yJK30YqJCRoB"),
                    StringDecoder.decode("y6eG37e83b6q0I6w0YyI2ZeS17ao2JeD"),
                    StringDecoder.decode("yLS10YSR"),
                    StringDecoder.decode("yLmx0L2T")
                )
            )
            // Later group switches load without the image fade-out, because the static image was
            // already hidden by the first render.
            loadElementGroup(
                getItem(currentPosition).id,
                elementGroupAdapter.data[position],
                false
            )
        }
    }

    /**
     * Does nothing when the selected row has no cached holder.
     */
    private fun setLoadingVisible(visible: Boolean) {
        val holder = holderMap[currentPosition]

        holder?.itemView?.findViewById<ConstraintLayout>(R.id.landingPreviewLoading)?.visibility =
            if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Puts the previously selected row back to its idle look (static image and loading overlay
     * shown, button disabled, groups hidden) and takes the shared GL surface and group adapter
     * away from it. It returns early when nothing has been selected yet.
     */
    private fun resetHolder() {
        if (currentPosition == -1) {
            return
        }
        val previous = holderMap[currentPosition]
        previous?.itemView?.findViewById<RecyclerView>(R.id.landingPreviewElementGroup)?.adapter =
            null
        // Detaches the shared GLSurfaceView so that it can be added to the newly selected row.
        previous?.itemView?.findViewById<FrameLayout>(R.id.landingPreviewView)?.removeAllViews()
        previous?.itemView?.findViewById<ImageView>(R.id.landingPreviewImageView)?.visibility =
            View.VISIBLE
        previous?.itemView?.findViewById<ConstraintLayout>(R.id.landingPreviewLoading)?.visibility =
            View.VISIBLE
        previous?.itemView?.findViewById<BoomTextView>(R.id.landingSetWallpaper)?.isEnabled = false

        previous?.itemView?.findViewById<RecyclerView>(R.id.landingPreviewElementGroup)
            ?.visibility = View.INVISIBLE
    }

    /**
     * Called only from a successful group load, so the element-group list is already filled and
     * its selected index is valid.
     */
    private fun renderPreview(holder: BaseViewHolder, needAnimate: Boolean) {

        // The whole block runs through runOnMainThread, including the view changes and initRenderer.
        runOnMainThread {
            ReportTracker.setShownLanding(getItem(currentPosition).id.toString())
            val landingElementGroupBean =
                getItem(currentPosition).elementGroup[elementGroupAdapter.getSelectedPosition()]
            ReportTracker.setShownElementGroup(landingElementGroupBean)
            // On the first render this creates the renderer and attaches the surface; on later
            // renders it restarts the surface.
            initRenderer()

            holder.itemView.findViewById<BoomTextView>(R.id.landingSetWallpaper).isEnabled = true
            holder.itemView?.findViewById<RecyclerView>(R.id.landingPreviewElementGroup)?.visibility =
                View.VISIBLE
            // Only the first group load of a landing passes true, which fades the static image out
            // to reveal the GL view.
            if (needAnimate) {
                AnimationUtils.animate(
                    holder.itemView.findViewById<ImageView>(R.id.landingPreviewImageView),
                    AnimationUtils.AnimationState.STATE_HIDDEN, 1200
                )
            }
        }


    }

    /**
     * Every row starts inactive: groups hidden and the button disabled. Only renderPreview enables
     * them for the selected row.
     */
    override fun convert(holder: BaseViewHolder, item: LandingBean) {
        // Cached so that later steps can find the row's views by position.
        holderMap[holder.layoutPosition] = holder
        ImageLoader.with(context).load(item.previewImage)
            .into(holder.itemView.findViewById<ImageView>(R.id.landingPreviewImageView))
        if (item.vipFeatures == 1) {
            holder.itemView.findViewById<ImageView>(R.id.landingPreviewVipLabel).visibility =
                View.VISIBLE
        } else {
            holder.itemView.findViewById<ImageView>(R.id.landingPreviewVipLabel).visibility =
                View.GONE
        }
        holder.itemView.findViewById<RecyclerView>(R.id.landingPreviewElementGroup).visibility =
            View.INVISIBLE
        holder.itemView.findViewById<RecyclerView>(R.id.landingPreviewElementGroup).layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        holder.itemView.findViewById<BoomTextView>(R.id.landingSetWallpaper).isEnabled = false
        // The group index is read at click time, so the wallpaper uses the group selected at that
        // moment and not the one selected at bind time.
        holder.itemView.findViewById<BoomTextView>(R.id.landingSetWallpaper).setOnClickListener {
            EventTracker.track(
                StringDecoder.decode("WlBaWkBQSFFD"), EventTracker.buildParams(
                    StringDecoder.decode("yJK30YqJCRoB"),
                    StringDecoder.decode("y6eG37e83b6q0I6w0YyI2ZeS17ao2JeD"),
                    StringDecoder.decode("xZ+I0Y2f3Zew0peJ"),
                    StringDecoder.decode("yrOP07eK"),
                    content = item.id.toString() + StringDecoder.decode("DR4W") +
                            item.elementGroup[elementGroupAdapter.getSelectedPosition()].groupCode
                )
            )
            ReportTracker.reportOpen(context)
            VideoAdPresenter.show(
                activity!!,
                item,
                item.elementGroup[elementGroupAdapter.getSelectedPosition()],
                holder.itemView.findViewById(R.id.flDetailVideoAd)
            )
        }
        // Only the first bind creates the surface, so all rows share this one instance.
        if (glSurfaceView == null) {
            glSurfaceView = GLSurfaceView(context)
            glSurfaceView?.setEGLContextClientVersion(2)
        }
    }

    /**
     * Overrides only to call the base implementation.
     */
    override fun addLoadMoreModule(adapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
        return super.addLoadMoreModule(adapter)
    }


    /**
     * The tracking event fires on every call, but a call with the position that is already current
     * neither reloads nor resets.
     */
    fun selectPosition(position: Int) {
        // 埋点
        EventTracker.track(
            StringDecoder.decode("WlBaWkBQSFFD"), EventTracker.buildParams(
                StringDecoder.decode("yJK30YqJCRoB"),
                StringDecoder.decode("y6eG37e83b6q0I6w0YyI2ZeS17ao2JeD"),
                action = StringDecoder.decode("y6qr07W4"),
                content = getItem(position).id.toString()
            )
        )
        if (position != currentPosition) {
            resetHolder()
            currentPosition = position

            // The element-group list is attached only if the row's holder has been cached.
            holderMap[position]?.itemView?.findViewById<RecyclerView>(R.id.landingPreviewElementGroup)?.adapter =
                elementGroupAdapter
            PreviewPlayer(this).play(getItem(currentPosition))
        }

    }

    /**
     * Throws if the selected row has no cached holder or no ad container.
     */
    fun getVideoAdContainer(): ViewGroup {
        return holderMap[currentPosition]?.itemView?.findViewById<FrameLayout>(R.id.flDetailVideoAd)!!
    }

    fun getCurrentItem(): LandingBean {
        return getItem(currentPosition)
    }

    /**
     * Handles the landing-ready callback: it resets the group selection to 0, shows this landing's
     * groups and loads the first one with animation.
     */
    override fun onItemReady(landingId: Int) {
        val landingBean = getItem(currentPosition)
        if (landingBean.id != landingId) {
            return
        }
        elementGroupAdapter.setSelectedPosition(0)
        elementGroupAdapter.setList(getItem(currentPosition).elementGroup)
        // Once a renderer exists, initRenderer will not attach the surface again, so it is moved
        // into the new row here.
        if (renderer != null) {
            holderMap[currentPosition]?.itemView?.findViewById<FrameLayout>(R.id.landingPreviewView)
                ?.addView(glSurfaceView)
        }

        loadElementGroup(landingId, landingBean.elementGroup[0], true)

    }

    /**
     * setRenderer may be called only once on a GLSurfaceView, so the renderer is created a single
     * time. Later calls pause and resume the surface to restart its GL thread.
     */
    private fun initRenderer() {
        if (renderer == null) {
            renderer = GlRenderer(context)
            glSurfaceView!!.setRenderer(renderer)
            holderMap[currentPosition]?.itemView?.findViewById<FrameLayout>(R.id.landingPreviewView)
                ?.addView(glSurfaceView)
        } else {
            glSurfaceView?.onPause()
            glSurfaceView?.onResume()
        }
    }

    /**
     * Shows the loading overlay, then loads the group. The anonymous callback hides the overlay
     * and either renders the preview or shows a toast.
     */
    private fun loadElementGroup(
        landingId: Int,
        landingElementGroupBean: LandingElementGroupBean,
        needAnim: Boolean
    ) {
        setLoadingVisible(true)
        ElementGroupLoader(landingId, object : LoadCallback {
            override fun onItemReady(landingId: Int) {
                // Results for a landing that was deselected while loading are ignored.
                if (getItem(currentPosition).id != landingId) {
                    return
                }
                setLoadingVisible(false)
                holderMap[currentPosition]?.let { renderPreview(it, needAnim) };
            }

            override fun onError(landingId: Int) {
                if (getItem(currentPosition).id != landingId) {
                    return
                }
                setLoadingVisible(false)
                Toast.makeText(
                    this@LandingPreviewAdapter.context,
                    StringDecoder.decode("yLS10YSR3Iy63ZCM05KB2YyR3omh2ZmB2bGx0rqcyLSA056y3bGy0pmR"),
                    Toast.LENGTH_SHORT
                ).show()
            }

        }).load(landingElementGroupBean)
    }
}
