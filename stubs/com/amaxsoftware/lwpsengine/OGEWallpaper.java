// Stand-in for the wallpaper engine's live wallpaper service; it draws frames from the main looper, with no EGL.
package com.amaxsoftware.lwpsengine;

import android.os.Handler;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

public abstract class OGEWallpaper extends WallpaperService {

    private static final long FRAME_MILLIS = 33;

    public abstract WallpaperRenderer getNewRenderer(OGEWallpaper ogeWallpaper);

    @Override
    public Engine onCreateEngine() {
        return new OGEEngine();
    }

    private class OGEEngine extends Engine implements Runnable {

        private final Handler handler = new Handler(Looper.getMainLooper());
        private WallpaperRenderer renderer;

        @Override
        public void onSurfaceCreated(SurfaceHolder holder) {
            renderer = getNewRenderer(OGEWallpaper.this);
            renderer.onSurfaceCreated(null, null);
        }

        @Override
        public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            renderer.onSurfaceChanged(null, width, height);
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            handler.removeCallbacks(this);
            if (visible) {
                handler.post(this);
            }
        }

        @Override
        public void run() {
            renderer.onDrawFrame(null);
            handler.postDelayed(this, FRAME_MILLIS);
        }

        @Override
        public void onTouchEvent(MotionEvent event) {
            renderer.onTouch(event);
        }

        @Override
        public void onDestroy() {
            handler.removeCallbacks(this);
        }
    }
}
