// Stand-in for Minecraft's ServerLevel: sounds and particles are printed, one line each.
package net.minecraft.server.level;

import java.util.ArrayList;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;

public class ServerLevel extends Level {
    private final RandomSource random = new RandomSource();

    public void m_6263_(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        System.out.printf("sound %s at %.2f %.2f %.2f%n", sound.name(), x, y, z);
    }

    public void m_8767_(Object particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        System.out.printf("%d particles %s at %.2f %.2f %.2f%n", count, particle, x, y, z);
    }

    public RandomSource m_213780_() { return random; }

    /** One tick: every present entity ticks, then the removed ones leave the level. */
    public void tick() {
        for (Entity entity : new ArrayList<>(entities)) {
            if (entity.m_213877_()) continue;
            entity.tick();
            // Posted after the entity's own tick here; Forge posts it at the start of a living
            // entity's tick.
            if (entity instanceof LivingEntity living) MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingTickEvent(living));
        }
        entities.removeIf(Entity::m_213877_);
    }
}
