// Engine stand-in.
package com.amaxsoftware.oge.objects;

import android.opengl.*;
import android.os.*;

import com.amaxsoftware.oge.*;
import com.amaxsoftware.oge.resources.models.*;

public class SceneObject {

    private final OGEContext scene;
    private final long createdAt = SystemClock.uptimeMillis();
    private final float[] position = new float[3];
    private Model model;
    private IDrawer modelDrawer;

    public SceneObject(OGEContext scene) { this.scene = scene; }
    public OGEContext getScene() { return scene; }
    public Model getModel() { return model; }
    public void setModel(Model model) { this.model = model; }
    public IDrawer getModelDrawer() { return modelDrawer; }
    public void setModelDrawer(IDrawer modelDrawer) { this.modelDrawer = modelDrawer; }
    public float[] getPosition() { return position; }
    public long getLifeTime() { return SystemClock.uptimeMillis() - createdAt; }

    public float[] getModelMatrix() {
        float[] matrix = new float[16];
        Matrix.setIdentityM(matrix, 0);
        Matrix.translateM(matrix, 0, position[0], position[1], position[2]);
        return matrix;
    }
}
