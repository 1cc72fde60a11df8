// Stand-in for the wallpaper engine's fogged glass: an alpha map over a sprite that fogs up with time.
package com.amaxsoftware.lwpsengine.foggedglasseffect;

import android.content.Context;
import android.os.SystemClock;

import com.amaxsoftware.lwpsengine.settings.items.OptionsListItem;
import com.amaxsoftware.oge.OGEContext;
import com.amaxsoftware.oge.objects.sprite.Sprite;
import com.amaxsoftware.oge.utils.Parameters;
import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.util.Arrays;

public class FoggedGlassBehaviour implements OGEContext.SceneBehaviour {

    public static String OBJECT_WITH_ALHPA_MAP;
    private static final int CELL_SIZE = 32;

    float[] alphaMap;
    int mapWidth;
    int mapHeight;
    private float baseAlpha = 1;
    private float foggingSpeed = 0.1f;
    private boolean effect = true;
    private long lastUpdate;

    public FoggedGlassBehaviour(Parameters parameters) {
    }

    public void init(Context context, OGEContext ogeContext) {
        Sprite sprite = (Sprite) ogeContext.getObjects().get(OBJECT_WITH_ALHPA_MAP);
        mapWidth = Math.max(1, (int) sprite.getWidth() / CELL_SIZE);
        mapHeight = Math.max(1, (int) sprite.getHeight() / CELL_SIZE);
        alphaMap = new float[mapWidth * mapHeight];
        lastUpdate = SystemClock.uptimeMillis();
    }

    @Override
    public void update(OGEContext context) {
        long now = SystemClock.uptimeMillis();
        float step = foggingSpeed * (now - lastUpdate) / 1000f;
        lastUpdate = now;
        for (int i = 0; i < alphaMap.length; i++) {
            alphaMap[i] = effect ? Math.min(baseAlpha, alphaMap[i] + step) : 0;
        }
    }

    static FoggedGlassBehaviour find(OGEContext context) {
        for (OGEContext.SceneBehaviour behaviour : context.getSceneBehaviours()) {
            if (behaviour instanceof FoggedGlassBehaviour) {
                return (FoggedGlassBehaviour) behaviour;
            }
        }
        throw new IllegalStateException("No FoggedGlassBehaviour in the scene");
    }

    @XStreamAlias("FoggedGlassBaseAlpha")
    public static class FoggedGlassBaseAlpha extends OptionsListItem {
        @Override
        public void apply(OGEContext context) {
            find(context).baseAlpha = Float.parseFloat(getSelectedKeys().get(0));
        }
    }

    @XStreamAlias("FoggedGlassFoggingSpeed")
    public static class FoggedGlassFoggingSpeed extends OptionsListItem {
        @Override
        public void apply(OGEContext context) {
            find(context).foggingSpeed = Float.parseFloat(getSelectedKeys().get(0));
        }
    }

    @XStreamAlias("FoggedGlassEffect")
    public static class FoggedGlassEffect extends OptionsListItem {
        @Override
        public void apply(OGEContext context) {
            find(context).effect = Boolean.parseBoolean(getSelectedKeys().get(0));
        }
    }
}
