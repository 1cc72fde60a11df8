// Engine stand-in.
package com.amaxsoftware.lwpsengine.foggedglasseffect;

import android.view.*;

import com.amaxsoftware.oge.*;
import com.amaxsoftware.oge.utils.*;

public class FoggedGlassTouchesDrawer {

    public static class FoggedGlassTouchesDrawerOnTouchBehaviour implements OGEContext.OnTouchBehaviour {

        public FoggedGlassTouchesDrawerOnTouchBehaviour(Parameters parameters) { }

        public void onTouch(OGEContext context, MotionEvent event) {
            int column = (int) (event.getX() * FoggedGlassBehaviour.SIZE / context.getSurfaceSize()[0]);
            int row = (int) (event.getY() * FoggedGlassBehaviour.SIZE / context.getSurfaceSize()[1]);
            FoggedGlassBehaviour.current.alphaMap[row * FoggedGlassBehaviour.SIZE + column] = 0;
        }
    }
}
