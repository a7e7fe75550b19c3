package unnamed

import com.dalritro.pipi.wallpaper.home.bean.TagGroupBean

/** The topics this device follows. */
interface MyAttentionSubjectView : BaseViewContract {
    /**
     * data may be null. Failures arrive at onLoadEmpty with their code.
     */
    fun onSubjectsLoaded(data: ArrayList<TagGroupBean>?)
    fun onLoadEmpty(type: Int)
}
