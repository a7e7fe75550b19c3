package unnamed

data class VipPopRecord(
    var chanceNum: Int = 0,
    var curDate:String = "",
    var isFirstDay :Boolean = false
)
