// Stand-in for the wallpaper engine's renderer: builds the scene, then updates and draws it each frame.
package com.amaxsoftware.lwpsengine;

import android.content.Context;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.view.MotionEvent;

import com.amaxsoftware.oge.OGEContext;
import com.amaxsoftware.oge.objects.SceneObject;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public abstract class WallpaperRenderer implements GLSurfaceView.Renderer {

    private final Context context;
    private OGEContext ogeContext;

    public WallpaperRenderer(Context context, OGEWallpaper ogeWallpaper) {
        this.context = context;
    }

    public abstract void initialize(OGEContext context);

    public void update() {
    }

    public Context getContext() { return context; }

    public OGEContext getOgeContext() { return ogeContext; }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        GLES20.glEnable(GLES20.GL_BLEND);
        GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA);
        ogeContext = new OGEContext(context);
        initialize(ogeContext);
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        GLES20.glViewport(0, 0, width, height);
        ogeContext.setSurfaceSize(width, height);
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        update();
        for (OGEContext.SceneBehaviour behaviour : ogeContext.getSceneBehaviours()) {
            behaviour.update(ogeContext);
        }
        for (SceneObject object : ogeContext.getObjects().values()) {
            if (object.getModelDrawer() != null) {
                object.getModelDrawer().draw(object);
            }
        }
    }

    public void onTouch(MotionEvent event) {
        for (OGEContext.OnTouchBehaviour behaviour : ogeContext.getOnTouchBehaviours()) {
            behaviour.onTouch(ogeContext, event);
        }
    }
}
