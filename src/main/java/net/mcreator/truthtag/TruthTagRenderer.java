package net.mcreator.truthtag;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.network.chat.Component;
import net.minecraft.util.TriState;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.EventPriority;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RenderNameTagEvent;

/**
 *  TRUTH TAG RENDERER
 *
 *  Runs via the NeoForge EventBus (Dist.CLIENT).
 *  For living entities on screen (except players and invisible ones) it:
 *    1. Enables name-tag rendering  (CanRender → TRUE)
 *    2. Rewrites the tag to:  [Name]  ❤  [current / max]
 */
@EventBusSubscriber(Dist.CLIENT)
public class TruthTagRenderer {

    /**
     * Side-channel: maps every active LivingEntityRenderState →
     * the live LivingEntity it was populated from.
     * WeakHashMap lets GC clean up states as soon as they're gone.
     */
    public static final Map<LivingEntityRenderState, LivingEntity> ENTITY_BY_STATE
            = new WeakHashMap<>();

    // Fills ENTITY_BY_STATE before onCanRender reads it.
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public static void onMapEntity(RenderNameTagEvent.CanRender event) {
        if (event.getEntity() instanceof LivingEntity entity
                && event.getEntityRenderState() instanceof LivingEntityRenderState state)
            ENTITY_BY_STATE.put(state, entity);
    }

    // ──────────────────────────────────────────────────────────────
    //  Step 1 — force the tag to be rendered for living entities.
    // ──────────────────────────────────────────────────────────────
    @SubscribeEvent
    public static void onCanRender(RenderNameTagEvent.CanRender event) {
        // Only LivingEntityRenderState gets the forced TRUE.
        // Everything else keeps vanilla visibility behaviour.
        if (!(event.getEntityRenderState() instanceof LivingEntityRenderState)) return;

        // Skip players and invisible entities.
        LivingEntity entity = ENTITY_BY_STATE.get(event.getEntityRenderState());
        // An entity missing from the map skips these filters, so its tag is still forced to
        // render.
        if (entity != null) {
            if (entity instanceof Player) return;
            if (entity.isInvisible()) return;

            // World-space squared distance check — range culling (64 blocks)
            var mc = Minecraft.getInstance();
            // 4096 is 64 squared; comparing squared distances avoids a square root.
            if (mc.player != null && mc.player.distanceToSqr(entity) > 4096.0) return;
        }

        // TRUE overrides vanilla visibility; the early returns above leave the event's existing
        // value in place.
        event.setCanRender(TriState.TRUE);
    }

    // ──────────────────────────────────────────────────────────────
    //  Step 2 — replace the tag text with “Name  ❤  cur / max”.
    // ──────────────────────────────────────────────────────────────
    @SubscribeEvent
    public static void onDoRender(RenderNameTagEvent.DoRender event) {
        if (!(event.getEntityRenderState() instanceof LivingEntityRenderState livingState)) return;

        // With no mapped entity the name tag stays as vanilla set it.
        LivingEntity entity = ENTITY_BY_STATE.get(livingState);
        if (entity == null) return;
        if (entity instanceof Player) return;
        if (entity.isInvisible()) return;

        // --- resolve entity name ---------------------------------------------------
        Component name = (entity.hasCustomName() && entity.getCustomName() != null)
                ? entity.getCustomName()
                : entity.getType().getDescription();

        // --- resolve health --------------------------------------------------------
        float hp    = entity.getHealth();
        float max   = entity.getMaxHealth();
        // A max of zero gives ratio 0, which shows red instead of dividing by zero.
        float ratio = max > 0.0f ? hp / max : 0.0f;

        // The order matters because the red check must overwrite yellow. For example, 3/20 = 0.15
        // is red, 8/20 = 0.4 is yellow, and exactly 0.5 stays green.
        ChatFormatting hpColor = ChatFormatting.GREEN;
        if (ratio < 0.5f) hpColor = ChatFormatting.YELLOW;
        if (ratio < 0.25f) hpColor = ChatFormatting.RED;

        // --- build the tag:  [Name]  ❤  [hp / max] --------------------------------
        // "%.0f" rounds half up, so 7.5 health shows as "8 / 20".
        Component tag = Component.literal("")
                .append(name)
                .append(Component.literal(" \u2764 ").withStyle(ChatFormatting.RED))  // ❤
                .append(Component.literal(String.format("%.0f / %.0f", hp, max))
                            .withStyle(hpColor));

        livingState.nameTag = tag;
    }
}
