/*
 * Types block lines into the game through Game.place and compares the states it reports, with the
 * static ModConfig flags set by hand. Because the flags are static, each placement test sets every
 * flag it relies on before placing. JUnit by default makes a new instance for each test, so each
 * test's world starts empty.
 */
package ca.miletia.oldbetaplacements;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.minecraft.class_1937;

import org.junit.jupiter.api.Test;

import standin.Game;
import standin.Loader;

// Runs under the loader agent (see pom.xml): mixins woven, main entrypoint run.
class OldbetaplacementsTest {
    private final class_1937 world = new class_1937();

    private String place(String line) {
        return Game.place(world, line);
    }

    /**
     * Fixed order, so one string comparison checks all five flags; the defaults read "false false
     * false true false".
     */
    private static String flags() {
        return ModConfig.doStairsConnect + " " + ModConfig.doFencesConnect + " " + ModConfig.doUpsideDownStairsExist
                + " " + ModConfig.canButtonsBePlacedVertically + " " + ModConfig.useBottomFirstSlabPlacement;
    }

    @Test
    void configIsWrittenReadAndDefaulted() throws Exception {
        Path file = Path.of("config/oldbetaplacements.properties");
        Files.deleteIfExists(file);
        Loader.run("main", null);
        // The newlines on both sides make this match a whole line, not a longer key or value.
        assertTrue(Files.readString(file).contains("\ncanButtonsBePlacedVertically=true\n"));
        assertEquals("false false false true false", flags());
        // Swaps true and false through the placeholder x, since replacing one directly with the
        // other would turn the new trues straight back.
        Files.writeString(file, Files.readString(file).replace("=false", "=x").replace("=true", "=false").replace("=x", "=true"));
        ModConfig.load();
        assertEquals("true true true false true", flags());
        Files.delete(file);
        Files.createDirectory(file);
        // A directory cannot be read as the file, and load is expected to fall back to the
        // defaults.
        ModConfig.load();
        // Deleted before asserting, so a failed check leaves no directory behind for later runs.
        Files.delete(file);
        assertEquals("false false false true false", flags());
    }

    @Test
    void fencePlacementConnectsOnlyWhenAllowed() {
        place("stone 1 0 0 up");
        place("fence -1 0 0 up");
        place("water 0 0 0 up");
        ModConfig.doFencesConnect = false;
        // The water placed first makes it waterlogged; west joins the fence at -1 with either flag
        // value, east joins the stone only with the flag on; startsWith, as the fence at -1 may be
        // reported after it.
        assertTrue(place("fence 0 0 0 up").startsWith("0 0 0 fence[east=false,north=false,south=false,waterlogged=true,west=true]"));
        ModConfig.doFencesConnect = true;
        assertTrue(place("fence 0 0 0 up").startsWith("0 0 0 fence[east=true,north=false,south=false,waterlogged=true,west=true]"));
    }

    @Test
    void fenceSideFollowsOnlyFencesAndGates() {
        ModConfig.doFencesConnect = false;
        place("fence 0 0 0 up");
        // The gate's neighbour update sets east even with the flag off; the gate's own line comes
        // first, hence contains.
        assertTrue(place("fence_gate 1 0 0 up").contains("0 0 0 fence[east=true,"));
        assertTrue(place("stone 1 0 0 up").contains("0 0 0 fence[east=false,"));
    }

    @Test
    void stairsPlaceBottomAndStraightUnlessAllowed() {
        place("stairs 0 0 1 up east");
        ModConfig.doUpsideDownStairsExist = false;
        ModConfig.doStairsConnect = false;
        assertEquals("0 0 0 stairs[facing=north,half=bottom,shape=straight,waterlogged=false]", place("stairs 0 0 0 down"));
        ModConfig.doUpsideDownStairsExist = true;
        ModConfig.doStairsConnect = true;
        // The stairs behind face east, not west (north turned counterclockwise), so the corner is
        // inner_right.
        assertEquals("0 0 0 stairs[facing=north,half=top,shape=inner_right,waterlogged=false]", place("stairs 0 0 0 down"));
    }

    @Test
    void stairsStayStraightWhenCrossingStairsArePlacedBehind() {
        ModConfig.doStairsConnect = false;
        place("stairs 0 0 0 up");
        // Exact match: the stairs at 0 0 0 now have crossing stairs behind them, yet no second
        // line shows they were reshaped.
        assertEquals("0 0 1 stairs[facing=east,half=bottom,shape=straight,waterlogged=false]", place("stairs 0 0 1 up east"));
    }

    @Test
    void slabsFillTheBottomFirst() {
        ModConfig.useBottomFirstSlabPlacement = false;
        assertEquals("0 0 0 slab[type=top]", place("slab 0 0 0 down"));
        ModConfig.useBottomFirstSlabPlacement = true;
        assertEquals("0 0 0 slab[type=double]", place("slab 0 0 0 up"));
        // A slab placed into a double slab is reported cancelled.
        assertEquals("0 0 0 cancelled", place("slab 0 0 0 up"));
        assertEquals("1 0 0 slab[type=bottom]", place("slab 1 0 0 down"));
        assertEquals("1 0 0 slab[type=double]", place("slab 1 0 0 up"));
    }

    @Test
    void buttonsGoOnWallsUnlessAllowed() {
        ModConfig.canButtonsBePlacedVertically = false;
        // Clicks on the up and down sides both give wall buttons with the flag off, while levers
        // are unaffected.
        assertEquals("0 0 0 button[face=wall,facing=north]", place("button 0 0 0 up"));
        assertEquals("1 0 0 button[face=wall,facing=north]", place("button 1 0 0 down"));
        assertEquals("2 0 0 lever[face=floor,facing=north]", place("lever 2 0 0 up"));
        ModConfig.canButtonsBePlacedVertically = true;
        assertEquals("0 0 0 button[face=floor,facing=north]", place("button 0 0 0 up"));
    }

    @Test
    void dataGenerationCreatesOnePack() throws Exception {
        FabricDataGenerator generator = new FabricDataGenerator();
        Loader.run("fabric-datagen", generator);
        assertEquals(1, generator.packs);
    }
}
