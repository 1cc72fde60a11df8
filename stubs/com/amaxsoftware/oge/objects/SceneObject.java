// Stand-in for the wallpaper engine's scene object.
package com.amaxsoftware.oge.objects;

import android.opengl.Matrix;
import android.os.SystemClock;

import com.amaxsoftware.oge.OGEContext;
import com.amaxsoftware.oge.resources.models.Model;

public class SceneObject {

    private final OGEContext scene;
    private final long createdAt = SystemClock.uptimeMillis();
    private final float[] position = new float[3];
    private Model model;
    private IDrawer modelDrawer;

    public SceneObject(OGEContext scene) {
        this.scene = scene;
    }

    public OGEContext getScene() { return scene; }

    public Model getModel() { return model; }

    public void setModel(Model model) { this.model = model; }

    public IDrawer getModelDrawer() { return modelDrawer; }

    public void setModelDrawer(IDrawer modelDrawer) { this.modelDrawer = modelDrawer; }

    public float[] getPosition() { return position; }

    public float[] getModelMatrix() {
        float[] matrix = new float[16];
        Matrix.setIdentityM(matrix, 0);
        Matrix.translateM(matrix, 0, position[0], position[1], position[2]);
        return matrix;
    }

    public long getLifeTime() { return SystemClock.uptimeMillis() - createdAt; }
}
