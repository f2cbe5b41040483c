// Stand-in for Minecraft's LivingEntity.
package net.minecraft.world.entity;

public class LivingEntity extends Entity {
    public float health, maxHealth;

    /**
     * The game reads health from synced entity data, not a field.
     */
    public float getHealth() { return health; }
    public float getMaxHealth() { return maxHealth; }
}
