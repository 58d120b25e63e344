/*
 * Loads five boolean switches from a properties file in a "config" directory under the working
 * directory into public static fields, which the mixins read each time they run. load first writes
 * a commented default file when none exists, then parses the file. Any key missing from the file
 * falls back to the default given inline, and an I/O failure resets all five fields through
 * setDefaults. Until load runs, every field holds Java's default of false, so
 * canButtonsBePlacedVertically reads false before initialization.
 */
package ca.miletia.oldbetaplacements;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;

public class ModConfig {
    /**
     * Replaced with a fresh instance on each load call, so keys removed from the file between
     * loads do not linger.
     */
    private static Properties properties;
    private static File configFile;
    
    // Config values
    public static boolean doStairsConnect;
    public static boolean doFencesConnect;
    public static boolean doUpsideDownStairsExist;
    public static boolean canButtonsBePlacedVertically;
    public static boolean useBottomFirstSlabPlacement;
    
    public static void load() {
        properties = new Properties();
        
        // Create config directory if it doesn't exist
        File configDir = new File("config");
        if (!configDir.exists()) {
            // The mkdirs result is not checked; if the directory cannot be made,
            // createDefaultConfig prints its own error and the FileInputStream below throws
            // FileNotFoundException, so load ends in setDefaults.
            configDir.mkdirs();
        }
        
        configFile = new File(configDir, "oldbetaplacements.properties");
        
        // Create default config if it doesn't exist
        if (!configFile.exists()) {
            createDefaultConfig();
        }
        
        // Load config
        try (FileInputStream input = new FileInputStream(configFile)) {
            properties.load(input);
            
            // Load values with defaults
            doStairsConnect = Boolean.parseBoolean(properties.getProperty("doStairsConnect", "false"));
            doFencesConnect = Boolean.parseBoolean(properties.getProperty("doFencesConnect", "false"));
            doUpsideDownStairsExist = Boolean.parseBoolean(properties.getProperty("doUpsideDownStairsExist", "false"));
            canButtonsBePlacedVertically = Boolean.parseBoolean(properties.getProperty("canButtonsBePlacedVertically", "true"));
            useBottomFirstSlabPlacement = Boolean.parseBoolean(properties.getProperty("useBottomFirstSlabPlacement", "false"));
            
        } catch (IOException e) {
            // The assignments above cannot throw, so an IOException here always comes from opening
            // or reading the file, before any field is set; setDefaults then writes all five.
            System.out.println("Error loading config, using defaults: " + e.getMessage());
            // Use defaults if loading fails
            setDefaults();
        }
    }
    
    private static void createDefaultConfig() {
        try (FileOutputStream output = new FileOutputStream(configFile)) {
            // The text block strips the shared indentation, so each key starts at column zero, and
            // lines beginning with # are read back by Properties as comments.
            String defaultContent = """
                # Stairs connect to form corners
                doStairsConnect=false
                # true: stairs connect, false: stairs don't connect
                
                # Fences connect to blocks
                doFencesConnect=false
                # true: fences connect, false: fences don't connect
                
                # Upside-down stairs can be placed
                doUpsideDownStairsExist=false
                # true: upside-down stairs allowed, false: upside-down stairs disabled
                
                # Buttons can be placed on top and bottom
                canButtonsBePlacedVertically=true
                # true: buttons can be placed vertically, false: buttons only on walls
                
                # Slabs are placed on the bottom before the top
                useBottomFirstSlabPlacement=false
                # true: bottom-first placement, false: normal placement
                """;
            
            output.write(defaultContent.getBytes());
            
        } catch (IOException e) {
            System.out.println("Error creating config file: " + e.getMessage());
        }
    }
    
    /**
     * Mirrors the fallback strings passed to getProperty and the values in the default file text;
     * changing a default means editing all three places.
     */
    private static void setDefaults() {
        doStairsConnect = false;
        doFencesConnect = false;
        doUpsideDownStairsExist = false;
        canButtonsBePlacedVertically = true;
        useBottomFirstSlabPlacement = false;
    }
}
