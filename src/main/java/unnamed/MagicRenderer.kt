package unnamed

import android.content.Context
import android.opengl.GLES20
import android.opengl.GLSurfaceView
import android.opengl.Matrix
import android.os.SystemClock
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.opengles.GL10

/**
 * Draws a magic (touch) wallpaper: while a finger touches (touch, on the GL thread), the element recorded
 * (PermissionHelper.record) appears under it and stays where it was drawn, fading out within FADE_MS; the sprite
 * under the finger stays whole until release lifts it. Another element recorded is loaded at the next frame. Used by the preview and MagicWallpaperService.
 */
class MagicRenderer(private val context: Context) : GLSurfaceView.Renderer {
    /** A sprite: where it was drawn (GL coordinates, -1..1) and when. */
    class Sprite(val x: Float, val y: Float, val time: Long)

    private val quad = TextureQuad()
    private var texture = 0
    /**
     * This is reset when the surface is created, so the next frame loads the texture into the new
     * GL context.
     */
    private var shownElement: String? = null
    /**
     * Width and height start at 1 and are clamped to at least 1, so neither touch nor the aspect
     * scale in onDrawFrame divides by zero.
     */
    private var width = 1
    private var height = 1
    /**
     * touch, release and onDrawFrame all change this list without locking, so all three must run
     * on the GL thread.
     */
    val sprites = ArrayList<Sprite>()
    private var touching = false

    override fun onSurfaceCreated(gl: GL10?, config: EGLConfig?) {
        quad.init()
        shownElement = null
    }

    override fun onSurfaceChanged(gl: GL10?, width: Int, height: Int) {
        this.width = maxOf(width, 1)
        this.height = maxOf(height, 1)
        GLES20.glViewport(0, 0, width, height)
    }

    /** A finger is at (x, y) (view pixels): a sprite is drawn there. */
    fun touch(x: Float, y: Float) {
        touching = true
        // View pixels become GL coordinates: x from 0..width maps to -1..1, and y is flipped
        // because view y grows downward. With width 1080, x 540 maps to 0.
        sprites.add(Sprite(x / width * 2 - 1, 1 - y / height * 2, SystemClock.uptimeMillis()))
        // The oldest sprites are dropped first, keeping at most MAX_SPRITES (64).
        while (sprites.size > MAX_SPRITES) sprites.removeAt(0)
    }

    /** The finger is lifted. */
    fun release() {
        touching = false
        // The last sprite is restamped with the release time, so its fade starts at release rather
        // than at the touch.
        sprites.lastOrNull()?.let { sprites[sprites.size - 1] = Sprite(it.x, it.y, SystemClock.uptimeMillis()) }
    }

    /** How far the sprite has faded at now (0: whole, 1: gone). */
    fun fade(sprite: Sprite, now: Long): Float =
        if (touching && sprite === sprites.lastOrNull()) 0f else minOf(1f, (now - sprite.time).toFloat() / FADE_MS)

    override fun onDrawFrame(gl: GL10?) {
        val element = PermissionHelper.recordedElement(context)
        if (element != shownElement) {
            // The old texture is deleted before the new one loads. When none was loaded, an empty
            // array is passed.
            TextureQuad.delete(if (texture != 0) intArrayOf(texture) else IntArray(0))
            texture = TextureQuad.load(PreviewPresenter.elementFile(context, element))
            shownElement = element
        }
        GLES20.glClearColor(0f, 0f, 0f, 1f)
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT)
        val now = SystemClock.uptimeMillis()
        // Faded sprites are pruned before drawing, so only those with fade below 1 are drawn. With
        // FADE_MS 1000, a sprite 400 ms old has fade 0.4 and is drawn at alpha 0.6.
        sprites.removeAll { fade(it, now) >= 1f }
        // Pruning runs before this return, so the list cannot grow while no texture is loaded.
        if (texture == 0) return
        val matrix = FloatArray(16)
        for (sprite in sprites) {
            Matrix.setIdentityM(matrix, 0)
            Matrix.translateM(matrix, 0, sprite.x, sprite.y, 0f)
            // y is scaled by width/height so the sprite is square on screen. At 1080x1920 that is
            // 0.15 wide by about 0.084 tall in GL units.
            Matrix.scaleM(matrix, 0, SIZE, SIZE * width / height, 1f)
            quad.draw(texture, matrix, 1f - fade(sprite, now))
        }
    }

    companion object {
        /**
         * This is also the longest a lifted sprite stays visible.
         */
        const val FADE_MS = 1000L
        const val MAX_SPRITES = 64
        /** A sprite's half width, as a part of the surface's half width. */
        private const val SIZE = 0.15f
    }
}
