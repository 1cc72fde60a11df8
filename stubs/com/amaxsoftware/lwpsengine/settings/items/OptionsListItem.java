// Stand-in for the wallpaper engine's settings item: a list of options, one of them chosen and saved.
package com.amaxsoftware.lwpsengine.settings.items;

import android.content.SharedPreferences;

import com.amaxsoftware.oge.OGEContext;
import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamAsAttribute;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

public abstract class OptionsListItem {

    @XStreamAsAttribute
    private String id;
    @XStreamAsAttribute
    private String title;
    @XStreamAsAttribute
    @XStreamAlias("default")
    private String defaultKey;
    private LinkedHashMap<String, String> options;
    private transient SharedPreferences preferences;

    public abstract void apply(OGEContext context);

    public void init(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public String getId() { return id; }

    public String getTitle() { return title; }

    public LinkedHashMap<String, String> getOptions() { return options; }

    public List<String> getSelectedKeys() {
        return Collections.singletonList(preferences.getString(id, defaultKey));
    }

    public void select(String key) {
        preferences.edit().putString(id, key).apply();
    }
}
