// Stand-in for the game's SlabBlock.
package net.minecraft;

public class class_2482 extends class_2248 {
    public static final class_2769<class_2771> field_11501 = new class_2769<>("type");

    public class_2482(String name) {
        super(name, field_11501, class_2771.field_12681);
    }

    @Override
    public class_2680 method_9605(class_1750 context) {
        // Only the clicked side picks top; the game also uses the hit height.
        class_2771 type = context.world().method_8320(context.pos()).method_26204() instanceof class_2482
                ? class_2771.field_12682
                : context.side() == class_2350.field_11033 ? class_2771.field_12679 : class_2771.field_12681;
        return getDefaultState().method_11657(field_11501, type);
    }
}
