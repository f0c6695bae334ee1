// Stand-in for Minecraft's EntityHitResult.
package net.minecraft.world.phys;

import net.minecraft.world.entity.Entity;

public class EntityHitResult extends HitResult {
    private final Entity entity;

    /**
     * Keeps no hit location, unlike Minecraft's EntityHitResult.
     */
    public EntityHitResult(Entity entity) { this.entity = entity; }
    public Entity m_82443_() { return entity; }
}
