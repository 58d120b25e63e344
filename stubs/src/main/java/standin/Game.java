// Stand-in for the game: places blocks in one world from lines typed on standard input.
package standin;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Map;
import java.util.stream.Collectors;

import net.minecraft.*;

public class Game {
    private static final Map<String, class_2248> BLOCKS = Map.of("stone", class_2248.STONE, "water", class_2248.WATER,
            "fence", new class_2354("fence"), "fence_gate", new class_2349("fence_gate"), "slab", new class_2482("slab"),
            "stairs", new class_2510("stairs"), "button", new class_2269("button"), "lever", new class_2341("lever"));

    public static void main(String[] args) throws IOException {
        class_1937 world = new class_1937();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            try {
                String result = place(world, line);
                if (!result.isEmpty()) {
                    System.out.println(result);
                }
            } catch (RuntimeException e) {
                System.out.println("error: " + e.getMessage() + "; expected <block> <x> <y> <z> <side> [<facing>]");
            }
        }
    }

    /** Places the line's block; gives what changed, or that it was cancelled. */
    public static String place(class_1937 world, String line) {
        String[] words = line.trim().split("\\s+");
        class_2248 block = BLOCKS.get(words[0]);
        if (block == null || words.length < 5 || words.length > 6) {
            throw new IllegalArgumentException("cannot read '" + line + "'");
        }
        class_2338 pos = new class_2338(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3]));
        class_2350 facing = words.length > 5 ? direction(words[5]) : class_2350.field_11043;
        // No check that the spot is free or that the block can stand there, as the game makes;
        // only a null state cancels.
        class_2680 state = block.method_9605(new class_1750(world, pos, direction(words[4]), facing));
        if (state == null) {
            return pos + " cancelled";
        }
        return world.setBlockState(pos, state).entrySet().stream()
                .map(change -> change.getKey() + " " + change.getValue()).collect(Collectors.joining("\n"));
    }

    private static class_2350 direction(String name) {
        for (class_2350 direction : class_2350.values()) {
            if (direction.toString().equals(name)) {
                return direction;
            }
        }
        throw new IllegalArgumentException("no side named " + name);
    }
}
