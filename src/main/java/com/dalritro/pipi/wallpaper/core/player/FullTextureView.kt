/*
 * Centre-crops a video on a TextureView by scaling its transform about the view's centre. The crop
 * is recomputed when the video size is set and when the view's size changes. Until both sizes are
 * known it does nothing.
 */
package com.dalritro.pipi.wallpaper.core.player

import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import android.view.TextureView

/** A TextureView that fills its whole area with the video, cropping what overflows (centre crop). */
class FullTextureView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : TextureView(context, attrs, defStyleAttr) {
    private var videoWidth = 0
    private var videoHeight = 0

    fun setVideoSize(width: Int, height: Int) {
        videoWidth = width
        videoHeight = height
        applyCrop()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        applyCrop()
    }

    private fun applyCrop() {
        if (videoWidth <= 0 || videoHeight <= 0 || width == 0 || height == 0) return
        val viewRatio = width.toFloat() / height
        val videoRatio = videoWidth.toFloat() / videoHeight
        val matrix = Matrix()
        // The frame is stretched to the view's size, so scaling one axis undoes the distortion.
        // For example, a 1080x1920 view (0.5625) showing a 16:9 video (1.778) scales x by about
        // 3.16, keeps y at 1, and cuts off the sides.
        if (videoRatio > viewRatio) matrix.setScale(videoRatio / viewRatio, 1f, width / 2f, height / 2f)
        else matrix.setScale(1f, viewRatio / videoRatio, width / 2f, height / 2f)
        setTransform(matrix)
    }
}
