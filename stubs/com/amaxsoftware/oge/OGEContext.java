// Stand-in for the wallpaper engine's scene: objects, behaviours, surface and matrices.
package com.amaxsoftware.oge;

import android.content.Context;
import android.opengl.Matrix;
import android.view.MotionEvent;

import com.amaxsoftware.oge.objects.SceneObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class OGEContext {

    public interface SceneBehaviour {
        void update(OGEContext context);
    }

    public interface OnTouchBehaviour {
        void onTouch(OGEContext context, MotionEvent event);
    }

    private final Context context;
    private final Map<String, SceneObject> objects = new LinkedHashMap<>();
    private final List<SceneBehaviour> sceneBehaviours = new ArrayList<>();
    private final List<OnTouchBehaviour> onTouchBehaviours = new ArrayList<>();
    private final float[] viewMatrix = new float[16];
    private final float[] projectionMatrix = new float[16];
    private int surfaceWidth;
    private int surfaceHeight;

    public OGEContext(Context context) {
        this.context = context;
        Matrix.setIdentityM(viewMatrix, 0);
        Matrix.setIdentityM(projectionMatrix, 0);
    }

    public Context getContext() { return context; }

    public Map<String, SceneObject> getObjects() { return objects; }

    public List<SceneBehaviour> getSceneBehaviours() { return sceneBehaviours; }

    public List<OnTouchBehaviour> getOnTouchBehaviours() { return onTouchBehaviours; }

    public void setSceneSize(float width, float height) {
        Matrix.orthoM(projectionMatrix, 0, -width / 2, width / 2, -height / 2, height / 2, -1, 1);
    }

    public void setSurfaceSize(int width, int height) {
        surfaceWidth = width;
        surfaceHeight = height;
    }

    public int getSurfaceWidth() { return surfaceWidth; }

    public int getSurfaceHeight() { return surfaceHeight; }

    public float[] getViewMatrix() { return viewMatrix; }

    public float[] getProjectionMatrix() { return projectionMatrix; }
}
