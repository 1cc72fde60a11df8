// Engine stand-in.
package com.amaxsoftware.lwpsengine.settings;

import android.app.*;
import android.os.*;
import android.widget.*;

import com.amaxsoftware.common.ads.*;
import com.amaxsoftware.lwpsengine.settings.items.*;

public abstract class SettingsActivity extends Activity {

    public abstract SettingsManager getSettingsManager();
    protected abstract IActivityAdsManager createAdsManager();
    protected abstract boolean displayAds();

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        for (OptionsListItem item : getSettingsManager().getItems()) {
            RadioGroup group = new RadioGroup(this);
            for (String option : item.getOptions()) {
                String key = option.split("=")[0];
                RadioButton button = new RadioButton(this);
                button.setText(item.getTitle() + ": " + option.split("=")[1]);
                button.setChecked(key.equals(item.getSelectedKeys().get(0)));
                button.setOnClickListener(v -> item.select(key));
                group.addView(button);
            }
            layout.addView(group);
        }
        setContentView(layout);
        if (displayAds()) {
            createAdsManager().show(this);
        }
    }
}
