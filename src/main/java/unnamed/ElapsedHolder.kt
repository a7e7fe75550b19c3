package unnamed

/**
 * 保存一个长整型数值，0 表示未设置
 */
object ElapsedHolder {
    private var value: Long = 0

    fun getValue(): Long = this.value

    fun setValue(value: Long) {
        this.value = value
    }

    fun isValueSet(): Boolean = this.value != 0L
}
