// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.AttackEntityEvent;

public class Player extends LivingEntity {
    public Player(Level level) { super(level, 0.6F, 1.8F); }

    /** An unarmed hit for 1, unless a handler cancels the AttackEntityEvent. */
    public void m_5706_(Entity target) {
        if (MinecraftForge.EVENT_BUS.post(new AttackEntityEvent(this, target))) return;
        // Always 1 here, whatever is held; Minecraft adds the weapon's damage.
        if (target instanceof LivingEntity living) living.hurt(new DamageSource(this, this), 1.0F);
    }
}
