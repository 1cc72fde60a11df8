/*
 * Robolectric tests that drive the launcher, the settings screen and the wallpaper engine through
 * their callbacks, then check views, started intents, scene objects and the fog map. The wallpaper
 * engine posts its frames to the main looper, so frames() moves the scene forward by idling that
 * looper. Views are found by child-index paths, so reordering any layout breaks these tests.
 */
package com.fentetra.thunderstorm;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;
import android.view.*;
import android.widget.*;

import com.amaxsoftware.lwpsengine.foggedglasseffect.SpriteWithAlphaMapDrawer;
import com.amaxsoftware.oge.objects.SceneObject;
import com.amaxsoftware.oge.objects.sprite.Sprite;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ThunderstormTest {

    private WallpaperService.Engine engine;

    private Map<String, SceneObject> startWallpaper() {
        // Static fields outlive a single test, so settings is nulled before a fresh engine is
        // built.
        ReflectionHelpers.setStaticField(API.class, "settings", null);
        engine = Robolectric.setupService(Wallpaper.class).onCreateEngine();
        // This call creates the renderer, so it must come before onSurfaceChanged, which writes
        // into that renderer's context.
        engine.onSurfaceCreated(null);
        engine.onSurfaceChanged(null, 0, 512, 1024);
        engine.onVisibilityChanged(true);
        // Frames run at 0, 33, 66 and 99 ms, so four frames run before this method returns.
        frames(100);
        return ((Renderer) ReflectionHelpers.getField(engine, "renderer")).getOgeContext().getObjects();
    }

    private static void frames(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Each index picks a child of the previous view. For example, (0, 1) is the second child of
     * the content frame's first child.
     */
    private static View view(Activity activity, int... path) {
        View view = activity.findViewById(android.R.id.content);
        for (int index : path) {
            view = ((ViewGroup) view).getChildAt(index);
        }
        return view;
    }

    @Test
    public void launcherButtonsLeadToTheChooserAndSettings() {
        Launcher launcher = Robolectric.setupActivity(Launcher.class);
        assertEquals("Ad", ((TextView) view(launcher, 1)).getText());
        view(launcher, 0, 0).performClick();
        // getNextStartedActivity consumes the recorded intent, so the next check sees only the
        // second click.
        assertEquals(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER, shadowOf(launcher).getNextStartedActivity().getAction());
        view(launcher, 0, 1).performClick();
        assertEquals(Settings.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void wallpaperBuildsTheSceneAndFogsUpUntilTouched() {
        Map<String, SceneObject> scene = startWallpaper();
        // The map keeps insertion order, so this also checks the order in which objects are drawn.
        assertEquals("[clouds, foreground, fog, rain, drops, lightning]", scene.keySet().toString());
        assertTrue(scene.get("clouds").getModelDrawer() instanceof CloudsDrawer);
        assertTrue(scene.get("lightning").getModelDrawer() instanceof LightingDrawer);
        assertTrue(scene.get("fog").getModelDrawer() instanceof SpriteWithAlphaMapDrawer);
        assertEquals(370, ((Sprite) scene.get("foreground")).getHeight(), 0);
        // This is about 300 frames, enough for every cell to reach its cap.
        frames(10_000);
        // This is the live array, so the touch below writes into it.
        float[] fog = ReflectionHelpers.getField(Renderer.foggedGlassBehaviour, "alphaMap");
        // At (0, 0) on the 512 by 1024 surface, both column and row are 0, so only cell 0 is
        // cleared and cell 1 keeps the cap.
        engine.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        assertArrayEquals(new float[]{0, 0.6f}, new float[]{fog[0], fog[1]}, 0);
    }

    @Test
    public void settingsChoiceIsKeptAndPlacesTheForegroundOnce() {
        Sprite foreground = (Sprite) startWallpaper().get("foreground");
        Activity settings = Robolectric.setupActivity(Settings.class);
        assertEquals("Fogged glass: Off", ((TextView) view(settings, 0, 3, 1)).getText());
        // A new activity that shows this option checked proves the choice was stored.
        view(settings, 0, 0, 1).performClick();
        assertTrue(((Checkable) view(Robolectric.setupActivity(Settings.class), 0, 0, 1)).isChecked());
        frames(40);
        assertEquals(-190, foreground.getPosition()[1], 0);
        // In the sprite model's vertex order, index 1 of the texture coordinates is v1.
        assertEquals(380 / 1024f, foreground.getModel().getTextureCoordsBuffer().get(1), 0);
        Object model = foreground.getModel();
        frames(40);
        // The model is the same object after more frames, so the foreground is reshaped once, not
        // on every frame.
        assertSame(model, foreground.getModel());
    }
}
