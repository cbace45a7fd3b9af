/*
 * Tests the portal fix on the game classes. The first test checks that the main entry point
 * registered the cooldown rule, true by default. The second checks that a vehicle with a player
 * anywhere in its passenger chain takes the player's portal delay, and only while the rule is on.
 * The third checks that after a trip to a level with scale 8 the passengers land on the vehicle's
 * new spot and ride its copy. JUnit makes a new instance per test, so the two fields give each
 * test a fresh level and vehicle.
 */
package com.github.dorvara.mcmod.passengersportalfix;

import static com.github.dorvara.mcmod.passengersportalfix.core.CustomGameRules.USE_PASSENGER_PLAYER_PORTAL_COOLDOWN;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.github.dorvara.mcmod.passengersportalfix.fabric.PassengersPortalFixFabric;

import java.util.List;

import net.fabricmc.loader.Launch;
import net.minecraft.class_1297;
import net.minecraft.class_1937;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

import org.junit.jupiter.api.Test;

class PassengersPortalFixTest {
    /**
     * A server level with coordinate scale 1; the nether in the last test uses 8.
     */
    private final class_3218 level = new class_3218(1);
    private final class_1297 vehicle = new class_1297(this.level);

    @Test
    void startRegistersTheRuleOn() {
        // Only a main entry is expected, so the mod must not have run a client entry point.
        assertEquals(List.of("main " + PassengersPortalFixFabric.class.getName()), Launch.MODS.get(PassengersPortalFix.MOD_ID));
        assertEquals("usePassengerPlayerPortalCooldown", USE_PASSENGER_PLAYER_PORTAL_COOLDOWN.method_20771());
        // A fresh level builds the value from the registered type when first read, so this sees
        // the default true.
        assertTrue(level.method_8450().method_8355(USE_PASSENGER_PLAYER_PORTAL_COOLDOWN));
    }

    @Test
    void riddenVehicleChangesDimensionsWithTopPlayersDelayByRule() {
        var middle = new class_1297(level);
        middle.method_5873(vehicle, true);
        assertTrue(vehicle.method_5822());
        // With only a non-player passenger, the vehicle keeps the entity delay of 300.
        assertEquals(300, vehicle.method_5806());
        new class_3222(level).method_5873(middle, true);
        // The player rides the middle entity, two steps above the vehicle, and the vehicle now
        // reports the player delay of 10.
        assertEquals(10, vehicle.method_5806());

        // method_20746 creates the value if it is absent; turning it off brings back the plain
        // delay.
        level.method_8450().method_20746(USE_PASSENGER_PLAYER_PORTAL_COOLDOWN).method_20758(false, null);
        assertEquals(300, vehicle.method_5806());
    }

    @Test
    void passengersArriveOnTheVehicle() {
        vehicle.x = 16;
        var player = new class_3222(level);
        // Not in a server level, the last passenger's own change gives null.
        for (var passenger : List.of(player, new class_1297(level), new class_1297(new class_1937(1)))) passenger.method_5873(vehicle, true);
        // The player rides directly and the rule is on, so this sets the vehicle's cooldown to 10,
        // which its copy keeps on arrival.
        vehicle.method_30229();
        var nether = new class_3218(8);
        var arrived = vehicle.method_5731(nether);

        // The expected order is the player, then the new copy of the second passenger, then the
        // vehicle's copy; the third passenger never arrives.
        assertEquals(List.of(player, nether.entities.get(1), arrived), nether.entities);
        assertEquals(nether.entities.subList(0, 2), arrived.method_5685());
        // Every entity ends at the vehicle's spot, x 16 scaled by 1/8 = 2, even though the
        // passengers started at x 0.
        for (var entity : nether.entities) assertEquals(2, entity.x);
        // The expected cooldowns are 10 for the player, 300 for the plain entity and 10 for the
        // vehicle, set before the trip.
        assertEquals(List.of(10, 300, 10), nether.entities.stream().map(entity -> entity.portalCooldown).toList());
    }
}
