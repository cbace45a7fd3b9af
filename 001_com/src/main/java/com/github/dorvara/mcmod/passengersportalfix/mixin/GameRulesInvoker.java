/*
 * Exposes the game-rule registry's static register method through a Mixin invoker, so the mod can
 * add a rule by name, category and type and get its key back.
 */
package com.github.dorvara.mcmod.passengersportalfix.mixin;

import net.minecraft.class_1928;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

/**
 * GameRules accessor.
 * */
@Mixin(class_1928.class)
public interface GameRulesInvoker {
    @Invoker("register")
    static <T extends class_1928.class_4315<T>> class_1928.class_4313<T> invokeRegister(String name, class_1928.class_5198 category, class_1928.class_4314<T> type) {
        // Mixin replaces this body with a call to register; the throw runs only if the mixin was
        // not applied.
        throw new AssertionError();
    }
}
