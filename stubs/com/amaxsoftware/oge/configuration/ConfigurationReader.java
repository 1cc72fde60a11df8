// Stand-in for the wallpaper engine's reader of scene configuration assets.
package com.amaxsoftware.oge.configuration;

import com.amaxsoftware.oge.OGEContext;
import com.amaxsoftware.oge.objects.IDrawer;
import com.amaxsoftware.oge.objects.sprite.Sprite;
import com.amaxsoftware.oge.utils.GLESUitls;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

public class ConfigurationReader {

    private final OGEContext context;
    private final Map<String, Integer> textures = new HashMap<>();

    public ConfigurationReader(OGEContext context) {
        this.context = context;
    }

    private Element read(String asset) {
        try (InputStream in = context.getContext().getAssets().open(asset)) {
            return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement();
        } catch (Exception e) {
            throw new IllegalStateException("Can't read " + asset, e);
        }
    }

    public void readContextConfigurationFromAssets(String asset) {
        Element root = read(asset);
        context.setSceneSize(Float.parseFloat(root.getAttribute("width")), Float.parseFloat(root.getAttribute("height")));
    }

    public void readResourcesConfigurationFromAssets(String asset) {
        NodeList list = read(asset).getElementsByTagName("texture");
        for (int i = 0; i < list.getLength(); i++) {
            Element texture = (Element) list.item(i);
            try {
                textures.put(texture.getAttribute("id"), GLESUitls.loadTextureFromAssets(context.getContext(), texture.getAttribute("file")));
            } catch (Exception e) {
                throw new IllegalStateException("Can't load " + texture.getAttribute("file") + " of " + asset, e);
            }
        }
    }

    public void readSceneConfigurationFromAssets(String asset) {
        NodeList list = read(asset).getElementsByTagName("sprite");
        for (int i = 0; i < list.getLength(); i++) {
            Element e = (Element) list.item(i);
            Integer texture = textures.get(e.getAttribute("texture"));
            if (texture == null) {
                throw new IllegalStateException("Unknown texture " + e.getAttribute("texture") + " in " + asset);
            }
            Sprite sprite = new Sprite(context, texture, Float.parseFloat(e.getAttribute("width")), Float.parseFloat(e.getAttribute("height")));
            if (e.hasAttribute("y")) {
                sprite.getPosition()[1] = Float.parseFloat(e.getAttribute("y"));
            }
            if (e.hasAttribute("drawer")) {
                try {
                    IDrawer drawer = (IDrawer) Class.forName(e.getAttribute("drawer")).getDeclaredConstructor().newInstance();
                    drawer.init(context.getContext(), context, null);
                    sprite.setModelDrawer(drawer);
                } catch (ReflectiveOperationException ex) {
                    throw new IllegalStateException("Can't make drawer " + e.getAttribute("drawer") + " in " + asset, ex);
                }
            }
            context.getObjects().put(e.getAttribute("id"), sprite);
        }
    }

    public void readResourcesSceneDir(String dir) {
        readResourcesConfigurationFromAssets(dir + "/resources.xml");
        readSceneConfigurationFromAssets(dir + "/scene.xml");
    }
}
