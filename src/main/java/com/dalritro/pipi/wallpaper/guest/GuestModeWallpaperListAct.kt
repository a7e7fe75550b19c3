/*
 * Shows a two-column grid of wallpapers to a user who is not logged in. initData shows a loading
 * indicator and requests the list. On success it hides the no-network layer, parses one JSON field
 * into WallPaperBean objects, fills the adapter and appends a footer whose button asks for login.
 * On error it shows the no-network layer, and tapping that layer runs initData again. Tapping an
 * item opens a preview of the whole list at that position.
 */
package com.dalritro.pipi.wallpaper.guest

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.base.BaseActivity
import com.dalritro.pipi.wallpaper.detail.elment.ExitDialog
import com.dalritro.pipi.wallpaper.home.adapter.WallPaperListAdapter
import com.dalritro.pipi.wallpaper.home.bean.WallPaperBean
import kotlinx.android.synthetic.main.activity_guest_mode_wallpaper_list.*
import kotlinx.android.synthetic.main.view_comment_title.*
import org.json.JSONObject
import unnamed.ActivityRouter
import unnamed.ApiResponse
import unnamed.DialogFactory
import unnamed.ImagePreviewArgs
import unnamed.SessionManager
import unnamed.StringDecoder
import unnamed.WallpaperApi

class GuestModeWallpaperListAct : BaseActivity() {

	/**
	 * 壁纸列表Adapter
	 */
	val adapter by lazy { WallPaperListAdapter(this, ArrayList(), false) }

	override fun getLayoutId(): Int {
		return R.layout.activity_guest_mode_wallpaper_list
	}

	override fun initView() {
		super.initView()
		llBackTitle.visibility = View.GONE
		tvTitle.text = StringDecoder.decode("yLue0LCw3Zew0peJ")
		// Two columns per row, scrolling vertically.
		rcvList.layoutManager = GridLayoutManager(this@GuestModeWallpaperListAct, 2, RecyclerView.VERTICAL, false)
		rcvList.adapter = adapter
	}

	/**
	 * super is not called, so back press does not finish the activity here; the exit dialog
	 * handles that.
	 */
	override fun onBackPressed() {
		DialogFactory.DialogBuilder(this)
			.setPopupView(ExitDialog(this)).show()
	}

	override fun initData() {
		super.initData()
		SessionManager.showLoading(context = this)
		val wallpaperApi = WallpaperApi()
		wallpaperApi.loadWallpapers(
			object : ApiResponse.Callback {
				override fun onError(json: JSONObject?) {
					SessionManager.dismissLoading(this@GuestModeWallpaperListAct)
					// The list from any earlier load stays in the adapter; only the no-network
					// layer is shown over it.
					clNoNetRoot.visibility = View.VISIBLE
				}

				override fun onSuccess(json: JSONObject?) {
					clNoNetRoot.visibility = View.GONE
					SessionManager.dismissLoading(this@GuestModeWallpaperListAct)
					// The field holds a JSON array, which is parsed using a list type of
					// WallPaperBean; a null json gives a null list.
					val list = json?.optString(StringDecoder.decode("SVBCVw=="))
						?.let { GsonUtils.fromJson<ArrayList<WallPaperBean>>(it, GsonUtils.getListType(WallPaperBean::class.java)) }
					adapter.setList(list)
					// The footer is added after every successful load, below the items.
					adapter.addFooterView(getFootView())
				}
			}
		)
	}

	override fun initListeners() {
		super.initListeners()
		adapter.setOnItemClickListener { _, _, position ->
			val list = ArrayList(adapter.data)
			ActivityRouter.start(
				this@GuestModeWallpaperListAct,
				ImagePreviewArgs(list, position),
				key = StringDecoder.decode("SkRTRUQ=")
			)
		}
		clNoNetRoot.setOnClickListener {
			// A retry repeats the full load, including the loading indicator.
			initData()
		}
	}

	private fun getFootView(): View {
		val footView = LayoutInflater.from(this).inflate(R.layout.layout_guest_mode_foot_view, null)
		footView.findViewById<TextView>(R.id.tvGetMore).setOnClickListener {
			// The footer button sends the user to the login flow instead of loading more items.
			SessionManager.requireLogin(this@GuestModeWallpaperListAct)
		}
		return footView
	}

}
