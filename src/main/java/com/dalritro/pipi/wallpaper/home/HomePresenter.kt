/*
 * Every load method here sends one HttpClient request and routes the answer by testing the
 * presenter's current view against the interface that method serves, so a view of another type
 * receives nothing. The request is list for a page of beans, item for a single bean, or post for a
 * change. The view is read when the answer arrives, not when the request starts, so a view
 * attached in between receives the result instead. categories and wallpapers are shared helpers
 * that fix the path or the bean class, and the companion constants fix the page size of the
 * gravity, day-recommend, landing and magic requests.
 */
package com.dalritro.pipi.wallpaper.home

import com.dalritro.pipi.wallpaper.home.bean.CategoryBean
import com.dalritro.pipi.wallpaper.home.bean.DayRecommendListBean
import com.dalritro.pipi.wallpaper.home.bean.GravityBean
import com.dalritro.pipi.wallpaper.home.bean.HomeDayRecommendInfo
import com.dalritro.pipi.wallpaper.home.bean.LandingBean
import com.dalritro.pipi.wallpaper.home.bean.MagicBean
import com.dalritro.pipi.wallpaper.home.bean.PopularRecommendBean
import com.dalritro.pipi.wallpaper.home.bean.TagGroupBean
import com.dalritro.pipi.wallpaper.home.bean.TopicWallPaperBean
import com.dalritro.pipi.wallpaper.home.bean.UserInfoBean
import com.dalritro.pipi.wallpaper.home.bean.WallPaperBean
import org.json.JSONObject
import unnamed.CategoryView
import unnamed.CpWallpaperView
import unnamed.DayRecommendView
import unnamed.GravityListListener
import unnamed.GravityWallpaperView
import unnamed.HomeDataView
import unnamed.HomeListView
import unnamed.HomeView
import unnamed.HttpClient
import unnamed.MagicView
import unnamed.PopularView
import unnamed.TagGroupCallback
import unnamed.TagPageView
import unnamed.UserInfoView
import unnamed.WallPaperListView
import unnamed.WallpaperLoadCallback

/**
 * Loads the home screens' data from the content server and hands it to the screen that asked (the view given to the
 * constructor, attachView or a set*View call), on the main thread; a failed request reaches the view's error method
 * with the server's code (-1: no answer).
 */
class HomePresenter(private var view: Any? = null) {

    /**
     * Replaces the single view that all later answers go to, and apply returns this presenter so
     * calls can chain. Each set*View below makes this same call and differs only in the parameter
     * type it accepts.
     */
    fun attachView(view: Any): HomePresenter = apply { this.view = view }

    fun setGravityView(view: GravityListListener) = attachView(view)
    fun setUserInfoView(view: UserInfoView) = attachView(view)
    fun setDayRecommendView(view: DayRecommendView) = attachView(view)
    fun setPopularView(view: PopularView) = attachView(view)
    fun setTopicView(view: TagPageView) = attachView(view)
    fun setWallPaperListView(view: WallPaperListView) = attachView(view)
    fun setWallPaperView(view: WallPaperListView) = attachView(view)

    /** Categories of a mode: 0 video, 1 static, 3 magic, 4 landing. */
    fun loadCategories(mode: Int) = categories(mode.toString())

    /** The magic screen's categories. */
    fun loadMagicCategories(mode: Int) = categories(mode.toString())

    /** The couple (CP) wallpaper categories. */
    fun loadCpCategories(type: Int) = categories("cp")

    /**
     * The mode text goes to the server as the mode parameter. loadCategories and
     * loadMagicCategories send their number as text (mode 3 becomes "3"), while loadCpCategories
     * sends the fixed text cp.
     */
    private fun categories(mode: String) {
        HttpClient.list("/categories", mapOf("mode" to mode), CategoryBean::class.java, { list ->
            when (val v = view) {
                is HomeView -> v.setCategories(list)
                is CategoryView -> {
                    // A CategoryView receives the same list twice, first through
                    // onCategoriesLoaded and then through updateCategoryTabs.
                    v.onCategoriesLoaded(list)
                    v.updateCategoryTabs(list)
                }
                is CpWallpaperView -> v.onCategoriesLoaded(list)
            }
        }) { code ->
            when (val v = view) {
                is HomeView -> v.showNoNetView(code)
                is CategoryView -> {
                    // A CategoryView hears of a failure through both onError and onLoadError, each
                    // getting the same code.
                    v.onError(code)
                    v.onLoadError(code)
                }
                is CpWallpaperView -> v.onLoadFailed(code)
            }
        }
    }

