// Stand-in for the game's FluidState: no fluid is null.
package net.minecraft;

public record class_3610(class_3611 fluid) {
    public class_3611 method_15772() {
        return fluid;
    }
}
