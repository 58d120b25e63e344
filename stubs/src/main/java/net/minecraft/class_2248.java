// Stand-in for the game's Block.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/**
 * Unlike the game's Block, this takes no settings, and any property-value map serves as a state.
 */
public class class_2248 {
    public static final class_2248 AIR = new class_2248("air");
    public static final class_2248 WATER = new class_2248("water");
    public static final class_2248 STONE = new class_2248("stone");

    private final String name;
    private final class_2680 defaultState;

    /** Takes the block's properties and their default values, in pairs. */
    public class_2248(String name, Object... defaults) {
        this.name = name;
        Map<class_2769<?>, Object> values = new HashMap<>();
        for (int i = 0; i < defaults.length; i += 2) {
            values.put((class_2769<?>) defaults[i], defaults[i + 1]);
        }
        defaultState = new class_2680(this, values);
    }

    public class_2680 getDefaultState() {
        return defaultState;
    }

    public class_2680 method_9605(class_1750 context) {
        return defaultState;
    }

    public class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState,
            class_1936 world, class_2338 pos, class_2338 neighborPos) {
        return state;
    }

    @Override
    public String toString() {
        return name;
    }
}
