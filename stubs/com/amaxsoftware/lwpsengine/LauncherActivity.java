// Engine stand-in.
package com.amaxsoftware.lwpsengine;

import android.app.*;
import android.content.*;
import android.os.*;
import android.widget.*;

import com.amaxsoftware.common.ads.*;

public abstract class LauncherActivity extends Activity {

    public abstract Class<?> getSettingsActivityClass();
    protected abstract IActivityAdsManager createAdsManager();
    protected abstract boolean displayAds();

    private void addButton(LinearLayout layout, String text, Intent intent) {
        Button button = new Button(this);
        button.setText(text);
        button.setOnClickListener(v -> startActivity(intent));
        layout.addView(button);
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        addButton(layout, "Set wallpaper", new Intent(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER));
        addButton(layout, "Settings", new Intent(this, getSettingsActivityClass()));
        setContentView(layout);
        if (displayAds()) {
            createAdsManager().show(this);
        }
    }
}
