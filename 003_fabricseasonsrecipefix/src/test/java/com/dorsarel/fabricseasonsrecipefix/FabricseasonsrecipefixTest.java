/*
 * Checks that loading ran the mod's class as its only entry point, a main one, recorded under its
 * mod id.
 */
package com.dorsarel.fabricseasonsrecipefix;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import net.fabricmc.loader.Launch;

import org.junit.jupiter.api.Test;

class FabricseasonsrecipefixTest {
    @Test
    void loads() {
        assertEquals(List.of("main " + Fabricseasonsrecipefix.class.getName()), Launch.MODS.get(Fabricseasonsrecipefix.MOD_ID));
    }
}
