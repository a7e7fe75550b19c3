package unnamed

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mmdt.wallpaper.R
import com.dalritro.pipi.wallpaper.home.act.SuggestAct

/**
 * RecyclerView
 * 上滑的UI
 */
class LoadMoreView(var context: Context) : BaseLoadMoreView() {

    override fun getRootView(parent: ViewGroup): View {
        return parent.inflate(R.layout.layout_home_tab_list_foot)
    }

    override fun getLoadingView(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_more_loading_view)
    }

    override fun getLoadComplete(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_more_load_complete_view)
    }

    override fun getLoadEndView(holder: BaseViewHolder): View {
        val endView: LinearLayout = holder.getView(R.id.load_more_load_end_view)
        endView.findViewById<LinearLayout>(com.dalritro.pipi.wallpaper.R.id.rlListFootFeedback).setOnClickListener {
            context.startActivity(Intent(context, SuggestAct::class.java))
        }
        return endView
    }

    override fun getLoadFailView(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_more_load_fail_view)
    }
}
