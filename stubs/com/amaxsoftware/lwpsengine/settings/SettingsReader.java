// Stand-in for the wallpaper engine's settings reader: XStream reads the settings asset.
package com.amaxsoftware.lwpsengine.settings;

import android.content.Context;

import com.amaxsoftware.lwpsengine.settings.items.OptionsListItem;
import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.converters.extended.NamedMapConverter;

import java.io.IOException;
import java.io.InputStream;

public class SettingsReader {

    private Class<?>[] additionalClasses = new Class[0];

    public void setAdditionalClassesWithAnnonations(Class<?>[] classes) {
        additionalClasses = classes;
    }

    public SettingsManager getConfiguredSM(Context context, String asset) throws IOException {
        XStream xstream = new XStream();
        xstream.processAnnotations(SettingsManager.class);
        xstream.processAnnotations(additionalClasses);
        xstream.allowTypes(new Class[]{SettingsManager.class});
        xstream.allowTypes(additionalClasses);
        xstream.registerLocalConverter(OptionsListItem.class, "options", new NamedMapConverter(xstream.getMapper(),
                "option", "key", String.class, "title", String.class, true, true, xstream.getConverterLookup()));
        try (InputStream in = context.getAssets().open(asset)) {
            SettingsManager settings = (SettingsManager) xstream.fromXML(in);
            settings.context = context;
            return settings;
        }
    }
}
