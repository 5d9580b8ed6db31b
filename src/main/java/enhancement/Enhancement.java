/*
 * Mod entry point that hands all of its registration to EnhancementRegistry.register.
 */
package enhancement;

import net.fabricmc.api.ModInitializer;

public class Enhancement implements ModInitializer {
	public static final String MOD_ID = "enhancement";

	@Override
	public void onInitialize() {
		EnhancementRegistry.register();
	}
}
