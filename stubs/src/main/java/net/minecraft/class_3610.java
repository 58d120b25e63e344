// Stand-in for the game's FluidState.
package net.minecraft;

public record class_3610(boolean stillWater) {
    public boolean method_15771() {
        return stillWater;
    }
}
