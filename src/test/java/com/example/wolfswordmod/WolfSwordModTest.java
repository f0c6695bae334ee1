/*
 * Exercises the mod in the stub world: world and pickUp build a ServerLevel with one wolf at the
 * origin and an item stack beside it, level.tick advances it, and the tests read the armor stand
 * that appears near the wolf, the count left on the ground, yaw and health. Combat and projectile
 * cases post events straight to MinecraftForge.EVENT_BUS and read the outcome. The mod is built
 * once for the class, while JUnit's fresh instance per test method gives each test its own level,
 * wolf and ground fields.
 */
package com.example.wolfswordmod;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.AttributeModifier.Operation;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.DiggerItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.TieredItem;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.ProjectileImpactEvent;
import net.minecraftforge.event.entity.ProjectileImpactEvent.ImpactResult;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class WolfSwordModTest {
    private ServerLevel level;
    private Wolf wolf;
    private ItemEntity ground;

    @BeforeAll
    static void loadMod() {
        new WolfSwordMod();
    }

    /** A level with a wolf at the origin and, beside it, an item holding the stack. */
    private void world(ItemStack stack) {
        level = new ServerLevel();
        wolf = new Wolf(level);
        level.m_7967_(wolf);
        // The item's box spans x 0.875 to 1.125, about 0.58 from the wolf's box at -0.3 to 0.3.
        ground = new ItemEntity(level, 1, 0, 0, stack);
        level.m_7967_(ground);
    }

    private static ItemStack with(Item item, int count, double... additions) {
        // Modifiers go on the Item itself, one ADDITION each, so with(new TieredItem(), 1, 2, 1)
        // leaves +2 and +1 on that item.
        for (double amount : additions) item.modifiers.put(Attributes.f_22281_, new AttributeModifier(amount, Operation.ADDITION));
        return new ItemStack(item, count);
    }

    private static ItemStack swords(int count) {
        return with(new SwordItem(0), count, 6);
    }

    private ArmorStand stand() {
        // The first armor stand of any kind, not removed, whose box meets the wolf's box grown by
        // 9 on every side; null when there is none.
        return level.m_45976_(ArmorStand.class, wolf.m_20191_().m_82400_(9)).stream().findFirst().orElse(null);
    }

    /** One tick with a wolf beside the stack; the wolf's sword stand, if it took one. */
    private ArmorStand pickUp(ItemStack stack) {
        world(stack);
        level.tick();
        return stand();
    }

    private List<ItemEntity> items() {
        return level.m_45976_(ItemEntity.class, wolf.m_20191_().m_82400_(9));
    }

    /** The damage that a direct bite for 4 does, from a wolf that was given the stack to pick up. */
    private float bite(ItemStack stack) {
        pickUp(stack);
        Wolf victim = new Wolf(level);
        victim.hurt(new DamageSource(wolf, wolf), 4);
        // Every stub living entity starts at 20, so a victim left at 10 after a bite with
        // swords(1) means 10 damage.
        return 20 - victim.health;
    }

    @Test
    void wolfPicksUpOneSword() {
        ArmorStand stand = pickUp(swords(3));
        assertEquals(2, ground.m_32055_().count);
        assertEquals(1, stand.m_6844_(EquipmentSlot.MAINHAND).count);
        assertTrue(stand.getPersistentData().m_128471_("wolfswordmod:sword_stand"));
        // With yaw and pitch 0, the placement checked in standFollowsTheHead gives z = 0.7 * cos 0
        // * cos 0 + 0.3 * sin 0 = 0.7.
        assertEquals(0.7, stand.m_20189_(), 1e-5);
    }

    @Test
    void standFollowsTheHead() {
        pickUp(swords(1));
        wolf.m_6034_(5, 2, 3);
        wolf.m_5616_(30);
        wolf.m_146926_(20);
        level.tick();
        // Eye height is 0.85 of the wolf's 0.85 height, so headY = 2.7225 and y = 2.7225 - 0.7 *
        // sin 20° - 1 ≈ 1.483.
        double yaw = Math.toRadians(30), pitch = Math.toRadians(20), headY = 2 + wolf.m_20192_();
        ArmorStand stand = stand();
        // The stand sits 0.7 along the look and 0.3 sideways: x ≈ 5 - 0.329 + 0.260 = 4.931 and z
        // ≈ 3 + 0.570 + 0.15 = 3.720; only the head yaw was set, and the stand's yaw follows it.
        assertEquals(5 - 0.7 * Math.sin(yaw) * Math.cos(pitch) + 0.3 * Math.cos(yaw), stand.m_20185_(), 1e-5);
        assertEquals(headY - 0.7 * Math.sin(pitch) - 1, stand.m_20186_(), 1e-5);
        assertEquals(3 + 0.7 * Math.cos(yaw) * Math.cos(pitch) + 0.3 * Math.sin(yaw), stand.m_20189_(), 1e-5);
        assertEquals(30, stand.m_146908_());
        assertEquals(20, stand.m_146909_());
    }

    @Test
    void wolfSpinsOnlyWithALiveTarget() {
        pickUp(swords(1));
        wolf.m_146922_(330);
        wolf.target = new Wolf(level);
        level.tick();
        // Each tick with a live target adds 45: 330 + 45 = 375 wraps to 15, then 15 + 45 = 60.
        assertEquals(15, wolf.m_146908_());
        level.tick();
        assertEquals(60, wolf.m_146908_());
        // A removed target is no longer alive, so the yaw must stay at 60, just as with no target
        // at all.
        wolf.target.m_146870_();
        level.tick();
        assertEquals(60, wolf.m_146908_());
        wolf.target = null;
        level.tick();
        assertEquals(60, wolf.m_146908_());
    }

    @Test
    void nonSwordInTheStandIsDroppedAndTheWolfCanRearm() {
        ArmorStand stand = pickUp(swords(1));
        stand.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(new Item(), 1));
        level.tick();
        assertTrue(stand.m_213877_());
        ItemEntity dropped = items().get(0);
        assertFalse(WolfSwordMod.isWolfSword(dropped.m_32055_()));
        // The swapped-in item lies half a block above the stand's feet.
        assertEquals(stand.m_20186_() + 0.5, dropped.m_20186_());
        // A sword 1 block ahead is taken on the very next tick, so this loss starts no wait.
        level.m_7967_(new ItemEntity(level, 0, 0, 1, swords(1)));
        level.tick();
        assertNotNull(stand());
    }

    @Test
    void lostStandBlocksPickupForTheGracePeriod() {
        pickUp(swords(2));
        stand().m_146870_();
        // The second sword stays on the ground through 200 ticks after the loss and is taken on
        // the 201st.
        for (int i = 0; i < 200; i++) level.tick();
        assertEquals(1, ground.m_32055_().count);
        level.tick();
        assertEquals(0, ground.m_32055_().count);
    }

    @Test
    void orphanStandDropsItsSwordAtTheTenthCheck() {
        ArmorStand stand = pickUp(swords(1));
        wolf.m_146870_();
        // With its wolf gone, the stand keeps its sword for 199 ticks and goes on tick 200, the
        // tenth multiple of 20, leaving one dropped item.
        for (int i = 0; i < 199; i++) level.tick();
        assertEquals(1, stand.m_6844_(EquipmentSlot.MAINHAND).count);
        level.tick();
        assertTrue(stand.m_213877_());
        assertEquals(1, items().size());

        ArmorStand empty = new ArmorStand(level, 0, 0, 0), plain = new ArmorStand(level, 0, 0, 0);
        empty.getPersistentData().m_128379_("wolfswordmod:sword_stand", true);
        level.m_7967_(empty);
        level.m_7967_(plain);
        for (int i = 0; i < 19; i++) level.tick();
        assertFalse(empty.m_213877_());
        // The tagged empty stand goes on its own 20th tick, while the untagged one is left alone.
        level.tick();
        assertTrue(empty.m_213877_());
        assertFalse(plain.m_213877_());
    }

    @Test
    void deadWolfDropsTheSwordWhereItDied() {
        ArmorStand stand = pickUp(swords(1));
        wolf.m_6034_(4, 0, 0);
        // 100 takes the wolf's 20 health to 0, so the death event fires inside this call, with no
        // tick since the move.
        wolf.hurt(new DamageSource(null, null), 100);
        assertTrue(stand.m_213877_());
        ItemEntity dropped = items().get(0);
        assertTrue(WolfSwordMod.isWolfSword(dropped.m_32055_()));
        // x = 4 is where the wolf died, not where the stand stood.
        assertEquals(4, dropped.m_20185_());
    }

    @Test
    void onlyADirectBiteWithASwordHitsHarder() {
        assertEquals(10, bite(swords(1)));
        Wolf victim = new Wolf(level);
        victim.hurt(new DamageSource(new Player(level), wolf), 4);
        Wolf unarmed = new Wolf(level);
        victim.hurt(new DamageSource(unarmed, unarmed), 4);
        // 20 - 4 - 4 = 12: neither a player's hit caused by the armed wolf nor an unarmed wolf's
        // bite gets a bonus.
        assertEquals(12, victim.health);
    }

    @Test
    void attackOnTheSwordStandHitsTheWolf() {
        pickUp(swords(1));
        Player player = new Player(level);
        player.m_5706_(stand());
        // The stub's 1-damage hit lands on the wolf, taking it from 20 to 19, while the stand
        // keeps all 20.
        assertEquals(19, wolf.health);
        assertEquals(20, stand().health);
        ArmorStand plain = new ArmorStand(level, 0, 0, 0);
        player.m_5706_(plain);
        assertEquals(19, plain.health);
        assertEquals(19, wolf.health);
    }

    @Test
    void projectilesPassOnlyThroughTheSwordStand() {
        pickUp(swords(1));
        assertEquals(ImpactResult.SKIP_ENTITY, impact(new EntityHitResult(stand())));
        assertEquals(ImpactResult.DEFAULT, impact(new EntityHitResult(new ArmorStand(level, 0, 0, 0))));
        assertEquals(ImpactResult.DEFAULT, impact(new HitResult()));
    }

    private static ImpactResult impact(HitResult hit) {
        ProjectileImpactEvent event = new ProjectileImpactEvent(hit);
        MinecraftForge.EVENT_BUS.post(event);
        return event.getImpactResult();
    }

    @Test
    void whichItemsCount() {
        Item excluded = new SwordItem(5);
        excluded.tags.add(WolfSwordMod.SWORDS);
        excluded.tags.add(WolfSwordMod.SWORDS_EXCLUDED);
        // The exclusion tag outweighs the swords tag, even on a SwordItem.
        assertFalse(WolfSwordMod.isWolfSword(new ItemStack(excluded, 1)));
        Item tagged = new Item();
        tagged.tags.add(WolfSwordMod.SWORDS);
        assertTrue(WolfSwordMod.isWolfSword(new ItemStack(tagged, 1)));

        TieredItem tiered = new TieredItem();
        tiered.modifiers.put(Attributes.f_22281_, new AttributeModifier(9, Operation.MULTIPLY_BASE));
        // A MULTIPLY_BASE modifier beside +2 keeps a tiered item out, while two additions let one
        // in.
        assertFalse(WolfSwordMod.isWolfSword(with(tiered, 1, 2)));
        assertTrue(WolfSwordMod.isWolfSword(with(new TieredItem(), 1, 2, 1)));
        assertFalse(WolfSwordMod.isWolfSword(with(new DiggerItem(), 1, 6)));
        assertFalse(WolfSwordMod.isWolfSword(ItemStack.f_41583_));

        // With no modifiers, the bite rises by the sword's own 2, to 6; a -2 on a tagged item
        // leaves the bite at 4.
        assertEquals(6, bite(new ItemStack(new SwordItem(2), 1)));
        Item negative = new Item();
        negative.tags.add(WolfSwordMod.SWORDS);
        assertEquals(4, bite(with(negative, 1, -2)));
    }

    @Test
    void clientSideWolfTakesNothing() {
        world(swords(1));
        // Marks the level as client side, after which a tick must leave the wolf without a stand.
        level.f_46443_ = true;
        level.tick();
        assertNull(stand());
    }
}
