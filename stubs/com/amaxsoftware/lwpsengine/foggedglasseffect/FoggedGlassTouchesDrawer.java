// Stand-in for the wallpaper engine's fogged glass touches: a touch wipes the fog under it.
package com.amaxsoftware.lwpsengine.foggedglasseffect;

import android.view.MotionEvent;

import com.amaxsoftware.oge.OGEContext;
import com.amaxsoftware.oge.utils.Parameters;

public class FoggedGlassTouchesDrawer {

    public static class FoggedGlassTouchesDrawerOnTouchBehaviour implements OGEContext.OnTouchBehaviour {

        private static final int RADIUS = 1;

        public FoggedGlassTouchesDrawerOnTouchBehaviour(Parameters parameters) {
        }

        @Override
        public void onTouch(OGEContext context, MotionEvent event) {
            FoggedGlassBehaviour fog = FoggedGlassBehaviour.find(context);
            int column = (int) (event.getX() / context.getSurfaceWidth() * fog.mapWidth);
            int row = (int) (event.getY() / context.getSurfaceHeight() * fog.mapHeight);
            for (int y = Math.max(0, row - RADIUS); y <= Math.min(fog.mapHeight - 1, row + RADIUS); y++) {
                for (int x = Math.max(0, column - RADIUS); x <= Math.min(fog.mapWidth - 1, column + RADIUS); x++) {
                    fog.alphaMap[y * fog.mapWidth + x] = 0;
                }
            }
        }
    }
}
