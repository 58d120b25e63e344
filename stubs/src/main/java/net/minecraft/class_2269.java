// Stand-in for the game's ButtonBlock.
package net.minecraft;

public class class_2269 extends class_2341 {
    public class_2269(String name) {
        super(name);
    }
}