    /** A page of a category's wallpapers; listType 0 video, 1 static. */
    fun loadItems(categoryId: Int, page: Int, size: Int, listType: Int, name: String?) {
        // This sends the same request as loadWallPapers. The two differ only in which HomeListView
        // callbacks receive the page and the error code.
        wallpapers("/wallpapers", mapOf("category" to categoryId, "page" to page, "size" to size, "type" to listType),
            { (view as? HomeListView)?.onDataLoaded(it) }) { (view as? HomeListView)?.onLoadError(it) }
    }

    fun loadWallPapers(categoryId: Int, page: Int, size: Int, listType: Int, name: String?) {
        wallpapers("/wallpapers", mapOf("category" to categoryId, "page" to page, "size" to size, "type" to listType),
            { (view as? HomeListView)?.onLoadSuccess(it) }) { (view as? HomeListView)?.onLoadFailed(it) }
    }

    /** A page of a couple (CP) category. */
    fun loadCpWallpapers(categoryId: Int, page: Int, size: Int, flag: Int, name: String?) {
        // Only category, page and size go to the server; unlike loadItems, no type parameter is
        // sent.
        wallpapers("/wallpapers", mapOf("category" to categoryId, "page" to page, "size" to size),
            { (view as? WallpaperLoadCallback)?.onDataLoaded(it) }) { (view as? WallpaperLoadCallback)?.onLoadFailed(it) }
    }

    /** A page of the charging-animation wallpapers. */
    fun loadChargeWallpapers(page: Int, size: Int, type: Int) {
        // The charge list sends its type with the page, and the answer reaches onDataLoaded.
        wallpapers("/wallpapers/charge", mapOf("page" to page, "size" to size, "type" to type),
            { (view as? WallPaperListView)?.onDataLoaded(it) }) { (view as? WallPaperListView)?.onLoadError(it) }
    }

    /** A page of the 4K wallpapers. */
    fun load4kWallpapers(page: Int, size: Int, type: Int) {
        // Only page and size go to the server, and the answer reaches onWallPapersLoaded rather
        // than onDataLoaded.
        wallpapers("/wallpapers/4k", mapOf("page" to page, "size" to size),
            { (view as? WallPaperListView)?.onWallPapersLoaded(it) }) { (view as? WallPaperListView)?.onLoadError(it) }
    }

    fun loadRecommendInfo() {
        // The error callback is empty, so a failed request leaves the view with no call at all.
        HttpClient.item("/recommend/info", emptyMap(), HomeDayRecommendInfo::class.java, { info ->
            (view as? HomeListView)?.let {
                // Both day-recommend callbacks receive the same info object, onDayRecommend first.
                it.onDayRecommend(info)
                it.onDayRecommendLoaded(info)
            }
        }) { }
    }

    /**
     * The page size is always GRAVITY_PAGE (12), whatever the screen shows.
     */
    fun loadGravityList(page: Int) {
        HttpClient.list("/gravity", mapOf("page" to page, "size" to GRAVITY_PAGE), GravityBean::class.java,
            { (view as? GravityListListener)?.onGravityList(it) }) { (view as? GravityListListener)?.onLoadFailed(it) }
    }

    /**
     * This sends the same request as loadGravityList, but the answer goes to a
     * GravityWallpaperView instead.
     */
    fun loadGravity(page: Int) {
        HttpClient.list("/gravity", mapOf("page" to page, "size" to GRAVITY_PAGE), GravityBean::class.java,
            { (view as? GravityWallpaperView)?.onDataLoaded(it) }) { (view as? GravityWallpaperView)?.onLoadError(it) }
    }

