// Stand-in for the game's FenceBlock.
package net.minecraft;

import java.util.Map;

public class class_2354 extends class_2248 {
    private static final Map<class_2350, class_2769<Boolean>> SIDES = Map.of(
            class_2350.field_11043, class_2741.field_12489, class_2350.field_11034, class_2741.field_12487,
            class_2350.field_11035, class_2741.field_12540, class_2350.field_11039, class_2741.field_12527);

    public class_2354(String name) {
        super(name, class_2741.field_12489, false, class_2741.field_12487, false, class_2741.field_12540, false,
                class_2741.field_12527, false, class_2741.field_12508, false);
    }

    @Override
    public class_2680 method_9605(class_1750 context) {
        class_2680 state = getDefaultState().method_11657(class_2741.field_12508,
                context.world().method_8316(context.pos()).method_15772() == class_3612.field_15910);
        for (Map.Entry<class_2350, class_2769<Boolean>> side : SIDES.entrySet()) {
            state = state.method_11657(side.getValue(),
                    connects(context.world().method_8320(context.pos().method_10093(side.getKey()))));
        }
        return state;
    }

    @Override
    public class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState,
            class_1936 world, class_2338 pos, class_2338 neighborPos) {
        return SIDES.containsKey(direction) ? state.method_11657(SIDES.get(direction), connects(neighborState)) : state;
    }

    /**
     * Any block but air and water counts; the game's fence joins only matching fences, gates in
     * line and solid faces.
     */
    private static boolean connects(class_2680 neighborState) {
        return neighborState.method_26204() != AIR && neighborState.method_26204() != WATER;
    }
}
