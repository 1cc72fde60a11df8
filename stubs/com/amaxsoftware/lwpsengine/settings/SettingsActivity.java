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
            String selected = item.getSelectedKeys().get(0);
            for (String option : item.getOptions()) {
                String[] pair = option.split("=");
                RadioButton button = new RadioButton(this);
                button.setText(item.getTitle() + ": " + pair[1]);
                button.setChecked(pair[0].equals(selected));
                button.setOnClickListener(v -> item.select(pair[0]));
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
