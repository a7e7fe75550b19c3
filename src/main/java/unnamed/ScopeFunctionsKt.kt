package unnamed

/**
 * 循环
 */
private inline fun repeat(count: Int, action: (Int) -> Unit) {
    for (index in 0 until count) {
        action(index)
    }
}

/**
 * 待办
 */
private inline fun todo(): Nothing {
    throw NotImplementedError()
}

/**
 * let 以对象调用 block，返回 block 的结果
 */
private inline fun <T, R> let(it: T, block: T.() -> R): R {
    return block(it)
}

/** 带原因的待办 */
private inline fun todoWithReason(reason: String): Nothing =
    throw NotImplementedError("An operation is not implemented: $reason")

/**
 * with 以 receiver 调用 block，返回 block 的结果
 */
private inline fun <T, R> with(receiver: T, block: T.() -> R): R {
    return block(receiver)
}

@SinceKotlin("1.1")
private inline fun <T> takeUnless(self: T, predicate: T.() -> Boolean): T? {
    return if (predicate(self)) null else self
}

/**
 * transform 返回 block 的结果
 */
private inline fun <T, R> transform(it: T, block: T.() -> R): R {
    return block(it)
}

/**
 * also 执行 block 后返回对象本身
 */
@SinceKotlin("1.1")
private inline fun <T> also(it: T, block: T.() -> Unit): T {
    block(it)
    return it
}

/**
 * apply 与源let一样，但是返回调用对象本身，而不是最后一句的值
 */
private inline fun <T> apply(it: T, block: T.() -> Unit): T {
    block(it)
    return it
}

/**
 * 根据判断返回对应值
 */
@SinceKotlin("1.1")
private inline fun <T> takeIf(self: T, predicate: T.() -> Boolean): T? {
    return if (predicate(self)) self else null
}

/**
 * run 函数，和with一样，只是少给了一个引用的对象
 */
private inline fun <R> run(block: () -> R): R {
    return block()
}
