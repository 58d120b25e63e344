// Stand-in for the game's BlockHalf.
package net.minecraft;

public enum class_2760 {
    field_12619, field_12617;

    @Override
    public String toString() {
        return new String[] {"top", "bottom"}[ordinal()];
    }
}
