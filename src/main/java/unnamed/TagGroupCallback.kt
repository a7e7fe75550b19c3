package unnamed

import com.dalritro.pipi.wallpaper.home.bean.TagGroupBean
import java.util.ArrayList

interface TagGroupCallback : BaseListener {
    fun onTagGroups(
        tagGroups: ArrayList<TagGroupBean>?
    )
}
