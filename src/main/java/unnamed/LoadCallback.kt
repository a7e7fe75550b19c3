package unnamed

/**
 * Answer of a preview's loading, with the id of the wallpaper it was for (a late answer for another item is told
 * apart by the id). PreviewPresenter (magic) answers onPreviewReady/onPreviewFailed; PreviewPlayer and
 * ElementGroupLoader (landing) answer onItemReady/onError.
 */
interface LoadCallback {
    /**
     * All four have empty bodies, so each implementer overrides only the pair it answers.
     */
    fun onItemReady(landingId: Int) {}

    fun onError(landingId: Int) {}

    fun onPreviewReady(i: Int) {}

    fun onPreviewFailed(i: Int) {}
}
