package unnamed

import org.json.JSONObject

/** The wallpaper list a guest (before the privacy consent) sees: the first page of all wallpapers. */
class WallpaperApi {
    fun loadWallpapers(callback: ApiResponse.Callback) {
        // Only page 1 is requested, GUEST_PAGE (20) items. A failure is passed to onError with the
        // server's JSON, which may be null.
        HttpClient.get("/wallpapers", mapOf("page" to 1, "size" to GUEST_PAGE), object : HttpClient.ResponseCallback {
            override fun onSuccess(json: JSONObject?) = callback.onSuccess(json)
            override fun onFailure(json: JSONObject?) = callback.onError(json)
        })
    }

    companion object {
        const val GUEST_PAGE = 20
    }
}
