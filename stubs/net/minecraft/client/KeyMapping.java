// Stand-in for Minecraft's KeyMapping: clicks on its key are counted until consumed.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

public class KeyMapping {
    private static final List<KeyMapping> ALL = new ArrayList<>();
    public final int key;
    private int clickCount;

    /**
     * Name and category are dropped here; Minecraft's KeyMapping keeps both.
     */
    public KeyMapping(String name, int key, Category category) {
        this.key = key;
        ALL.add(this);
    }

    public static void click(int key) { ALL.stream().filter(mapping -> mapping.key == key).forEach(mapping -> mapping.clickCount++); }
    public boolean consumeClick() { return clickCount > 0 && clickCount-- > 0; }

    public enum Category { MISC }
}
