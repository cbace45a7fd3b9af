package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.server.MinecraftServer;

/** Stand-in for the game's GameRules: each level holds its own values. */
public class class_1928 {
    private static final Map<class_4313<?>, class_4314<?>> GAME_RULE_TYPES = new HashMap<>();
    private final Map<class_4313<?>, Object> rules = new HashMap<>();

    private static <T> class_4313<T> method_8359(String name, class_5198 category, class_4314<T> type) {
        class_4313<T> key = new class_4313<>(name);
        // A duplicate name silently replaces the type here, whereas the game throws
        // IllegalStateException.
        GAME_RULE_TYPES.put(key, type);
        return key;
    }

    public <T extends class_4315<T>> T method_20746(class_4313<T> key) { return (T) this.rules.computeIfAbsent(key, k -> GAME_RULE_TYPES.get(k).factory().get()); }
    public boolean method_8355(class_4313<class_4310> key) { return this.method_20746(key).method_20753(); }

    public record class_4313<T>(String method_20771) { }
    public record class_4314<T>(Supplier<T> factory) { }
    public abstract static class class_4315<T extends class_4315<T>> { }
    public enum class_5198 { field_24094 }

    public static class class_4310 extends class_4315<class_4310> {
        private boolean value;

        class_4310(boolean value) {
            this.value = value;
        }

        static class_4314<class_4310> method_20759(boolean value) { return new class_4314<>(() -> new class_4310(value)); }
        public boolean method_20753() { return this.value; }
        /**
         * The server is ignored and no change callback runs, unlike the game.
         */
        public void method_20758(boolean value, MinecraftServer server) { this.value = value; }
    }
}
