/*
 * Fabric entry point for both common and client loading, exposing the mod's display name,
 * identifier and a shared Log4j logger.
 */
package aldatia.resetcontrolsconfirmation;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ResetControlsConfirmation implements ModInitializer, ClientModInitializer {
    public static final String MODNAME = "Reset Controls Confirmation";
    public static final String ID = "reset_controls_confirmation";
    /**
     * Named from MODNAME, so log lines show the display name rather than ID.
     */
    public static final Logger LOGGER = LogManager.getLogger(MODNAME);

    @Override
    public void onInitialize() {
    }

    @Override
    public void onInitializeClient() {

    }
}
