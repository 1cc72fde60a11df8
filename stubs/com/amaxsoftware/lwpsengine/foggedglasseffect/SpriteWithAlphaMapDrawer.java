// Engine stand-in.
package com.amaxsoftware.lwpsengine.foggedglasseffect;

import android.content.*;

import com.amaxsoftware.oge.*;
import com.amaxsoftware.oge.objects.*;
import com.amaxsoftware.oge.utils.*;

public class SpriteWithAlphaMapDrawer implements IDrawer {

    public void init(Context context, OGEContext ogeContext, Parameters parameters) { }

    /**
     * This stub draws nothing, unlike the engine's drawer.
     */
    public void draw(SceneObject sceneObject) { }
}
