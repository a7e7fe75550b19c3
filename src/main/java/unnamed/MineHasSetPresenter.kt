package unnamed

import com.dalritro.pipi.wallpaper.home.bean.GravityBean
import com.dalritro.pipi.wallpaper.home.bean.TagGroupBean
import com.dalritro.pipi.wallpaper.home.bean.WallPaperBean

/**
 * Loads this device's own lists from the content server: the wallpapers it liked, collected, downloaded or set, the
 * gravity wallpapers it set, and the topics it follows; each answer reaches the view given, on the main thread.
 */
class MineHasSetPresenter(private val view: Any) {

    /** My wallpapers of one kind (the list's data type), video (0) or static (1). */
    fun loadWallpapers(page: Int, dataType: String, size: Int, listType: Int) {
        // Each load casts the view to its own interface. If the view does not implement it, the
        // answer is dropped.
        mine(mapOf("kind" to dataType, "page" to page, "size" to size, "type" to listType),
            { (view as? MineHasSetView)?.onDataLoaded(it) }) { (view as? MineHasSetView)?.onLoadFailed(it) }
    }

    /** My wallpapers of one kind, video and static together. */
    fun loadData(page: Int, tag: String, size: Int) {
        // No "type" is sent, so video and static come back together.
        mine(mapOf("kind" to tag, "page" to page, "size" to size),
            { (view as? WallPaperListView)?.onDataLoaded(it) }) { (view as? WallPaperListView)?.onLoadError(it) }
    }

    /** The first wallpapers this device set, for the mine tab. */
    fun loadData(page: Int, size: Int, type: Int) = loadHasSetWallpapers(page, size, type)

    fun loadHasSetWallpapers(page: Int, size: Int, type: Int) {
        // kind is always SET here; type is passed through as given.
        mine(mapOf("kind" to SET, "page" to page, "size" to size, "type" to type),
            { (view as? HasSetWallpaperView)?.onDataLoaded(it) }) { (view as? HasSetWallpaperView)?.onLoadFailed(it) }
    }

    /**
     * Same request as loadHasSetGravityList, but it answers onDataLoaded and onLoadError instead
     * of onGravityDataLoaded and onLoadFailed.
     */
    fun loadPage(page: Int, size: Int) {
        HttpClient.list("/mine/gravity", mapOf("page" to page, "size" to size), GravityBean::class.java,
            { (view as? HasSet3DView)?.onDataLoaded(it) }) { (view as? HasSet3DView)?.onLoadError(it) }
    }

    fun loadHasSetGravityList(page: Int, size: Int) {
        HttpClient.list("/mine/gravity", mapOf("page" to page, "size" to size), GravityBean::class.java,
            { (view as? HasSet3DView)?.onGravityDataLoaded(it) }) { (view as? HasSet3DView)?.onLoadFailed(it) }
    }

    fun loadAttentionSubjects(page: Int, size: Int) {
        HttpClient.list("/topics/followed", mapOf("page" to page, "size" to size), TagGroupBean::class.java,
            { (view as? MyAttentionSubjectView)?.onSubjectsLoaded(it) }) { (view as? MyAttentionSubjectView)?.onLoadEmpty(it) }
    }

    /**
     * All of this device's wallpaper lists share one path, and "kind" picks the list.
     */
    private fun mine(params: Map<String, Any?>, ok: (ArrayList<WallPaperBean>) -> Unit, fail: (Int) -> Unit) =
        HttpClient.list("/mine/wallpapers", params, WallPaperBean::class.java, ok, fail)

    companion object {
        /** The server's name for the wallpapers a device has set. */
        const val SET = "set"
    }
}
