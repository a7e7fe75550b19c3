package unnamed

import android.graphics.Canvas
import android.view.MotionEvent
import android.view.View
import android.view.View.OnLongClickListener
import android.view.View.OnTouchListener
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.dragswipe.DragAndSwipeCallback
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.util.Collections

open class DragAndSwipeHelper           // 初始化 itemTouchHelper
    (private val adapter: BaseQuickAdapter<*, *>) : DragAndSwipeListener {
    // itemTouchHelper 相关
    lateinit var itemTouchHelperCallback: DragAndSwipeCallback
    lateinit var itemTouchHelper: ItemTouchHelper
    open var isLongPressDragEnabled = true
        /**
         * 是否开启长按拖动
         */
        set(longPressDragEnable) {
            field = longPressDragEnable
            if (longPressDragEnable) {
                touchListener = null
                longClickListener = OnLongClickListener { view -> startDragOnLongClick(view) }
            } else {
                touchListener = OnTouchListener { view, motionEvent -> startDragOnTouch(view, motionEvent) }
                longClickListener = null
            }
        }
    var isDragEnabled = false
    var isSwipeEnabled = false
    var dragHandleId = 0
    var longClickListener: OnLongClickListener? = OnLongClickListener { view -> startDragOnLongClick(view) }
    var touchListener: OnTouchListener? = null
    private var onItemDragListener: OnItemDragListener? = null
    private var onItemSwipeListener: OnItemSwipeListener? = null

    private fun initItemTouchHelper() {
        itemTouchHelperCallback = DragAndSwipeCallback(this)
        itemTouchHelper = ItemTouchHelper(itemTouchHelperCallback)
    }

    /**
     * drag by long click.
     * 长按触发随即的拖动事件.
     *
     *
     * operate dragViewHolder by [.itemTouchHelper].
     * 操作 ViewHolder.
     *
     * @param v hit view
     * @return true
     */
    private fun startDragOnLongClick(v: View): Boolean {
        if (isDragEnabled) {
            // 进入行动拖动.
            itemTouchHelper.startDrag(
                    v.getTag(R.id.BaseQuickAdapter_viewholder_support) as RecyclerView.ViewHolder)
        }
        return true
    }

    /**
     * drag by touch.
     * 触摸时触发拖动事件.
     *
     *
     * operate dragViewHolder by [.itemTouchHelper].
     * 通过 itemTouchHelper 操作 ViewHolder.
     * 与长按拖动的范围不同，使用 ACTION_DOWN 即可触发事件。
     *
     * @param v hit view
     * @param event [MotionEvent]
     */
    private fun startDragOnTouch(v: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN && !isLongPressDragEnabled) {
            if (isDragEnabled) {
                // start drag action.
                itemTouchHelper.startDrag(
                        v.getTag(R.id.BaseQuickAdapter_viewholder_support) as RecyclerView.ViewHolder)
            }
            return true
        }
        return false
    }

    /**
     * 检查位置是否合法，主要用于拖拽位置和 swipe 的时候。
     *
     * @param position 检测位置
     */
    private fun isValidPosition(position: Int): Boolean {
        return position >= 0 && position < adapter.data.size
    }

    /**
     * 设置拖拽 handler，指定拖拽控制范围。
     */
    fun bindDragHandle(helper: BaseViewHolder) {
        if (isDragEnabled && hasDragHandle()) {
            // 找到 handler view
            val dragHandle = helper.itemView.findViewById<View>(dragHandleId)
            if (dragHandle != null) {
                // bind data and listener.
                dragHandle.setTag(R.id.BaseQuickAdapter_viewholder_support, helper)
                if (isLongPressDragEnabled) {
                    dragHandle.setOnLongClickListener(longClickListener)
                } else {
                    dragHandle.setOnTouchListener(touchListener)
                }
            }
        }
    }

    /**
     * 是否设置 handler view ID.
     */
    open fun hasDragHandle(): Boolean {
        return dragHandleId != UNSET
    }

    /**
     * 存储有关条目视图拖动事件的信息。
     * 设置 DragListener 监听 drag 相关事件
     *
     * @param listener [OnItemDragListener]
     */
    override fun setOnItemDragListener(listener: OnItemDragListener?) {
        onItemDragListener = listener
    }

    fun setDragListener(listener: OnItemDragListener?) {
        onItemDragListener = listener
    }

    fun getOnItemDragListener(): OnItemDragListener? {
        return onItemDragListener
    }

    /**
     * 存储有关条目视图滑动事件的信息。
     * 设置 SwipeListener 监听 swipe 相关事件
     *
     * @param listener [OnItemSwipeListener]
     */
    override fun setOnItemSwipeListener(listener: OnItemSwipeListener?) {
        onItemSwipeListener = listener
    }

    fun setItemSwipeListener(listener: OnItemSwipeListener?) {
        onItemSwipeListener = listener
    }

    fun getItemSwipeListener(): OnItemSwipeListener? {
        return onItemSwipeListener
    }

    fun getViewHolderPosition(viewHolder: RecyclerView.ViewHolder): Int {
        // 减去头部布局数量，得到数据中的位置
        return viewHolder.adapterPosition - adapter.headerLayoutCount
    }

    open fun onItemDragStart(viewHolder: RecyclerView.ViewHolder) {
        onItemDragListener?.onItemDragStart(viewHolder, getViewHolderPosition(viewHolder))
    }

    open fun onItemSwiped(viewHolder: RecyclerView.ViewHolder) {
        val pos = getViewHolderPosition(viewHolder)
        if (isValidPosition(pos)) {
            adapter.data.removeAt(pos)
            adapter.notifyItemRemoved(viewHolder.adapterPosition)
            if (isSwipeEnabled) {
                onItemSwipeListener?.onItemSwiped(viewHolder, pos)
            }
        }
    }

    open fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder) {
        onItemDragListener?.onItemDragEnd(viewHolder, getViewHolderPosition(viewHolder))
    }

    open fun onItemSwipeEnd(viewHolder: RecyclerView.ViewHolder) {
        if (isSwipeEnabled) {
            onItemSwipeListener?.onItemSwipeEnd(viewHolder, getViewHolderPosition(viewHolder))
        }
    }

    open fun onChildDraw(
            canvas: Canvas?, viewHolder: RecyclerView.ViewHolder?, dX: Float, dY: Float,
            isCurrentlyActive: Boolean
    ) {
        if (isSwipeEnabled) {
            onItemSwipeListener?.onChildDraw(canvas, viewHolder, dX, dY, isCurrentlyActive)
        }
    }

    open fun onItemSwipeStart(viewHolder: RecyclerView.ViewHolder) {
        if (isSwipeEnabled) {
            onItemSwipeListener?.onItemSwipeStart(viewHolder, getViewHolderPosition(viewHolder))
        }
    }

    /**
     * 将 itemTouchHelper 与 recyclerView 关联在一起。
     */
    fun attachToRecyclerView2(recyclerView: RecyclerView) {
        itemTouchHelper.attachToRecyclerView(recyclerView)
    }

    open fun onItemMove(source: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder) {
        val from = getViewHolderPosition(source)
        val to = getViewHolderPosition(target)
        if (isValidPosition(from) && isValidPosition(to)) {
            if (from < to) {
                // 往下拖动
                for (i in from until to) {
                    Collections.swap(adapter.data, i, i + 1)
                }
            } else {
                // 往上拖
                for (i in from downTo to + 1) {
                    Collections.swap(adapter.data, i, i - 1)
                }
            }
            adapter.notifyItemMoved(source.adapterPosition, target.adapterPosition)
        }
        onItemDragListener?.onItemMove(source, from, target, to)
    }

    companion object {
        private val UNSET = 0
    }

    init {
        initItemTouchHelper()
    }
}
