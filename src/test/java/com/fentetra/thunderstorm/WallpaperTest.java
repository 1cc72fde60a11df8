package com.fentetra.thunderstorm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;

import com.amaxsoftware.lwpsengine.WallpaperRenderer;
import com.amaxsoftware.lwpsengine.foggedglasseffect.SpriteWithAlphaMapDrawer;
import com.amaxsoftware.oge.OGEContext;
import com.amaxsoftware.oge.objects.sprite.Sprite;
import com.amaxsoftware.oge.resources.models.Model;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class WallpaperTest {

    private WallpaperService.Engine engine;

    @Before
    public void freshSettings() {
        ReflectionHelpers.setStaticField(API.class, "settings", null);
    }

    /** Starts the service as the wallpaper picker does and runs some frames; gives the engine's scene. */
    OGEContext startWallpaper() {
        engine = Robolectric.setupService(Wallpaper.class).onCreateEngine();
        engine.onSurfaceCreated(null);
        engine.onSurfaceChanged(null, 0, 512, 1024);
        engine.onVisibilityChanged(true);
        frames(200);
        return ((WallpaperRenderer) ReflectionHelpers.getField(engine, "renderer")).getOgeContext();
    }

    static void frames(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void buildsTheSceneAndAppliesTheDefaultForeground() {
        OGEContext scene = startWallpaper();
        assertEquals(Arrays.asList("clouds", "foreground", "fog", "rain", "drops", "lightning"),
                Arrays.asList(scene.getObjects().keySet().toArray()));
        assertTrue(scene.getObjects().get("clouds").getModelDrawer() instanceof CloudsDrawer);
        assertTrue(scene.getObjects().get("lightning").getModelDrawer() instanceof LightingDrawer);
        assertTrue(scene.getObjects().get("fog").getModelDrawer() instanceof SpriteWithAlphaMapDrawer);
        Sprite foreground = (Sprite) scene.getObjects().get("foreground");
        assertEquals(370, foreground.getHeight(), 0);
        assertEquals(-327, foreground.getPosition()[1], 0);
    }

    @Test
    public void chosenForegroundIsLoadedOnce() {
        OGEContext scene = startWallpaper();
        RuntimeEnvironment.getApplication().getSharedPreferences("settings", 0).edit().putString("foreground", "2").commit();
        frames(40);
        Sprite foreground = (Sprite) scene.getObjects().get("foreground");
        assertEquals(644, foreground.getHeight(), 0);
        assertEquals(-190, foreground.getPosition()[1], 0);
        Model model = foreground.getModel();
        assertEquals(380 / 1024f, model.getTextureCoordsBuffer().get(1), 1e-6);
        assertEquals(1, model.getTextureCoordsBuffer().get(3), 1e-6);
        frames(40);
        assertSame(model, foreground.getModel());
    }

    @Test
    public void fogThickensAndATouchWipesIt() {
        startWallpaper();
        frames(10_000);
        float[] alpha = ReflectionHelpers.getField(Renderer.foggedGlassBehaviour, "alphaMap");
        assertEquals(0.6f, alpha[0], 1e-6);
        engine.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        assertEquals(0, alpha[0], 0);
        assertEquals(0.6f, alpha[alpha.length - 1], 1e-6);
    }
}
