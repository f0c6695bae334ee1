// Stand-in for Forge's ProjectileImpactEvent.
package net.minecraftforge.event.entity;

import net.minecraft.world.phys.HitResult;
import net.minecraftforge.eventbus.api.Event;

public class ProjectileImpactEvent extends Event {
    private final HitResult hit;
    private ImpactResult impactResult = ImpactResult.DEFAULT;

    public ProjectileImpactEvent(HitResult hit) { this.hit = hit; }
    public HitResult getRayTraceResult() { return hit; }
    public void setImpactResult(ImpactResult impactResult) { this.impactResult = impactResult; }
    public ImpactResult getImpactResult() { return impactResult; }
    /**
     * Two of Forge's four results; the stop results are absent.
     */
    public enum ImpactResult { DEFAULT, SKIP_ENTITY }
}
