// Stand-in for the game's StairsBlock.
package net.minecraft;

public class class_2510 extends class_2248 {
    public class_2510(String name) {
        super(name, class_2741.FACING, class_2350.field_11043, class_2741.field_12518, class_2760.field_12617,
                class_2741.field_12503, class_2778.field_12710, class_2741.field_12508, false);
    }

    @Override
    public class_2680 method_9605(class_1750 context) {
        // The game also picks top from the hit height; here only a click from below does.
        class_2680 state = getDefaultState().method_11657(class_2741.FACING, context.playerFacing())
                .method_11657(class_2741.field_12518,
                        context.side() == class_2350.field_11033 ? class_2760.field_12619 : class_2760.field_12617)
                .method_11657(class_2741.field_12508, context.world().method_8316(context.pos()).method_15772() == class_3612.field_15910);
        return state.method_11657(class_2741.field_12503, shape(state, context.world(), context.pos()));
    }

    @Override
    public class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState,
            class_1936 world, class_2338 pos, class_2338 neighborPos) {
        return state.method_11657(class_2741.field_12503, shape(state, world, pos));
    }

    /** Straight, unless stairs in front (an outer corner) or behind (an inner corner) face across. */
    private static class_2778 shape(class_2680 state, class_1922 world, class_2338 pos) {
        class_2350 facing = state.method_11654(class_2741.FACING);
        // Unlike the game, neither corner checks the neighbour's half or the stairs beside, so top
        // and bottom stairs bend together.
        class_2350 front = across(world.method_8320(pos.method_10093(facing)), facing);
        class_2350 back = across(world.method_8320(pos.method_10093(facing.opposite())), facing);
        return front != null ? front == facing.counterclockwise() ? class_2778.OUTER_LEFT : class_2778.OUTER_RIGHT
                : back != null ? back == facing.counterclockwise() ? class_2778.INNER_LEFT : class_2778.INNER_RIGHT
                : class_2778.field_12710;
    }

    private static class_2350 across(class_2680 neighborState, class_2350 facing) {
        if (!(neighborState.method_26204() instanceof class_2510)) {
            return null;
        }
        class_2350 other = neighborState.method_11654(class_2741.FACING);
        return other.x * facing.x + other.z * facing.z == 0 ? other : null;
    }
}