    fun loadTopicWallPapers(tagId: Int, page: Int, size: Int, type: Int) {
        // The answer is one TopicWallPaperBean fetched with item, not a list, and bindTopic
        // receives it whole.
        HttpClient.item("/topics/wallpapers", mapOf("tag" to tagId, "page" to page, "size" to size), TopicWallPaperBean::class.java,
            { (view as? TagPageView)?.bindTopic(it) }) { (view as? TagPageView)?.onLoadFailed(it) }
    }

    /** Follows (1) or unfollows (2) a topic. */
    fun setTopicFollowed(tagId: Int, type: Int) {
        // A type of 1 sends follow true, and any other value, 2 included, sends false. Success
        // calls onFollowChanged with no data, and a failure reuses onLoadFailed.
        HttpClient.post("/topics/follow", JSONObject().put("tag", tagId).put("follow", type == 1), HttpClient.callback({
            (view as? TagPageView)?.onFollowChanged()
        }) { (view as? TagPageView)?.onLoadFailed(it) })
    }

    fun loadDayRecommend(page: Int) {
        // DAY_PAGE fixes seven entries per page, since the caller passes only the page number.
        HttpClient.item("/recommend/day", mapOf("page" to page, "size" to DAY_PAGE), DayRecommendListBean::class.java,
            { (view as? DayRecommendView)?.showRecommendList(it) }) { (view as? DayRecommendView)?.showLoadError(it) }
    }

    fun loadPopularRecommend() {
        // A failure goes to showEmpty with its code rather than to an error method.
        HttpClient.item("/recommend/popular", emptyMap(), PopularRecommendBean::class.java,
            { (view as? PopularView)?.showPopularList(it) }) { (view as? PopularView)?.showEmpty(it) }
    }

    fun loadUserInfo() {
        HttpClient.item("/user/profile", emptyMap(), UserInfoBean::class.java,
            { (view as? UserInfoView)?.showUserInfo(it) }) { (view as? UserInfoView)?.showUserInfoError(it) }
    }

    /** A page of a landing category's wallpapers. */
    fun loadLandingWallpapers(code: String, page: Int) {
        // ELEMENT_PAGE (10) items per page; code is sent as the category parameter.
        HttpClient.list("/landing", mapOf("category" to code, "page" to page, "size" to ELEMENT_PAGE), LandingBean::class.java,
            { (view as? HomeDataView)?.onDataLoaded(it) }) { (view as? HomeDataView)?.onError(it) }
    }

    /** A page of a magic category's wallpapers. */
    fun loadMagics(page: Int, code: String) {
        // Uses the same page size and category parameter as the landing list, but with the magic
        // path and MagicBean.
        HttpClient.list("/magic", mapOf("category" to code, "page" to page, "size" to ELEMENT_PAGE), MagicBean::class.java,
            { (view as? MagicView)?.onMagicsLoaded(it) }) { (view as? MagicView)?.onError(it) }
    }

    /** A page of the hot topics, each with its wallpapers (the hot-subject page; null when none came). */
    fun loadTagGroups(page: Int, size: Int) {
        // A failure calls onTagGroups(null) and drops the error code, so success and failure share
        // one callback.
        HttpClient.list("/topics", mapOf("page" to page, "size" to size), TagGroupBean::class.java,
            { (view as? TagGroupCallback)?.onTagGroups(it) }) { (view as? TagGroupCallback)?.onTagGroups(null) }
    }

    /**
     * This fixes WallPaperBean as the bean class, so every wallpaper list request shares one parse
     * type and one callback shape.
     */
    private fun wallpapers(path: String, params: Map<String, Any?>, ok: (ArrayList<WallPaperBean>) -> Unit, fail: (Int) -> Unit) =
        HttpClient.list(path, params, WallPaperBean::class.java, ok, fail)

    /**
     * These are the page sizes sent by the requests that take no size from their caller.
     */
    companion object {
        const val GRAVITY_PAGE = 12
        const val DAY_PAGE = 7
        const val ELEMENT_PAGE = 10
    }
}
