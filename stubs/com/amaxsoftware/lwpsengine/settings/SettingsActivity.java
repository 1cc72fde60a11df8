// Stand-in for the wallpaper engine's settings screen: one radio group an item.
package com.amaxsoftware.lwpsengine.settings;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.amaxsoftware.common.ads.IActivityAdsManager;
import com.amaxsoftware.lwpsengine.settings.items.OptionsListItem;

import java.util.Map;

public abstract class SettingsActivity extends Activity {

    public abstract SettingsManager getSettingsManager();

    protected abstract IActivityAdsManager createAdsManager();

    protected abstract boolean displayAds();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        for (OptionsListItem item : getSettingsManager().getItems()) {
            TextView title = new TextView(this);
            title.setText(item.getTitle());
            layout.addView(title);
            RadioGroup group = new RadioGroup(this);
            String selected = item.getSelectedKeys().get(0);
            for (Map.Entry<String, String> option : item.getOptions().entrySet()) {
                RadioButton button = new RadioButton(this);
                button.setText(option.getValue());
                button.setChecked(option.getKey().equals(selected));
                button.setOnClickListener(v -> item.select(option.getKey()));
                group.addView(button);
            }
            layout.addView(group);
        }
        ScrollView scroll = new ScrollView(this);
        scroll.addView(layout);
        setContentView(scroll);
        if (displayAds()) {
            createAdsManager().show(this);
        }
    }
}
