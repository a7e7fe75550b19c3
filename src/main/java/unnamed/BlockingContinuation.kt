package unnamed

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class BlockingContinuation : Continuation<Unit> {
    override val context: CoroutineContext
        get() = EmptyCoroutineContext

    var result: Result<Unit>? = null

    override fun resumeWith(result: Result<Unit>) {
        synchronized(this) {
            this.result = result
            (this as Object).notifyAll()
        }
    }

    /**
     * 阻塞直到收到结果
     */
    fun await() {
        synchronized(this) {
            while (true) {
                when (val result = this.result) {
                    null -> (this as Object).wait()
                    else -> {
                        result.getOrThrow() // throw up failure
                        return
                    }
                }
            }
        }
    }
}
