/*
 * Wallpaper service that gives the engine a new Renderer, passing itself as the Android context.
 */
package com.fentetra.thunderstorm;

import com.amaxsoftware.lwpsengine.OGEWallpaper;
import com.amaxsoftware.lwpsengine.WallpaperRenderer;

public class Wallpaper extends OGEWallpaper {

    @Override
    public WallpaperRenderer getNewRenderer(OGEWallpaper ogeWallpaper) {
        return new Renderer(this, ogeWallpaper);
    }
}
