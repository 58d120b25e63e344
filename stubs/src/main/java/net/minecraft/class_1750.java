// Stand-in for the game's ItemPlacementContext.
package net.minecraft;

/**
 * The position is used as given; the game steps off the clicked block by the side unless that
 * block can be replaced.
 */
public record class_1750(class_1937 world, class_2338 pos, class_2350 side, class_2350 playerFacing) {
    public class_1937 method_8045() {
        return world;
    }

    public class_2338 method_8037() {
        return pos;
    }
}
