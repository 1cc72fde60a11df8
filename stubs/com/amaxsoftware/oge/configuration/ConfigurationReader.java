// Engine stand-in.
package com.amaxsoftware.oge.configuration;

import com.amaxsoftware.oge.*;
import com.amaxsoftware.oge.objects.*;
import com.amaxsoftware.oge.objects.sprite.*;
import com.amaxsoftware.oge.utils.*;

import org.w3c.dom.*;

import java.io.*;
import java.util.*;

import javax.xml.parsers.*;

public class ConfigurationReader {

    private interface ElementReader {
        void read(Element element) throws Exception;
    }

    private final OGEContext context;
    private final Map<String, Integer> textures = new HashMap<>();

    public ConfigurationReader(OGEContext context) {
        this.context = context;
    }

    private void read(String asset, String tag, ElementReader reader) {
        try (InputStream in = context.getContext().getAssets().open(asset)) {
            NodeList list = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getElementsByTagName(tag);
            for (int i = 0; i < list.getLength(); i++) {
                reader.read((Element) list.item(i));
            }
        } catch (Exception e) {
            throw new IllegalStateException("Can't read " + asset, e);
        }
    }

    private static float number(Element element, String name) {
        return Float.parseFloat(element.getAttribute(name));
    }

    public void readContextConfigurationFromAssets(String asset) {
        read(asset, "context", e -> context.setSceneSize(number(e, "width"), number(e, "height")));
    }

    public void readResourcesConfigurationFromAssets(String asset) {
        read(asset, "texture", e -> textures.put(e.getAttribute("id"),
                GLESUitls.loadTextureFromAssets(context.getContext(), e.getAttribute("file"))));
    }

    public void readSceneConfigurationFromAssets(String asset) {
        read(asset, "sprite", e -> {
            Sprite sprite = new Sprite(context, textures.get(e.getAttribute("texture")), number(e, "width"), number(e, "height"));
            if (e.hasAttribute("drawer")) {
                IDrawer drawer = (IDrawer) Class.forName(e.getAttribute("drawer")).getConstructor().newInstance();
                drawer.init(context.getContext(), context, null);
                sprite.setModelDrawer(drawer);
            }
            context.getObjects().put(e.getAttribute("id"), sprite);
        });
    }

    public void readResourcesSceneDir(String dir) {
        readResourcesConfigurationFromAssets(dir + "/resources.xml");
        readSceneConfigurationFromAssets(dir + "/scene.xml");
    }
}
