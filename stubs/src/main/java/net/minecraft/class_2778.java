// Stand-in for the game's StairShape.
package net.minecraft;

public enum class_2778 {
    field_12710, INNER_LEFT, INNER_RIGHT, OUTER_LEFT, OUTER_RIGHT;

    @Override
    public String toString() {
        return this == field_12710 ? "straight" : name().toLowerCase();
    }
}
