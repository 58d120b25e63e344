// Stand-in for the game's World.
package net.minecraft;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class class_1937 implements class_1936 {
    private final Map<class_2338, class_2680> states = new HashMap<>();

    @Override
    public class_2680 method_8320(class_2338 pos) {
        return states.getOrDefault(pos, class_2248.AIR.getDefaultState());
    }

    @Override
    public class_3610 method_8316(class_2338 pos) {
        class_2680 state = method_8320(pos);
        return new class_3610(state.method_26204() == class_2248.WATER
                || state.method_28498(class_2741.field_12508) && state.method_11654(class_2741.field_12508)
                ? class_3612.field_15910 : null);
    }

    /** Sets the state, then updates the six neighbours once; gives what changed. */
    public Map<class_2338, class_2680> setBlockState(class_2338 pos, class_2680 state) {
        // Unlike the game's setBlockState, this takes no flags and gives the changed positions in
        // the order set instead of a boolean.
        Map<class_2338, class_2680> changed = new LinkedHashMap<>();
        set(pos, state, changed);
        for (class_2350 direction : class_2350.values()) {
            class_2338 neighborPos = pos.method_10093(direction);
            class_2680 neighbor = method_8320(neighborPos);
            set(neighborPos, neighbor.method_26204().method_9559(neighbor, direction.opposite(), state, this, neighborPos,
                    pos), changed);
        }
        return changed;
    }

    private void set(class_2338 pos, class_2680 state, Map<class_2338, class_2680> changed) {
        if (!state.equals(method_8320(pos))) {
            states.put(pos, state);
            changed.put(pos, state);
        }
    }
}
