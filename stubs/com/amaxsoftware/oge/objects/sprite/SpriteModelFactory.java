// Engine stand-in.
package com.amaxsoftware.oge.objects.sprite;

import com.amaxsoftware.oge.resources.models.*;

public class SpriteModelFactory {

    public static Model createModel(float width, float height, int texture, float u1, float v1, float u2, float v2) {
        float x = width / 2, y = height / 2;
        return new Model(new float[]{-x, y, 0, -x, -y, 0, x, y, 0, x, y, 0, -x, -y, 0, x, -y, 0},
                new float[]{u1, v1, u1, v2, u2, v1, u2, v1, u1, v2, u2, v2});
    }
}
