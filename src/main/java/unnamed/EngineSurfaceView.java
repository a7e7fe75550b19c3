package unnamed;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

/** A GLSurfaceView that draws on a live wallpaper engine's surface instead of a window's (magic and landing services). */
public final class EngineSurfaceView extends GLSurfaceView {
    private final WallpaperService.Engine engine;

    public EngineSurfaceView(Context context, WallpaperService.Engine engine) {
        super(context);
        this.engine = engine;
    }

    /**
     * GLSurfaceView reaches its surface through getHolder(), so this points it at the engine's
     * surface.
     */
    @Override
    public SurfaceHolder getHolder() {
        return engine.getSurfaceHolder();
    }

    /**
     * GLSurfaceView ends its rendering thread in onDetachedFromWindow; this runs that step for a
     * view tied to an engine.
     */
    public void onDestroy() {
        super.onDetachedFromWindow();
    }
}
