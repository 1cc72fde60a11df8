// Engine stand-in.
package com.amaxsoftware.lwpsengine.settings;

import android.content.*;

import com.amaxsoftware.lwpsengine.*;
import com.amaxsoftware.lwpsengine.settings.items.*;
import com.amaxsoftware.oge.*;
import com.thoughtworks.xstream.annotations.*;

import java.util.*;

@XStreamAlias("settings")
public class SettingsManager {

    @XStreamImplicit
    private List<OptionsListItem> items;
    transient Context context;

    public List<OptionsListItem> getItems() { return items; }
    public void setWorkType(EWorkType workType) { }

    public void init() {
        SharedPreferences preferences = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
        items.forEach(item -> item.init(preferences));
    }

    public void apply(OGEContext context) {
        items.forEach(item -> item.apply(context));
    }
}
