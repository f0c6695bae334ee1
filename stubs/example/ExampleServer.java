// Plays the host's part for WolfSwordMod: loads the mod and drives a small stand-in world.
package example;

import com.example.wolfswordmod.WolfSwordMod;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.ProjectileImpactEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * Creates the mod and posts its common-setup event, then puts a wolf, a stack of three swords and
 * a player into one level and ticks it, printing what follows each step: a bite on the player, the
 * player hitting the armor stand, a projectile hitting the stand and a killing blow on the wolf.
 */
public class ExampleServer {
    public static void main(String[] args) {
        new WolfSwordMod();
        FMLJavaModLoadingContext.get().getModEventBus().post(new FMLCommonSetupEvent());

        ServerLevel level = new ServerLevel();
        Wolf wolf = new Wolf(level);
        level.m_7967_(wolf);
        SwordItem sword = new SwordItem(4.0F);
        sword.modifiers.put(Attributes.f_22281_, new AttributeModifier(6.0D, AttributeModifier.Operation.ADDITION));
        ItemEntity ground = new ItemEntity(level, 1.0D, 0.0D, 0.0D, new ItemStack(sword, 3));
        level.m_7967_(ground);
        level.tick();
        ArmorStand stand = level.m_45976_(ArmorStand.class, wolf.m_20191_().m_82400_(2.0D)).get(0);
        System.out.println("sword stand at " + at(stand) + ", swords left on the ground: " + ground.m_32055_().count);

        Player player = new Player(level);
        player.m_6034_(5.0D, 0.0D, 0.0D);
        level.m_7967_(player);
        wolf.target = player;
        for (int i = 0; i < 2; i++) {
            level.tick();
            System.out.println("wolf yaw: " + wolf.m_146908_());
        }

        float before = player.health;
        player.hurt(new DamageSource(wolf, wolf), 4.0F);
        System.out.println("bite for 4 did " + (before - player.health));

        player.m_5706_(stand);
        System.out.println("player hit the stand: wolf health " + wolf.health + ", stand health " + stand.health);

        ProjectileImpactEvent impact = new ProjectileImpactEvent(new EntityHitResult(stand));
        MinecraftForge.EVENT_BUS.post(impact);
        System.out.println("projectile on the stand: " + impact.getImpactResult());

        wolf.hurt(new DamageSource(player, player), wolf.health);
        System.out.println("the wolf died at " + at(wolf));
        for (ItemEntity item : level.m_45976_(ItemEntity.class, wolf.m_20191_().m_82400_(2.0D))) {
            System.out.println(item.m_32055_() + " lying at " + at(item));
        }
        System.out.println("stand removed: " + stand.m_213877_());
    }

    private static String at(Entity entity) {
        return String.format("%.2f %.2f %.2f", entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
    }
}
