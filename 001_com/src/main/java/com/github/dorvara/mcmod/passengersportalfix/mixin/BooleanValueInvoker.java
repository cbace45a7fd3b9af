/*
 * Exposes the boolean rule type's static factory through a Mixin invoker, so other code can build
 * a rule type with a chosen default.
 */
package com.github.dorvara.mcmod.passengersportalfix.mixin;

import net.minecraft.class_1928;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

/**
 * GameRules.BooleanValue accessor.
 * */
@Mixin(class_1928.class_4310.class)
public interface BooleanValueInvoker {
    @Invoker("create")
    static class_1928.class_4314<class_1928.class_4310> invokeCreate(boolean value) {
        // Mixin replaces this body with a call to the target, so the throw fires only if the mixin
        // was not applied.
        throw new AssertionError();
    }
}
