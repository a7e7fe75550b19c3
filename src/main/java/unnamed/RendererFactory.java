package unnamed;

import android.util.Pair;

import com.dalritro.pipi.wallpaper.gravity.core3.pixel4d.objects.RenderObject;
import com.dalritro.pipi.wallpaper.gravity.core3.pixel4d.objects.ThemesListObject;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/** What a 3D renderer is built from: a theme with its render settings. */
public final class RendererFactory {
    private RendererFactory() {
    }

    public static Callback createRenderer(RenderObject renderObject, ThemesListObject theme) {
        return new Callback(theme, renderObject);
    }

    /** The theme a new renderer (ParallaxRenderer) makes current when it is created. */
    public static final class Callback {
        private final Pair<ThemesListObject, RenderObject> theme;

        /**
         * Outside this package, only createRenderer can build one.
         */
        Callback(ThemesListObject theme, RenderObject renderObject) {
            // The pair is built once, so getTheme returns the same pair on every call.
            this.theme = new Pair<>(theme, renderObject);
        }

        public Pair<ThemesListObject, RenderObject> getTheme() {
            return theme;
        }
    }

    /** Reads a layer's file. */
    public static final class Callback2 {
        private Callback2() {
        }

        /** The file's bytes; null when it can't be read. */
        public static byte[] loadBytes(String path) {
            // try-with-resources closes the stream even when reading fails.
            try (InputStream in = new FileInputStream(path)) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                int n;
                // With a non-empty buffer, read returns at least 1 byte or -1 at the end, so > 0
                // stops only at the end of the file.
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
                return out.toByteArray();
            } catch (IOException | RuntimeException e) {
                return null;
            }
        }
    }
}
