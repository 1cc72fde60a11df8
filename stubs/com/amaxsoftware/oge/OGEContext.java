// Engine stand-in.
package com.amaxsoftware.oge;

import android.content.*;
import android.opengl.*;
import android.view.*;

import com.amaxsoftware.oge.objects.*;

import java.util.*;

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
    private final float[] viewMatrix = new float[16], projectionMatrix = new float[16];
    private final int[] surfaceSize = new int[2];

    public OGEContext(Context context) {
        this.context = context;
        Matrix.setIdentityM(viewMatrix, 0);
    }

    public void setSceneSize(float width, float height) {
        Matrix.orthoM(projectionMatrix, 0, -width / 2, width / 2, -height / 2, height / 2, -1, 1);
    }

    public Context getContext() { return context; }
    public Map<String, SceneObject> getObjects() { return objects; }
    public List<SceneBehaviour> getSceneBehaviours() { return sceneBehaviours; }
    public List<OnTouchBehaviour> getOnTouchBehaviours() { return onTouchBehaviours; }
    public int[] getSurfaceSize() { return surfaceSize; }
    public float[] getViewMatrix() { return viewMatrix; }
    public float[] getProjectionMatrix() { return projectionMatrix; }
}
