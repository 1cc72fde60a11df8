// Engine stand-in.
package com.amaxsoftware.oge.objects.sprite;

import com.amaxsoftware.oge.*;
import com.amaxsoftware.oge.objects.*;

public class Sprite extends SceneObject {

    private int texture;
    private final float width;
    private float height;

    public Sprite(OGEContext scene, int texture, float width, float height) {
        super(scene);
        this.texture = texture;
        this.width = width;
        this.height = height;
        setModel(SpriteModelFactory.createModel(width, height, texture, 0, 0, 1, 1));
    }

    public int getTexture() { return texture; }
    public void setTexture(int texture) { this.texture = texture; }
    public float getWidth() { return width; }
    public float getHeight() { return height; }
    public void setHeight(float height) { this.height = height; }
}
