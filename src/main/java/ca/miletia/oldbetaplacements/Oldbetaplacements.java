/*
 * Fabric common entry point that reads the mod's config once at startup through ModConfig.load.
 */
package ca.miletia.oldbetaplacements;

import net.fabricmc.api.ModInitializer;

public class Oldbetaplacements implements ModInitializer {
	@Override
	public void onInitialize() {
		ModConfig.load();
	}
}
