/*
 * Keeps the wallpaper's shared settings and its foreground choices. getSettings builds one
 * SettingsManager from settings.xml on the first call and returns that same object afterwards, so
 * the renderer and the settings screen share it. Foregrounds looks up the chosen key in the static
 * foregrounds table and loads that strip of a foreground texture into the sprite whose id matches
 * the item.
 */
package com.fentetra.thunderstorm;

import android.content.Context;

import com.amaxsoftware.lwpsengine.EWorkType;
import com.amaxsoftware.lwpsengine.foggedglasseffect.FoggedGlassBehaviour;
import com.amaxsoftware.lwpsengine.settings.SettingsManager;
import com.amaxsoftware.lwpsengine.settings.SettingsReader;
import com.amaxsoftware.lwpsengine.settings.items.OptionsListItem;
import com.amaxsoftware.oge.OGEContext;
import com.amaxsoftware.oge.objects.sprite.Sprite;
import com.amaxsoftware.oge.objects.sprite.SpriteModelFactory;
import com.amaxsoftware.oge.resources.models.Model;
import com.amaxsoftware.oge.utils.GLESUitls;
import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.IOException;
import java.util.HashMap;

public class API {

    private static SettingsManager settings;

    /**
     * Each entry names a texture and the row range y1..y2 it shows; entries "1" and "2" split
     * texture "1", "3" and "4" split texture "2", and "5" uses all of texture "3".
     */
    private static HashMap<String, Foreground> foregrounds = new HashMap<>();

    static {
        Foreground[] fgs = {
                new Foreground("1", "1", 0, 370),
                new Foreground("2", "1", 380, 1024),
                new Foreground("3", "2", 0, 325),
                new Foreground("4", "2", 330, 1024),
                new Foreground("5", "3", 0, 1024),
        };
        for (Foreground fg : fgs) {
            foregrounds.put(fg.id, fg);
        }
    }

    public static SettingsManager getSettings(Context context){
        if(settings == null){
            try {
                SettingsReader reader = new SettingsReader();
                // Registers the fogged-glass classes and Foregrounds before reading, so the reader
                // can map their XStream aliases in settings.xml.
                reader.setAdditionalClassesWithAnnonations(new Class[] {
                        FoggedGlassBehaviour.FoggedGlassBaseAlpha.class,
                        FoggedGlassBehaviour.FoggedGlassFoggingSpeed.class,
                        FoggedGlassBehaviour.FoggedGlassEffect.class,
                        Foregrounds.class
                });
                settings = reader.getConfiguredSM(context, "settings.xml");
            } catch (IOException e) {
                e.printStackTrace();
            }

            settings.setWorkType(EWorkType.PRO);
            settings.init();
        }
        return settings;
    }

    @XStreamAlias("Foregrounds")
    public static class Foregrounds extends OptionsListItem {

        /**
         * Id of the foreground whose texture is loaded; null until the first load succeeds, and
         * left unchanged if loading throws, so the next apply tries again.
         */
        private String selectedId = null;

        @Override
        public void apply(OGEContext context) {
            Sprite sfgs = (Sprite) context.getObjects().get(getId());
            Foreground fg = foregrounds.get(getSelectedKeys().get(0));
            // apply runs on every renderer update, so this early return keeps the texture from
            // being deleted and reloaded each frame.
            if(fg.id.equalsIgnoreCase(selectedId)){
                return;
            }

            if(sfgs.getTexture() > 0){
                GLESUitls.deleteTexture(sfgs.getTexture());
            }

            try {
                int textureId = GLESUitls.loadTextureFromAssets(context.getContext(), "foregrounds/"+fg.textureId+".png");
                sfgs.setTexture(textureId);
                selectedId = fg.id;
                sfgs.setHeight(fg.y2 - fg.y1);
                // Maps the full width and only rows y1..y2; for foreground "1" the height is 370
                // and v runs from 0 to 370/1024 ≈ 0.361, with float division because y1 and y2 are
                // floats.
                Model model = SpriteModelFactory.createModel(sfgs.getWidth(), sfgs.getHeight(), textureId, 0, fg.y1/fg.size, 1, fg.y2/fg.size);
                sfgs.setModel(model);
                // Shifts the sprite down by half the height it leaves unused: for height 370 that
                // is -(1024 - 370)/2 = -327.
                sfgs.getPosition()[1] = -(1024 - sfgs.getHeight())/2f;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    private static class Foreground {
        public String id;
        public String textureId;
        public float y1;
        public float y2;
        public int size = 1024;

        public Foreground(String id, String texId, int y1, int y2){
            this.id = id;
            this.textureId = texId;
            this.y1 = y1;
            this.y2 = y2;
        }
    }
}
