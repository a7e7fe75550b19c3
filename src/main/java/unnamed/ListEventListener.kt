/*
 * Supplies BaseLoadMoreView with the four state views of the home-tab footer layout and tracks a
 * list_end event on arrival at the End state. endReported is set when End is first rendered and
 * cleared by any other status. convert can run again and again for the same footer, yet it reports
 * again only after the list left End and came back.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalritro.pipi.wallpaper.R

/**
 * The footer of a paged wallpaper list (loading, failed, end); when the list reaches its end the page named by
 * [source] reports it once.
 */
class ListEventListener(val context: Context, private val source: String) : BaseLoadMoreView() {
    private var endReported = false

    override fun getRootView(parent: ViewGroup): View = parent.inflate(R.layout.layout_home_tab_list_foot)

    override fun getLoadingView(holder: BaseViewHolder): View = holder.getView(R.id.load_more_loading_view)

    override fun getLoadComplete(holder: BaseViewHolder): View = holder.getView(R.id.load_more_load_complete_view)

    override fun getLoadEndView(holder: BaseViewHolder): View = holder.getView(R.id.load_more_load_end_view)

    override fun getLoadFailView(holder: BaseViewHolder): View = holder.getView(R.id.load_more_load_fail_view)

    override fun convert(holder: BaseViewHolder, position: Int, loadMoreStatus: LoadMoreStatus) {
        super.convert(holder, position, loadMoreStatus)
        // Example: the statuses Loading, End, End, Complete, End track twice: at the first End and
        // at the last.
        if (loadMoreStatus == LoadMoreStatus.End && !endReported) {
            endReported = true
            EventTracker.track("list_end", EventTracker.buildParams(page = source, action = "end"))
        } else if (loadMoreStatus != LoadMoreStatus.End) {
            endReported = false
        }
    }
}
