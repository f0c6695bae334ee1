/*
 * Lets wolves carry swords. On the server, each tick a wolf with no linked stand looks for a sword
 * item near it, takes one off the stack and puts it in the main hand of a new armor stand. That
 * stand is moved every tick to a point in front of the wolf's head. Wolf and stand each keep the
 * other's UUID in persistent data (TAG_STAND on the wolf, TAG_OWNER on the stand), and TAG_LOST
 * counters let the link outlast short gaps before the sword is dropped and the stand discarded.
 * Event handlers add the sword's attack bonus to the wolf's direct hits, send player attacks on
 * the stand on to the wolf, let projectiles pass through the stand, and drop the sword when the
 * wolf dies.
 */
package com.example.wolfswordmod;

import java.util.UUID;

import net.minecraft.core.Rotations;
import net.minecraft.core.particles.ItemParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.util.Mth;
import net.minecraft.world.Containers;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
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
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.ProjectileImpactEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("wolfswordmod")
public class WolfSwordMod {

    /**
     * Prefixes every persistent-data key and both item tag paths below, so changing it orphans
     * stands and links saved under the old value.
     */
    public static final String MODID = "wolfswordmod";

    /** tags editáveis via datapack (data/wolfswordmod/tags/items/...) */
    public static final TagKey<Item> SWORDS = ItemTags.create(new ResourceLocation(MODID, "swords"));
    /**
     * isWolfSword checks this tag before SWORDS, so an item in both tags is rejected.
     */
    public static final TagKey<Item> SWORDS_EXCLUDED = ItemTags.create(new ResourceLocation(MODID, "swords_excluded"));

    /**
     * Key on the wolf holding the UUID of its stand; its presence is what puts the wolf in sword
     * mode.
     */
    private static final String TAG_STAND = MODID + ":stand";
    /**
     * Key on the stand holding the UUID of the wolf that owns it.
     */
    private static final String TAG_OWNER = MODID + ":owner";
    /**
     * Boolean on stands made by tryPickUpSword; every handler here ignores armor stands without
     * it.
     */
    private static final String TAG_MARK = MODID + ":sword_stand";
    /**
     * Tick counter stored on both wolves and stands. The wolf's grows by 1 per tick; the stand's
     * grows by ORPHAN_CHECK_INTERVAL per check. Both stop at LOST_GRACE_TICKS.
     */
    private static final String TAG_LOST = MODID + ":lost";

    /** ~10s de tolerancia antes de tratar o suporte como perdido */
    private static final int LOST_GRACE_TICKS = 200;
    /**
     * With LOST_GRACE_TICKS at 200, an orphaned stand is dropped on its 10th failed check (10 x 20
     * = 200).
     */
    private static final int ORPHAN_CHECK_INTERVAL = 20;
    /**
     * Amount the wolf's bounding box is grown by when searching for sword items.
     */
    private static final double PICKUP_RANGE = 1.5D;
    /**
     * Minimum summed attack bonus for a non-SwordItem tiered item to count as a sword.
     */
    private static final float MIN_WEAPON_DAMAGE = 3.0F;

    public WolfSwordMod() {
        FMLJavaModLoadingContext.get().getModEventBus().addListener(this::setup);
        MinecraftForge.EVENT_BUS.register(this);
    }

    private void setup(FMLCommonSetupEvent event) {
        System.out.println("WolfSwordMod setup complete.");
    }

    // =========================================================
    // Loop principal (server-side)
    // =========================================================

    @SubscribeEvent
    public void onLivingTick(LivingEvent.LivingTickEvent event) {
        LivingEntity living = event.getEntity();
        // Must return before the ServerLevel casts below, which would fail on a client-side level.
        if (living.m_9236_().f_46443_) return;

        if (living instanceof Wolf wolf) {
            tickWolf(wolf, (ServerLevel) wolf.m_9236_());
        } else if (living instanceof ArmorStand stand) {
            tickSwordStand(stand, (ServerLevel) stand.m_9236_());
        }
    }

