// Stand-in for NeoForge's RenderNameTagEvent.
package net.neoforged.neoforge.client.event;

import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.util.TriState;
import net.minecraft.world.entity.Entity;
import net.neoforged.bus.api.Event;

public abstract class RenderNameTagEvent extends Event {
    private final EntityRenderState renderState;

    RenderNameTagEvent(EntityRenderState renderState) { this.renderState = renderState; }

    public EntityRenderState getEntityRenderState() { return renderState; }

    public static class CanRender extends RenderNameTagEvent {
        private final Entity entity;
        private TriState canRender = TriState.DEFAULT;

        public CanRender(Entity entity, EntityRenderState renderState) {
            super(renderState);
            this.entity = entity;
        }

        public Entity getEntity() { return entity; }
        public void setCanRender(TriState canRender) { this.canRender = canRender; }
        public TriState canRender() { return canRender; }
    }

    /**
     * Carries only the render state, while NeoForge's DoRender also carries the pose stack,
     * buffers and light.
     */
    public static class DoRender extends RenderNameTagEvent {
        public DoRender(EntityRenderState renderState) { super(renderState); }
    }
}
