// Stand-in for Minecraft's LivingEntity.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.Map;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public class LivingEntity extends Entity {
    /** previous head yaw */
    public float f_20886_;
    public float health = 20.0F;
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);

    public LivingEntity(Level level, float width, float height) { super(level, width, height); }
    public ItemStack m_6844_(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.f_41583_); }
    public void m_8061_(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }
    public void m_21008_(InteractionHand hand, ItemStack stack) { m_8061_(EquipmentSlot.MAINHAND, stack); }

    @Override
    public boolean m_6084_() { return super.m_6084_() && health > 0.0F; }

    /** The host's hurt, by the amount that the LivingHurtEvent ends with. */
    public void hurt(DamageSource source, float amount) {
        LivingHurtEvent event = new LivingHurtEvent(this, source, amount);
        MinecraftForge.EVENT_BUS.post(event);
        // No armor or hurt cooldown here, unlike Minecraft.
        health = Math.max(0.0F, health - event.getAmount());
        if (health == 0.0F) {
            MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this));
            // Removed at once here; Minecraft keeps a dead mob around for its death animation
            // first.
            m_146870_();
        }
    }
}