    private void tickWolf(Wolf wolf, ServerLevel level) {
        if (!wolf.m_6084_()) return;
        CompoundTag data = wolf.getPersistentData();

        // A stored stand UUID means sword mode; without one, the wolf tries to pick up a sword
        // instead.
        if (data.m_128403_(TAG_STAND)) {
            ArmorStand stand = resolveStand(level, data.m_128342_(TAG_STAND));
            if (stand == null) {
                // suporte sumiu: conta tolerancia antes de esquecer o suporte
                int lost = data.m_128451_(TAG_LOST) + 1;
                if (lost >= LOST_GRACE_TICKS) {
                    data.m_128473_(TAG_STAND);
                    data.m_128473_(TAG_LOST);
                } else {
                    data.m_128405_(TAG_LOST, lost);
                }
                // Returning here keeps the wolf from picking up a second sword while the old link
                // is still pending.
                return;
            }
            data.m_128473_(TAG_LOST);

            ItemStack held = stand.m_6844_(EquipmentSlot.MAINHAND);
            if (!isWolfSword(held)) {
                // Drops whatever the stand still holds and clears the wolf's link keys.
                disarm(wolf, stand); // a espada sumiu da mao (morte, comando, etc)
                return;
            }
            followWolf(wolf, stand);
        } else {
            tryPickUpSword(wolf, level);
        }
    }

    /** Ancora o suporte de modo que a espada fique a frente da cabeca do lobo. */
    private void followWolf(Wolf wolf, ArmorStand stand) {
        double headX = wolf.m_20185_();
        double headY = wolf.m_20186_() + wolf.m_20192_();
        double headZ = wolf.m_20189_();
        float yaw = wolf.m_6080_();
        float pitch = wolf.m_146909_();

        float yawRad = (float) Math.toRadians(yaw);
        float pitchRad = (float) Math.toRadians(pitch);

        final double forward = 0.7D; // 0,7 bloco a frente
        final double sideOffset = 0.3D; // 0,3 bloco para o lado
        final double verticalOffset = -1.0D; // 1 bloco abaixo

        // The forward offset is scaled by the pitch terms and depends on yaw. The side offset
        // depends only on yaw. The vertical result adds the fixed -1 to the pitch-driven forward
        // part.
        double offX = -forward * Mth.m_14031_(yawRad) * Mth.m_14089_(pitchRad) + sideOffset * Mth.m_14089_(yawRad);
        double offY = -forward * Mth.m_14031_(pitchRad) + verticalOffset;
        double offZ = forward * Mth.m_14089_(yawRad) * Mth.m_14089_(pitchRad) + sideOffset * Mth.m_14031_(yawRad);

        stand.m_6034_(headX + offX, headY + offY, headZ + offZ);

        // o suporte copia a orientacao da cabeca do lobo
        stand.m_146922_(yaw);
        stand.m_146926_(pitch);

        // com um alvo vivo, o lobo gira +45° a cada tick
        LivingEntity target = wolf.m_5448_();
        if (target != null && target.m_6084_()) {
            // Example: rotation 350 gives 395 % 360 = 35. The same value is written to several
            // rotation setters and fields so they agree, and eight ticks make a full turn.
            float newRot = (wolf.m_146908_() + 45.0F) % 360.0F;
            wolf.m_146922_(newRot);
            wolf.m_5618_(newRot);
            wolf.m_5616_(newRot);
            wolf.f_19859_ = newRot;
            wolf.f_20886_ = newRot;
        }
    }

