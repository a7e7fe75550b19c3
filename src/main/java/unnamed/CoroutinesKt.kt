package unnamed

import kotlin.SinceKotlin

@SinceKotlin("1.2")
private inline fun <R> toSuspendBlock(noinline block: suspend () -> R): suspend () -> R = block
