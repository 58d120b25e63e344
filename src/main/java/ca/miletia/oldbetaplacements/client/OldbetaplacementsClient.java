/*
 * Client-only entry point whose onInitializeClient is empty, so the config load and the mixins
 * supply all the behaviour.
 */
package ca.miletia.oldbetaplacements.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class OldbetaplacementsClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
	}
}
