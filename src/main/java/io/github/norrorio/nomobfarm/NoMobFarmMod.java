/*
 * Reads config/nomobfarm.properties into static option flags and keeps a shared crop-drop counter
 * that falls by one per server tick. The constructor loads the file, sets every flag from it, then
 * registers the tick listener on the Forge bus, so the flags hold their file values before the
 * first tick runs. Other code reads the flags and raises allowedCropDrops; this class only lowers
 * the counter, stopping at zero.
 */
package io.github.norrorio.nomobfarm;

import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Properties;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.common.Mod;

@Mod("nomobfarm")
public class NoMobFarmMod {
    /**
     * Each flag is reassigned in the constructor, so these initial values only matter until the
     * mod is built.
     */
    public static boolean BAMBOO_DROP_REQUIRES_PLAYER = true;
    public static boolean CACTUS_DROP_REQUIRES_PLAYER = true;
    public static boolean SUGAR_CANE_DROP_REQUIRES_PLAYER = true;
    public static boolean GOURD_DROP_REQUIRES_PLAYER = true;
    public static boolean PISTON_MOVES_GOURD = true;
    public static boolean FARMER_INSTANT_PICKUP = true;
    /**
     * Lowered once per server tick and never below zero; a value of 3 reaches 0 after three ticks.
     */
    public static int allowedCropDrops = 0;

    public NoMobFarmMod() {
        Properties options = new Properties();
        // The relative path resolves against the process working directory, not the mod's own
        // location.
        try (FileReader reader = new FileReader("config/nomobfarm.properties")) {
            options.load(reader);
        } catch (FileNotFoundException e) {
            // Without the file every option stays on.
        } catch (IOException e) {
            // Any read error other than a missing file makes construction fail instead of falling
            // back to defaults.
            throw new UncheckedIOException(e);
        }
        BAMBOO_DROP_REQUIRES_PLAYER = isOn(options, "BAMBOO_DROP_REQUIRES_PLAYER");
        CACTUS_DROP_REQUIRES_PLAYER = isOn(options, "CACTUS_DROP_REQUIRES_PLAYER");
        SUGAR_CANE_DROP_REQUIRES_PLAYER = isOn(options, "SUGAR_CANE_DROP_REQUIRES_PLAYER");
        GOURD_DROP_REQUIRES_PLAYER = isOn(options, "GOURD_DROP_REQUIRES_PLAYER");
        PISTON_MOVES_GOURD = isOn(options, "PISTON_MOVES_GOURD");
        FARMER_INSTANT_PICKUP = isOn(options, "FARMER_INSTANT_PICKUP");
        MinecraftForge.EVENT_BUS.addListener(this::onServerTick);
    }

    private static boolean isOn(Properties options, String name) {
        // Only the exact, case-sensitive text false turns an option off, with surrounding spaces
        // ignored: " false " is off, while "False", "0" or a missing key all leave it on.
        return !"false".equals(options.getProperty(name, "").trim());
    }

    private void onServerTick(TickEvent.ServerTickEvent event) {
        // Posted at a tick's start and end: count it once.
        if (event.phase == TickEvent.Phase.END && allowedCropDrops > 0) {
            // The check above keeps the counter from going negative when ticks arrive with nothing
            // allowed.
            allowedCropDrops--;
        }
    }
}
