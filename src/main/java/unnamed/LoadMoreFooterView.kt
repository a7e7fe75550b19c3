/*
 * A BaseLoadMoreView footer over the same layout as ListEventListener, whose end view can show
 * custom text and has a feedback row that opens SuggestAct. Each getter looks its view up in the
 * holder. getLoadEndView also sets the text and the click listener each time it is called.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.home.act.SuggestAct

/** The list footer (layout_home_tab_list_foot) with its own end text; its feedback link opens SuggestAct. */
class LoadMoreFooterView(private val context: Context, private val endText: String) : BaseLoadMoreView() {

    override fun getRootView(parent: ViewGroup): View =
        LayoutInflater.from(parent.context).inflate(R.layout.layout_home_tab_list_foot, parent, false)

    override fun getLoadingView(holder: BaseViewHolder): View = holder.getView(R.id.load_more_loading_view)

    override fun getLoadComplete(holder: BaseViewHolder): View = holder.getView(R.id.load_more_load_complete_view)

    override fun getLoadEndView(holder: BaseViewHolder): View {
        val endView: LinearLayout = holder.getView(R.id.load_more_load_end_view)
        // An empty endText leaves the text from the layout unchanged.
        if (endText.isNotEmpty()) endView.findViewById<TextView>(R.id.tvListFootFeedback).text = endText
        // setOnClickListener replaces the earlier listener, so repeated calls do not add extra
        // clicks.
        endView.findViewById<LinearLayout>(R.id.rlListFootFeedback).setOnClickListener {
            context.startActivity(Intent(context, SuggestAct::class.java))
        }
        return endView
    }

    override fun getLoadFailView(holder: BaseViewHolder): View = holder.getView(R.id.load_more_load_fail_view)
}
