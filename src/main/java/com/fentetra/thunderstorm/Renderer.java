/*
 * Sets up the wallpaper scene and refreshes settings each frame. initialize reads the context,
 * resource and scene configuration, adds the rain, drops and lightning resource folders, then
 * attaches the fogged-glass effect: its scene behaviour, a touch behaviour and an alpha-map drawer
 * on the "fog" object. update applies the current settings on every call.
 */
package com.fentetra.thunderstorm;

import android.content.Context;

import com.amaxsoftware.lwpsengine.OGEWallpaper;
import com.amaxsoftware.lwpsengine.WallpaperRenderer;
import com.amaxsoftware.lwpsengine.foggedglasseffect.FoggedGlassBehaviour;
import com.amaxsoftware.lwpsengine.foggedglasseffect.FoggedGlassTouchesDrawer;
import com.amaxsoftware.lwpsengine.foggedglasseffect.SpriteWithAlphaMapDrawer;
import com.amaxsoftware.oge.OGEContext;
import com.amaxsoftware.oge.configuration.ConfigurationReader;
import com.amaxsoftware.oge.objects.IDrawer;

public class Renderer extends WallpaperRenderer {

    public static boolean WATER_EFFECT_ONLY_ON_TAP = true;

    /**
     * Public and static, so the one behaviour created in initialize can be reached from elsewhere;
     * null until initialize runs.
     */
    public static FoggedGlassBehaviour foggedGlassBehaviour;

    long minTouchPeriod = 25;
    long lastTouchTime = 0;

    public Renderer(Context context, OGEWallpaper ogeWallpaper) {
        super(context, ogeWallpaper);
    }

    @Override
    public void initialize(OGEContext context) {
        // Создаем экземпляр класса ConfigurationReader, нужный для чтения конфигов сцен, фонов, объектов
        ConfigurationReader configurationReader = new ConfigurationReader(context);
        // Читаем контекст, конфиг ресурсов и конфиг сцены
        configurationReader.readContextConfigurationFromAssets("context.xml");
        configurationReader.readResourcesConfigurationFromAssets("resources.xml");
        configurationReader.readSceneConfigurationFromAssets("scene.xml");
        configurationReader.readResourcesSceneDir("rain");
        configurationReader.readResourcesSceneDir("dropsOnGlass");
        configurationReader.readResourcesSceneDir("lightning");

        Renderer.foggedGlassBehaviour = new FoggedGlassBehaviour(null);
        // The alpha-map object name is set before the behaviour's init call and matches the "fog"
        // object that gets the alpha-map drawer below.
        FoggedGlassBehaviour.OBJECT_WITH_ALHPA_MAP = "fog";
        Renderer.foggedGlassBehaviour.init(context.getContext(), context);
        context.getOnTouchBehaviours().add(new FoggedGlassTouchesDrawer.FoggedGlassTouchesDrawerOnTouchBehaviour(null));

//       переопределяем IDrawer для fog
        IDrawer fogDrawer = new SpriteWithAlphaMapDrawer();
        fogDrawer.init(context.getContext(), context, null);
        // Relies on scene.xml, read above, having defined an object with id "fog".
        context.getObjects().get("fog").setModelDrawer(fogDrawer);

        context.getSceneBehaviours().add(Renderer.foggedGlassBehaviour);
    }

    @Override
    public void update() {
        // Runs on every update, which is why Foregrounds.apply returns early when the choice has
        // not changed.
        API.getSettings(getContext()).apply(getOgeContext());
    }
}
