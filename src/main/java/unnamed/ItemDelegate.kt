package unnamed

import com.lxj.easyadapter.ViewHolder

interface ItemDelegate<T> {
    fun getLayoutId(): Int
    fun isForViewType(item: T, position: Int): Boolean
    fun convert(holder: ViewHolder, item: T, position: Int)

}
