// Stand-in for Minecraft's Level.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;

public class Level {
    /** client side */
    public boolean f_46443_;
    protected final List<Entity> entities = new ArrayList<>();

    /**
     * Adds even a duplicate; Minecraft refuses an entity whose UUID is already present.
     */
    public void m_7967_(Entity entity) { entities.add(entity); }

    public Entity m_8791_(UUID uuid) {
        for (Entity entity : entities) {
            if (!entity.m_213877_() && entity.m_20148_().equals(uuid)) return entity;
        }
        return null;
    }

    public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) {
        List<T> found = new ArrayList<>();
        for (Entity entity : entities) {
            if (type.isInstance(entity) && !entity.m_213877_() && entity.m_20191_().intersects(box)) found.add(type.cast(entity));
        }
        return found;
    }
}
