// Stand-in for the wallpaper engine's settings: the items read from the settings asset.
package com.amaxsoftware.lwpsengine.settings;

import android.content.Context;

import com.amaxsoftware.lwpsengine.EWorkType;
import com.amaxsoftware.lwpsengine.settings.items.OptionsListItem;
import com.amaxsoftware.oge.OGEContext;
import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.util.List;

@XStreamAlias("settings")
public class SettingsManager {

    @XStreamImplicit
    private List<OptionsListItem> items;
    transient Context context;
    private transient EWorkType workType;

    public List<OptionsListItem> getItems() { return items; }

    public void setWorkType(EWorkType workType) {
        this.workType = workType;
    }

    public void init() {
        for (OptionsListItem item : items) {
            item.init(context.getSharedPreferences("settings", Context.MODE_PRIVATE));
        }
    }

    public void apply(OGEContext context) {
        for (OptionsListItem item : items) {
            item.apply(context);
        }
    }
}
