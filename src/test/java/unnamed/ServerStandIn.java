package unnamed;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.function.BooleanSupplier;

/** Starts the content server stand-in (stubs/server) as a process on 127.0.0.1 and points the app's one server
 * setting at it. */
public final class ServerStandIn implements AutoCloseable {
    private static final String STARTED = "wallpaper server on ";
    private final Process process;
    public final String url;

    public ServerStandIn() throws IOException {
        String java = new File(System.getProperty("java.home"), "bin/java").getPath();
        // The paths are relative, so the test must run with the project root as its working
        // directory.
        process = new ProcessBuilder(java, "stubs/server/src/WallpaperServer.java", "0", "stubs/server/data.json")
                .redirectError(ProcessBuilder.Redirect.DISCARD).start();
        BufferedReader out = new BufferedReader(new InputStreamReader(process.getInputStream()));
        String line;
        // If the process exits before printing the start line, readLine gives null and the
        // constructor throws below.
        while ((line = out.readLine()) != null && !line.startsWith(STARTED)) {
            // nothing else is printed before it
        }
        if (line == null) throw new IOException("the server stand-in did not start");
        // The rest of the start line is the address that the app's server setting gets.
        url = line.substring(STARTED.length());
        System.setProperty(ConfigLoader.SERVER_PROPERTY, url);
    }

    @Override
    public void close() {
        System.clearProperty(ConfigLoader.SERVER_PROPERTY);
        process.destroy();
    }

    /** Runs the main looper until done holds, as the app's main thread would. */
    public static void awaitMain(BooleanSupplier done) throws InterruptedException {
        // After 20 s the test fails instead of hanging.
        long end = System.currentTimeMillis() + 20_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("no answer reached the caller");
            // Robolectric runs work posted to the main thread only when its looper is idled.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
