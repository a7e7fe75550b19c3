package unnamed

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.GsonUtils
import com.dalritro.pipi.wallpaper.detail.activity.DetailActivity
import com.dalritro.pipi.wallpaper.detail.view.DetailView
import com.dalritro.pipi.wallpaper.home.bean.CategoryBean
import com.dalritro.pipi.wallpaper.home.bean.WallPaperBean

class ActivityRouter(private val activity: AppCompatActivity) : PresenterHost {
    private var wallpaperKey = ""
    private var categoryKey = ""
    private var position = 0
    private var pageData: ImagePreviewArgs? = null

    private var category: CategoryBean? = null
    private var pageType = 0
    private lateinit var detailView: DetailView

    override fun onIntent(intent: Intent) {
        handleIntent(intent)
    }

    override fun attachView(view: ActivityLifecycleListener) {
        detailView = view as DetailView
    }

    override fun onCreate() {
        super.onCreate()
        sharedPageData?.let {
            setPageData(filterImagePreviewArgs(it))
        }
        pageType = sharedPageType
        if (category == null) category = sharedCategory
        detailView.attachActivity(activity)
    }

    override fun onStart() {
        super.onStart()
        detailView.onStart()
    }

    override fun onResume() {
        super.onResume()
        detailView.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
        detailView.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        detailView.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        handleIntent(intent)
    }

    override fun onLifecycleChanged(owner: LifecycleOwner) {
        super.onLifecycleChanged(owner)
    }

    fun setWallpaperKey(wallpaperKey: String) {
        this.wallpaperKey = wallpaperKey
    }

    fun getWallpaperKey(): String {
        return wallpaperKey
    }

    // Maps a wallpaper key to its category key.
    private fun normalizeKey(input: String) = when (input) {
        StringDecoder.decode("") -> StringDecoder.decode("")
        StringDecoder.decode("") -> StringDecoder.decode("")
        StringDecoder.decode("") -> StringDecoder.decode("")
        StringDecoder.decode("") -> StringDecoder.decode("")
        StringDecoder.decode("") -> StringDecoder.decode("")
        StringDecoder.decode("") -> StringDecoder.decode("")
        StringDecoder.decode("") -> StringDecoder.decode("")
        else -> StringDecoder.decode("")
    }

    fun setCategoryKey(categoryKey: String) {
        this.categoryKey = categoryKey
    }

    fun getCategoryKey(): String {
        return categoryKey
    }

    fun setPosition(position: Int) {
        this.position = position
    }

    fun getPosition(): Int {
        return position
    }

    fun setPageData(pageData: ImagePreviewArgs?) {
        this.pageData = pageData
    }

    fun getPageData(): ImagePreviewArgs? {
        return pageData
    }

    // Deep-copies the wallpapers (types 0 to 2, and 7, the couple list's full-width card) and drops all others.
    private fun filterImagePreviewArgs(source: ImagePreviewArgs): ImagePreviewArgs {
        val list = mutableListOf<WallPaperBean>()
        source.wallPapers.forEach { bean ->
            when (bean.itemType) {
                0, 1, 2, 7 -> {
                    val copy = GsonUtils.fromJson(GsonUtils.toJson(bean), WallPaperBean::class.java)
                        ?: throw NullPointerException(StringDecoder.decode(""))
                    list.add(copy)
                }

                else -> {}
            }
        }
        return ImagePreviewArgs(wallPapers = list, page = source.page)
    }

    fun setCategory(category: CategoryBean?) {
        this.category = category
    }

    fun getCategory(): CategoryBean? {
        return category
    }

    fun getPageType(): Int = pageType

    companion object {
        private val DEFAULT_TEXT = StringDecoder.decode("")
        @JvmField
        val EXTRA_KEY = StringDecoder.decode("")
        @JvmField
        val EXTRA_CATEGORY = StringDecoder.decode("")
        @JvmField
        val EXTRA_POSITION = StringDecoder.decode("")
        private var sharedPageData: ImagePreviewArgs? = null
        private var sharedCategory: CategoryBean? = null
        private var sharedPageType = 0

        fun getSharedPageData():ImagePreviewArgs? = sharedPageData
        fun setSharedPageData(data: ImagePreviewArgs?) {
            sharedPageData = data
        }

        fun setSharedCategory(category: CategoryBean?) {
            sharedCategory = category
        }

        fun getSharedCategory():CategoryBean? {
            return sharedCategory
        }

        fun start(
            context: Context,
            pageData: ImagePreviewArgs,
            position: Int = 0,
            key: String,
            category: CategoryBean? = null,
            extra : Int = 0
        ) {
            setSharedCategory(category)
            setSharedPageData(pageData)
            sharedPageType = extra
            category?.let { setSharedCategory(it) }
            val intent = Intent(context, DetailActivity::class.java)
            intent.putExtra(StringDecoder.decode(""), position)
            intent.putExtra(StringDecoder.decode(""), key)
            intent.putExtra(StringDecoder.decode(""), extra)
            category?.let { intent.putExtra(StringDecoder.decode(""), it) }
            context.startActivity(intent)
        }
    }

    private fun handleIntent(intent: Intent?) {
        requireNotNull(
            intent?.let {
                val args = it.extras
                if (args != null) {
                    val key = args.getString(EXTRA_KEY, "")
                    setWallpaperKey(key)
                    categoryKey = normalizeKey(getWallpaperKey())
                    setPosition(args.getInt(EXTRA_POSITION, 0))
                    val catAny = args.getSerializable(EXTRA_CATEGORY)
                    if (catAny != null && catAny is CategoryBean) {
                        setCategory(catAny)
                    }
                    args
                } else {
                    null
                }
            }
        ) { StringDecoder.decode("") }
    }
}
