/*
 * Checks that Launch ran the mod's one class as its main entry point and then as its client entry
 * point, in that order, and that the logger carries the mod's name.
 */
package aldatia.resetcontrolsconfirmation;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import net.fabricmc.loader.Launch;

import org.junit.jupiter.api.Test;

class ResetControlsConfirmationTest {
    @Test
    void loadsOnBothSides() {
        String name = ResetControlsConfirmation.class.getName();
        assertEquals(List.of("main " + name, "client " + name), Launch.MODS.get(ResetControlsConfirmation.ID));
        assertEquals(ResetControlsConfirmation.MODNAME, ResetControlsConfirmation.LOGGER.getName());
    }
}
