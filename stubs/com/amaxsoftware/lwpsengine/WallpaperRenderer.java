// Engine stand-in.
package com.amaxsoftware.lwpsengine;

import android.content.*;
import android.view.*;

import com.amaxsoftware.oge.*;
import com.amaxsoftware.oge.objects.*;

public abstract class WallpaperRenderer {

    private final Context context;
    private OGEContext ogeContext;

    public WallpaperRenderer(Context context, OGEWallpaper ogeWallpaper) { this.context = context; }
    public abstract void initialize(OGEContext context);
    public abstract void update();
    public Context getContext() { return context; }
    public OGEContext getOgeContext() { return ogeContext; }

    void onSurfaceCreated() {
        ogeContext = new OGEContext(context);
        initialize(ogeContext);
    }

    void onDrawFrame() {
        update();
        ogeContext.getSceneBehaviours().forEach(behaviour -> behaviour.update(ogeContext));
        for (SceneObject object : ogeContext.getObjects().values()) {
            if (object.getModelDrawer() != null) {
                object.getModelDrawer().draw(object);
            }
        }
    }

    void onTouch(MotionEvent event) {
        ogeContext.getOnTouchBehaviours().forEach(behaviour -> behaviour.onTouch(ogeContext, event));
    }
}
