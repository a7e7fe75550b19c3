package unnamed

import android.os.Looper
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Starts the content server stand-in (stubs/server) as a process on 127.0.0.1 and points the app's one server
 * setting at it. */
class ServerStandIn : AutoCloseable {
    private val process: Process
    val url: String

    init {
        val java = File(System.getProperty("java.home"), "bin/java").path
        process = ProcessBuilder(java, "stubs/server/src/WallpaperServer.java", "0", "stubs/server/data.json")
            .redirectErrorStream(true).start()
        val lines = process.inputStream.bufferedReader().lineSequence()
        url = lines.firstOrNull { it.startsWith(STARTED) }?.removePrefix(STARTED) ?: error("the server stand-in did not start")
        System.setProperty(ConfigLoader.SERVER_PROPERTY, url)
    }

    override fun close() {
        System.clearProperty(ConfigLoader.SERVER_PROPERTY)
        process.destroy()
    }

    companion object {
        private const val STARTED = "wallpaper server on "

        /** Runs the main looper until done() holds, as the app's main thread would. */
        fun awaitMain(done: () -> Boolean) {
            val end = System.currentTimeMillis() + 20_000
            while (!done()) {
                if (System.currentTimeMillis() > end) fail("no answer reached the caller")
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
        }
    }
}