    /** Suporte orfao: se apos o grace period nao tiver o lobo dono, solta a espada. */
    private void tickSwordStand(ArmorStand stand, ServerLevel level) {
        CompoundTag data = stand.getPersistentData();
        if (!data.m_128471_(TAG_MARK)) return;
        // Runs the orphan check only on ticks where f_19797_ is a multiple of 20, which is why the
        // counter below grows by 20.
        if (stand.f_19797_ % ORPHAN_CHECK_INTERVAL != 0) return;

        ItemStack held = stand.m_6844_(EquipmentSlot.MAINHAND);
        // A marked stand without a valid sword is dropped at once, with no grace period.
        if (!isWolfSword(held)) {
            dropAndDiscard(stand);
            return;
        }

        Entity owner = data.m_128403_(TAG_OWNER) ? level.m_8791_(data.m_128342_(TAG_OWNER)) : null;
        // Healthy only if the owner is a live wolf whose TAG_STAND points back at this exact
        // stand. A wolf that has linked to a different stand leaves this one orphaned.
        if (owner instanceof Wolf wolf && wolf.m_6084_()
                && wolf.getPersistentData().m_128403_(TAG_STAND)
                && wolf.getPersistentData().m_128342_(TAG_STAND).equals(stand.m_20148_())) {
            data.m_128473_(TAG_LOST); // lobo vivo segurando este suporte: esta tudo certo
            return;
        }

        // Example: after nine failed checks the count is 180; the tenth makes it 200, and the
        // stand drops its sword and is discarded.
        int lost = data.m_128451_(TAG_LOST) + ORPHAN_CHECK_INTERVAL;
        if (lost >= LOST_GRACE_TICKS) {
            dropAndDiscard(stand);
        } else {
            data.m_128405_(TAG_LOST, lost);
        }
    }

    // =========================================================
    // Pegar e largar a espada
    // =========================================================

    private void tryPickUpSword(Wolf wolf, ServerLevel level) {
        AABB box = wolf.m_20191_().m_82400_(PICKUP_RANGE);
        for (ItemEntity itemEntity : level.m_45976_(ItemEntity.class, box)) {
            // Skips item entities for which m_213877_ or m_32063_ is true.
            if (itemEntity.m_213877_() || itemEntity.m_32063_()) continue;
            ItemStack stack = itemEntity.m_32055_();
            if (!isWolfSword(stack)) continue;

            // One item is copied out before the source shrinks. If the source empties, the entity
            // is discarded; otherwise the smaller stack is set back on the same entity.
            ItemStack sword = stack.m_255036_(1);
            stack.m_41774_(1);
            if (stack.m_41619_()) {
                itemEntity.m_146870_();
            } else {
                itemEntity.m_32045_(stack); // mantem os itens restantes no mesmo lugar
            }

            // Spawned at the wolf's feet; followWolf moves it into place right after it is added.
            ArmorStand stand = new ArmorStand(level, wolf.m_20185_(), wolf.m_20186_(), wolf.m_20189_());
            stand.m_6842_(true);
            stand.m_20242_(true);
            stand.m_20331_(true);
            stand.m_20225_(true);
            stand.m_31678_(true);
            stand.m_20340_(false);
            stand.m_21008_(InteractionHand.MAIN_HAND, sword);
            stand.m_31628_(new Rotations(0.0F, 90.0F, 0.0F));

            CompoundTag standData = stand.getPersistentData();
            // Mark and owner are written before the stand is added to the level, so the first
            // tickSwordStand already sees them.
            standData.m_128379_(TAG_MARK, true);
            standData.m_128362_(TAG_OWNER, wolf.m_20148_());
            level.m_7967_(stand);

            followWolf(wolf, stand);
            CompoundTag wolfData = wolf.getPersistentData();
            // The link runs both ways, wolf to stand here and stand to wolf above. The stand's
            // orphan check requires both to match.
            wolfData.m_128362_(TAG_STAND, stand.m_20148_());
            // Clears any stale counter left from an earlier lost stand.
            wolfData.m_128473_(TAG_LOST);

            playPickupFeedback(level, wolf, sword);
            // Picks up at most one sword per tick.
            break;
        }
    }

    private void playPickupFeedback(ServerLevel level, Wolf wolf, ItemStack sword) {
        double x = wolf.m_20185_();
        // Effects are placed at 70% of the wolf's height.
        double y = wolf.m_20186_() + wolf.m_20206_() * 0.7D;
        double z = wolf.m_20189_();
        level.m_6263_(null, x, y, z, SoundEvents.f_12019_, SoundSource.NEUTRAL, 0.7F, 1.4F + level.m_213780_().m_188501_() * 0.2F);
        level.m_6263_(null, x, y, z, SoundEvents.f_12619_, SoundSource.NEUTRAL, 0.6F, 1.1F + level.m_213780_().m_188501_() * 0.2F);
        level.m_8767_(ParticleTypes.f_123766_, x, y, z, 1, 0.0D, 0.0D, 0.0D, 0.0D);
        level.m_8767_(ParticleTypes.f_123797_, x, y, z, 12, 0.3D, 0.25D, 0.3D, 0.15D);
        level.m_8767_(new ItemParticleOption(ParticleTypes.f_123752_, sword), x, y, z, 8, 0.25D, 0.2D, 0.25D, 0.08D);
    }

