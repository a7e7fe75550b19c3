/*
 * A load-more footer for BaseQuickAdapter lists. getRootView inflates one layout, and the four
 * state getters each return one of its child views by id. The base class shows or hides those
 * views by load status. convert adds one side effect on top of that display logic.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalritro.pipi.wallpaper.R

/**
 * The load-more footer of the preview and item lists (layout_custom_load_more); sourceKey names the list, so that the
 * list's end being reached is tracked for it.
 */
class PreviewAdapterConfig(private val context: Context, private val sourceKey: String) : BaseLoadMoreView() {

    /**
     * attachToRoot is false because the RecyclerView adds the footer itself; parent only supplies
     * layout params.
     */
    override fun getRootView(parent: ViewGroup): View =
        LayoutInflater.from(context).inflate(R.layout.layout_custom_load_more, parent, false)

    override fun getLoadingView(holder: BaseViewHolder): View = holder.getView(R.id.load_more_loading_view)

    override fun getLoadComplete(holder: BaseViewHolder): View = holder.getView(R.id.load_more_load_complete_view)

    override fun getLoadEndView(holder: BaseViewHolder): View = holder.getView(R.id.load_more_load_end_view)

    override fun convert(holder: BaseViewHolder, position: Int, loadMoreStatus: LoadMoreStatus) {
        // super runs first so that the view for the current status is shown and the others hidden.
        super.convert(holder, position, loadMoreStatus)
        if (loadMoreStatus == LoadMoreStatus.End) {
            // This fires on every bind in the End state, so a rebind of the footer can send
            // list_end again for the same list.
            EventTracker.track("list_end", EventTracker.buildParams(page = sourceKey))
        }
    }

    override fun getLoadFailView(holder: BaseViewHolder): View = holder.getView(R.id.load_more_load_fail_view)
}
