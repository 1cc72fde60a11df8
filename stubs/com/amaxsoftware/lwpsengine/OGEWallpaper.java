// Engine stand-in.
package com.amaxsoftware.lwpsengine;

import android.os.*;
import android.service.wallpaper.*;
import android.view.*;

public abstract class OGEWallpaper extends WallpaperService {

    public abstract WallpaperRenderer getNewRenderer(OGEWallpaper ogeWallpaper);

    public Engine onCreateEngine() { return new OGEEngine(); }

    private class OGEEngine extends Engine implements Runnable {

        private final Handler handler = new Handler(Looper.getMainLooper());
        private WallpaperRenderer renderer;

        public void onSurfaceCreated(SurfaceHolder holder) {
            renderer = getNewRenderer(OGEWallpaper.this);
            renderer.onSurfaceCreated();
        }

        public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            renderer.getOgeContext().getSurfaceSize()[0] = width;
            renderer.getOgeContext().getSurfaceSize()[1] = height;
        }

        public void onVisibilityChanged(boolean visible) {
            handler.removeCallbacks(this);
            if (visible) {
                handler.post(this);
            }
        }

        public void run() {
            renderer.onDrawFrame();
            handler.postDelayed(this, 33);
        }

        public void onTouchEvent(MotionEvent event) { renderer.onTouch(event); }

        public void onDestroy() { handler.removeCallbacks(this); }
    }
}
