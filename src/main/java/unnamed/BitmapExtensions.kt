package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas

/**
 * Provides a calling [block] with a [Canvas] instance allowing for operations such as
 * drawing shapes, lines, paths, etc on the bitmap.
 *
 * Note that invoking this function on an immutable [Bitmap]
 * uses a copy underneath to apply the passed [block] on. In this case, the copy is returned
 * by the function, rather than the original.
 * */
fun Bitmap.applyCanvas(block: Canvas.() -> Unit): Bitmap {
    val bitmap = if (isMutable) this else copy(config, true)
    val canvas = Canvas(bitmap)
    canvas.block()
    canvas.setBitmap(null)
    return bitmap
}
