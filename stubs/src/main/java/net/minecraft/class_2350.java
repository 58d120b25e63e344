// Stand-in for the game's Direction.
package net.minecraft;

public enum class_2350 {
    field_11033(0, -1, 0), field_11036(0, 1, 0), field_11043(0, 0, -1),
    field_11035(0, 0, 1), field_11039(-1, 0, 0), field_11034(1, 0, 0);

    public final int x, y, z;

    class_2350(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public class_2350 opposite() {
        return values()[ordinal() ^ 1];
    }

    /** A quarter turn counterclockwise, seen from above. */
    public class_2350 counterclockwise() {
        // Up and down map to themselves here; the game's counterclockwise turn throws for them.
        return values()[new int[] {0, 1, 4, 5, 3, 2}[ordinal()]];
    }

    @Override
    public String toString() {
        return new String[] {"down", "up", "north", "south", "west", "east"}[ordinal()];
    }
}
