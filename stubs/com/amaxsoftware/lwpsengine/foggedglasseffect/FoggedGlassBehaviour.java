// Engine stand-in.
package com.amaxsoftware.lwpsengine.foggedglasseffect;

import android.content.*;

import com.amaxsoftware.lwpsengine.settings.items.*;
import com.amaxsoftware.oge.*;
import com.amaxsoftware.oge.utils.*;
import com.thoughtworks.xstream.annotations.*;

public class FoggedGlassBehaviour implements OGEContext.SceneBehaviour {

    public static String OBJECT_WITH_ALHPA_MAP;
    static final int SIZE = 32;

    final float[] alphaMap = new float[SIZE * SIZE];
    private float baseAlpha, foggingSpeed;
    private boolean effect;

    /** The latest fogged glass, as the wallpaper shows one at a time. */
    static FoggedGlassBehaviour current;

    public FoggedGlassBehaviour(Parameters parameters) { current = this; }

    public void init(Context context, OGEContext ogeContext) { }

    public void update(OGEContext context) {
        for (int i = 0; i < alphaMap.length; i++) {
            alphaMap[i] = effect ? Math.min(baseAlpha, alphaMap[i] + foggingSpeed) : 0;
        }
    }

    @XStreamAlias("FoggedGlassBaseAlpha")
    public static class FoggedGlassBaseAlpha extends OptionsListItem {
        public void apply(OGEContext context) { current.baseAlpha = Float.parseFloat(getSelectedKeys().get(0)); }
    }

    @XStreamAlias("FoggedGlassFoggingSpeed")
    public static class FoggedGlassFoggingSpeed extends OptionsListItem {
        public void apply(OGEContext context) { current.foggingSpeed = Float.parseFloat(getSelectedKeys().get(0)); }
    }

    @XStreamAlias("FoggedGlassEffect")
    public static class FoggedGlassEffect extends OptionsListItem {
        public void apply(OGEContext context) { current.effect = Boolean.parseBoolean(getSelectedKeys().get(0)); }
    }
}
