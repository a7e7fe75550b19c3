package unnamed

import kotlin.SinceKotlin
import kotlin.internal.InlineOnly

@SinceKotlin("1.2")
@InlineOnly
private inline fun <R> toSuspendBlock(noinline block: suspend () -> R): suspend () -> R = block
