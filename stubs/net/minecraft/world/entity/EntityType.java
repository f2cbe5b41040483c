// Stand-in for Minecraft's EntityType.
package net.minecraft.world.entity;

import net.minecraft.network.chat.Component;

public record EntityType(String description) {
    /**
     * The game gives a translatable name here, not a literal string.
     */
    public Component getDescription() { return Component.literal(description); }
}
