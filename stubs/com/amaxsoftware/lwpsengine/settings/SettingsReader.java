// Engine stand-in.
package com.amaxsoftware.lwpsengine.settings;

import android.content.*;

import com.thoughtworks.xstream.*;

import java.io.*;

public class SettingsReader {

    private Class<?>[] additionalClasses;

    public void setAdditionalClassesWithAnnonations(Class<?>[] classes) {
        additionalClasses = classes;
    }

    public SettingsManager getConfiguredSM(Context context, String asset) throws IOException {
        XStream xstream = new XStream();
        xstream.processAnnotations(SettingsManager.class);
        xstream.processAnnotations(additionalClasses);
        xstream.allowTypes(new Class[]{SettingsManager.class});
        xstream.allowTypes(additionalClasses);
        try (InputStream in = context.getAssets().open(asset)) {
            SettingsManager settings = (SettingsManager) xstream.fromXML(in);
            settings.context = context;
            return settings;
        }
    }
}
