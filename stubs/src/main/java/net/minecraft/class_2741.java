// Stand-in for the game's Properties.
package net.minecraft;

/**
 * These properties list no allowed values; the game's do and reject others.
 */
public class class_2741 {
    public static final class_2769<Boolean> field_12489 = new class_2769<>("north");
    public static final class_2769<Boolean> field_12487 = new class_2769<>("east");
    public static final class_2769<Boolean> field_12540 = new class_2769<>("south");
    public static final class_2769<Boolean> field_12527 = new class_2769<>("west");
    public static final class_2769<Boolean> field_12508 = new class_2769<>("waterlogged");
    public static final class_2769<class_2760> field_12518 = new class_2769<>("half");
    public static final class_2769<class_2778> field_12503 = new class_2769<>("shape");
    public static final class_2769<class_2350> FACING = new class_2769<>("facing");
}
