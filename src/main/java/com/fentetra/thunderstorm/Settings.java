/*
 * Settings screen for the wallpaper that edits the same SettingsManager the renderer applies, and
 * always shows ads.
 */
package com.fentetra.thunderstorm;

import com.amaxsoftware.common.ads.IActivityAdsManager;
import com.amaxsoftware.lwpsengine.ads.GPSAdsManager;
import com.amaxsoftware.lwpsengine.settings.SettingsActivity;
import com.amaxsoftware.lwpsengine.settings.SettingsManager;

public class Settings extends SettingsActivity{

    public Settings() { }

    @Override
    public SettingsManager getSettingsManager() {
        // Passes the application context, so the shared manager is built from a context that
        // outlives this activity.
        return API.getSettings(getApplicationContext());
    }

    @Override
    protected IActivityAdsManager createAdsManager() {
        return new GPSAdsManager("ca-app-pub-0000000000000000/0000000000", "ca-app-pub-0000000000000000/1111111111");
    }

    @Override
    protected boolean displayAds() {
        return true;
    }
}
