// Stand-in for Minecraft's DrawContext (class_332): records each sprite drawn, and refuses a sprite whose
// texture is not on the classpath.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
    public final List<Sprite> drawn = new ArrayList<>();

    public void method_52706(String pipeline, class_2960 sprite, int x, int y, int width, int height) {
        String texture = "assets/" + sprite.getNamespace() + "/textures/gui/sprites/" + sprite.getPath() + ".png";
        // A missing texture throws here, unlike Minecraft, which draws the missing-texture sprite
        // instead.
        if (class_332.class.getClassLoader().getResource(texture) == null) {
            throw new IllegalArgumentException("Missing texture " + texture);
        }
        drawn.add(new Sprite(sprite, x, y, width, height));
    }

    public record Sprite(class_2960 id, int x, int y, int width, int height) {
    }
}