    /** Encerra o modo espada: solta o item na posicao do suporte e limpa tudo. */
    private void disarm(Wolf wolf, ArmorStand stand) {
        // The wolf's keys are cleared before the stand is dropped, so the next tick goes back to
        // tryPickUpSword.
        CompoundTag data = wolf.getPersistentData();
        data.m_128473_(TAG_STAND);
        data.m_128473_(TAG_LOST);
        dropAndDiscard(stand);
    }

    private void dropAndDiscard(ArmorStand stand) {
        ItemStack held = stand.m_6844_(EquipmentSlot.MAINHAND);
        // Empties the slot before spawning the stack 0.5 above the stand; the stand is discarded
        // in either case.
        if (!held.m_41619_()) {
            stand.m_8061_(EquipmentSlot.MAINHAND, ItemStack.f_41583_);
            Containers.m_18992_(stand.m_9236_(), stand.m_20185_(), stand.m_20186_() + 0.5D, stand.m_20189_(), held);
        }
        stand.m_146870_();
    }

    // =========================================================
    // Eventos
    // =========================================================

    @SubscribeEvent
    public void onWolfDeath(LivingDeathEvent event) {
        // A espada e soltada na posicao do lobo.
        if (!(event.getEntity() instanceof Wolf wolf)) return;
        if (wolf.m_9236_().f_46443_) return;
        CompoundTag data = wolf.getPersistentData();
        // Wolves that are not in sword mode are ignored.
        if (!data.m_128403_(TAG_STAND)) return;

        ArmorStand stand = resolveStand((ServerLevel) wolf.m_9236_(), data.m_128342_(TAG_STAND));
        // Keys are cleared even when the stand can't be resolved. In that case tickSwordStand
        // later drops the sword at the stand's position.
        data.m_128473_(TAG_STAND);
        data.m_128473_(TAG_LOST);
        if (stand == null) return;

        ItemStack held = stand.m_6844_(EquipmentSlot.MAINHAND);
        if (!held.m_41619_()) {
            stand.m_8061_(EquipmentSlot.MAINHAND, ItemStack.f_41583_);
            // Unlike dropAndDiscard, the sword lands at the wolf's position, not at the stand's.
            Containers.m_18992_(wolf.m_9236_(), wolf.m_20185_(), wolf.m_20186_() + 0.5D, wolf.m_20189_(), held);
        }
        stand.m_146870_();
    }

    /** Soma o bonus de ataque da espada ao dano direto do lobo. */
    @SubscribeEvent
    public void onLivingHurt(LivingHurtEvent event) {
        if (event.getEntity().m_9236_().f_46443_) return;
        if (!(event.getSource().m_7639_() instanceof Wolf wolf)) return;
        // Requires the wolf to be both the cause and the direct source, so hits that only trace
        // back to a wolf get no bonus.
        if (event.getSource().m_7640_() != wolf) return; // so dano DIRETO do lobo (nao ricochete/explosao)

        ItemStack sword = getHeldSword(wolf);
        if (sword.m_41619_()) return;

        // Example: a 4.0 bite with a sword whose bonus is 6.0 deals 10.0.
        event.setAmount(event.getAmount() + swordAttackBonus(sword));
    }

