// Stand-in for Minecraft's Entity; its position is x alone.
package net.minecraft.world.entity;

import net.minecraft.network.chat.Component;

public class Entity {
    public EntityType type;
    public double x;
    public boolean invisible;
    public Component customName;

    public EntityType getType() { return type; }
    public boolean hasCustomName() { return customName != null; }
    public Component getCustomName() { return customName; }
    public boolean isInvisible() { return invisible; }
    /**
     * The game's version also adds the y and z differences.
     */
    public double distanceToSqr(Entity other) { return (x - other.x) * (x - other.x); }
}
