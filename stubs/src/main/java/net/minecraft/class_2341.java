// Stand-in for the game's WallMountedBlock.
package net.minecraft;

public class class_2341 extends class_2248 {
    public static final class_2769<class_2738> field_11007 = new class_2769<>("face");

    public class_2341(String name) {
        super(name, field_11007, class_2738.field_12471, class_2741.FACING, class_2350.field_11043);
    }

    @Override
    public class_2680 method_9605(class_1750 context) {
        // Uses only the clicked side and never gives null; the game also needs a supporting block.
        class_2350 side = context.side();
        class_2738 face = side == class_2350.field_11036 ? class_2738.field_12475
                : side == class_2350.field_11033 ? class_2738.field_12473 : class_2738.field_12471;
        return getDefaultState().method_11657(field_11007, face)
                .method_11657(class_2741.FACING, face == class_2738.field_12471 ? side : context.playerFacing());
    }
}
