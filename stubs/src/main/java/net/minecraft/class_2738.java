// Stand-in for the game's WallMountLocation.
package net.minecraft;

public enum class_2738 {
    field_12475, field_12471, field_12473;

    @Override
    public String toString() {
        return new String[] {"floor", "wall", "ceiling"}[ordinal()];
    }
}
