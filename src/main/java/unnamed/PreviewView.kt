package unnamed

/** A screen that previews one wallpaper once its files are loaded (GravityPreviewPresenter). */
interface PreviewView {
    fun onLoadSuccess()
    fun onLoadFailed()
}
