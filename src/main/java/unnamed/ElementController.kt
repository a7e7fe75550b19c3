package unnamed

import android.opengl.GLSurfaceView
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.magic.element.ElementAdapter
import com.dalritro.pipi.wallpaper.magic.element.ElementBean

/**
 * The magic preview's element bar (the layout activity_magic_elements in elementsView): lists the wallpaper's
 * elements; the one chosen is recorded (PermissionHelper.record) and so drawn by the renderer of glView from its next
 * frame. The first element is chosen at start.
 */
class ElementController(
    private val elementsView: View,
    private val elements: ArrayList<ElementBean>,
    private val glView: GLSurfaceView
) {
    private val adapter = ElementAdapter()

    fun start() {
        val list = elementsView.findViewById<RecyclerView>(R.id.recyclerViewElements)
        list.layoutManager = LinearLayoutManager(elementsView.context, LinearLayoutManager.HORIZONTAL, false)
        list.adapter = adapter
        adapter.setList(elements)
        // Taps go through select, the same path as the choice made at start.
        adapter.setOnItemClickListener { _, _, position -> select(position) }
        elementsView.visibility = View.VISIBLE
        select(0)
    }

    fun select(position: Int) {
        // Positions outside the list are ignored, so select(0) on an empty list does nothing.
        if (position !in elements.indices) return
        adapter.setSelectedPositionAndRefresh(position)
        // Recorded before requestRender so that the requested frame draws the new element.
        PermissionHelper.record(null, elements[position].materialNo)
        glView.requestRender()
    }

    /**
     * Null when the adapter's selected position is outside the list.
     */
    fun currentElement(): ElementBean? = elements.getOrNull(adapter.getSelectedPosition())
}
