package unnamed

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy

/**
 * The app's image loading: Glide, bound to the lifecycle of the screen, fragment or view that asks.
 */
object ImageLoader {

    @JvmStatic
    fun with(context: Context): RequestManager = Glide.with(context)

    @JvmStatic
    fun with(activity: Activity): RequestManager = Glide.with(activity)

    @JvmStatic
    fun with(activity: FragmentActivity): RequestManager = Glide.with(activity)

    @JvmStatic
    fun with(fragment: Fragment): RequestManager = Glide.with(fragment)

    @JvmStatic
    fun with(view: View): RequestManager = Glide.with(view)

    /** The setup given at start (disk cache, downloader); null until init is called. */
    var configuration: ImageLoaderConfiguration? = null
        /**
         * Only init sets this, so readers must allow for null until init has run.
         */
        private set

    @JvmStatic
    fun getInstance(): ImageLoader = this

    /**
     * A second call to init replaces the earlier configuration.
     */
    fun init(configuration: ImageLoaderConfiguration) {
        this.configuration = configuration
    }

    /** Shows the image at [uri] in [imageView], cached in memory and on disk as [options] say. */
    fun displayImage(uri: String?, imageView: ImageView, options: ImageDisplayOptions?) {
        // A null options caches both in memory and on disk. A built options with no setters called
        // caches nowhere.
        val opts = options ?: ImageDisplayOptions.Builder().cacheInMemory(true).cacheOnDisk(true).build()
        // The request is bound to the view's lifecycle, and a newer load into the same view takes
        // the place of an earlier one.
        Glide.with(imageView).load(uri)
            .skipMemoryCache(!opts.isCacheInMemory)
            .diskCacheStrategy(if (opts.isCacheOnDisk) DiskCacheStrategy.AUTOMATIC else DiskCacheStrategy.NONE)
            .into(imageView)
    }

    fun load(uri: String?, imageView: ImageView, options: ImageDisplayOptions?) = displayImage(uri, imageView, options)
}
