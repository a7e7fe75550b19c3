package com.dalritro.pipi.wallpaper.search.bean

import androidx.annotation.Keep

@Keep
class SearchGuessParentBean {
    var configHotWords: ArrayList<SearchGuessItem>? = null//搜索词
    var guideNum = ""
    var inputPlaceholder = ""//搜索输入框占位符

    //搜索提示语
    var tips = ""

}