    /** Atacar o suporte da espada redireciona o ataque para o lobo dono. */
    @SubscribeEvent
    public void onPlayerAttack(AttackEntityEvent event) {
        if (!(event.getTarget() instanceof ArmorStand stand)) return;
        if (!stand.getPersistentData().m_128471_(TAG_MARK)) return;

        // Canceled before the side check, so a hit on a marked stand is suppressed on both sides.
        // The redirect happens only on the server and only when the owner is a live wolf.
        event.setCanceled(true);
        Player player = event.getEntity();
        if (player.m_9236_().f_46443_) return;

        CompoundTag data = stand.getPersistentData();
        if (!data.m_128403_(TAG_OWNER)) return;

        Entity owner = ((ServerLevel) player.m_9236_()).m_8791_(data.m_128342_(TAG_OWNER));
        if (owner instanceof Wolf wolf && wolf.m_6084_()) {
            player.m_5706_(wolf);
        }
    }

    /** Projeteis atravessam o suporte da espada. */
    @SubscribeEvent
    public void onProjectileImpact(ProjectileImpactEvent event) {
        if (!(event.getRayTraceResult() instanceof EntityHitResult entityHit)) return;
        if (!(entityHit.m_82443_() instanceof ArmorStand stand)) return;
        if (!stand.getPersistentData().m_128471_(TAG_MARK)) return;
        // Marked stands never stop a projectile; any other hit result is left unchanged.
        event.setImpactResult(ProjectileImpactEvent.ImpactResult.SKIP_ENTITY);
    }

    // =========================================================
    // Helpers
    // =========================================================

    private ArmorStand resolveStand(ServerLevel level, UUID uuid) {
        Entity entity = level.m_8791_(uuid);
        // Returns a stand only if the UUID resolves to a marked, non-removed armor stand; any
        // other entity yields null.
        if (entity instanceof ArmorStand stand && !stand.m_213877_() && stand.getPersistentData().m_128471_(TAG_MARK)) {
            return stand;
        }
        return null;
    }

    /**
     * Returns the empty stack on the client, without a link, without a resolvable stand, or when
     * the stand's item is no longer a valid sword.
     */
    private ItemStack getHeldSword(Wolf wolf) {
        if (wolf.m_9236_().f_46443_) return ItemStack.f_41583_;
        CompoundTag data = wolf.getPersistentData();
        if (!data.m_128403_(TAG_STAND)) return ItemStack.f_41583_;
        ArmorStand stand = resolveStand((ServerLevel) wolf.m_9236_(), data.m_128342_(TAG_STAND));
        if (stand == null) return ItemStack.f_41583_;
        ItemStack held = stand.m_6844_(EquipmentSlot.MAINHAND);
        return isWolfSword(held) ? held : ItemStack.f_41583_;
    }

    public static boolean isWolfSword(ItemStack stack) {
        // The order decides the result. Empty is rejected, then the exclusion tag, then the
        // include tag, then SwordItem. Other tiered non-digger items pass only with a bonus of at
        // least 3.0. Example: 3.0 qualifies, 2.5 does not.
        if (stack.m_41619_()) return false;
        if (stack.m_204117_(SWORDS_EXCLUDED)) return false;
        if (stack.m_204117_(SWORDS)) return true;
        if (stack.m_41720_() instanceof SwordItem) return true;
        return stack.m_41720_() instanceof TieredItem
                && !(stack.m_41720_() instanceof DiggerItem)
                && swordAttackBonus(stack) >= MIN_WEAPON_DAMAGE; // espadas de mods
    }

    /** dano baseado no item, desconsiderando encantamentos/efeitos (so o atributo base) */
    private static float swordAttackBonus(ItemStack stack) {
        float bonus = 0.0F;
        // Only ADDITION modifiers on the attack attribute for the main hand are summed; other
        // operations are ignored. Example: modifiers +5 and -1 give 4.
        for (AttributeModifier modifier : stack.m_41638_(EquipmentSlot.MAINHAND).get(Attributes.f_22281_)) {
            if (modifier.m_22217_() == AttributeModifier.Operation.ADDITION) {
                bonus += (float) modifier.m_22218_();
            }
        }
        // A SwordItem whose summed modifiers are zero or negative falls back to m_43299_; the
        // result is then clamped to at least 0.
        if (bonus <= 0.0F && stack.m_41720_() instanceof SwordItem sword) {
            bonus = sword.m_43299_();
        }
        return Math.max(0.0F, bonus);
    }
}
