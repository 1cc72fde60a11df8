// Engine stand-in.
package com.amaxsoftware.lwpsengine.settings.items;

import android.content.*;

import com.amaxsoftware.oge.*;
import com.thoughtworks.xstream.annotations.*;

import java.util.*;

public abstract class OptionsListItem {

    @XStreamAsAttribute
    private String id, title, options, defaultKey;
    private transient SharedPreferences preferences;

    public abstract void apply(OGEContext context);

    public void init(SharedPreferences preferences) { this.preferences = preferences; }
    public String getId() { return id; }
    public String getTitle() { return title; }
    public List<String> getSelectedKeys() { return Collections.singletonList(preferences.getString(id, defaultKey)); }
    public void select(String key) { preferences.edit().putString(id, key).apply(); }

    /** The options, each "key=title". */
    public String[] getOptions() { return options.split(";"); }
}
