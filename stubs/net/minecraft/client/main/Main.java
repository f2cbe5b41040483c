// Stand-in for the game's client main: runs the mod on a real bus as FML and the game do.
package net.minecraft.client.main;

import java.util.Scanner;

import net.mcreator.truthtag.TruthTagRenderer;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.network.chat.Component;
import net.minecraft.util.TriState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.client.event.RenderNameTagEvent;

public class Main {
    public static final IEventBus BUS = BusBuilder.builder().build();

    static {
        BUS.register(TruthTagRenderer.class);
        Minecraft.getInstance().player = new Player();
    }

    public static void main(String[] args) {
        // Reads stdin lines and prints their tags, where the game's Main launches the client.
        new Scanner(System.in).useDelimiter("\\R+").forEachRemaining(line -> System.out.println(tag(line)));
    }

    // TYPE HEALTH MAX DISTANCE [player] [invisible] [CUSTOM NAME...]
    public static String tag(String line) {
        // The game's Main has no such method; it feeds the handlers an entity built from the
        // words.
        String[] w = line.trim().split("\\s+");
        int i = 4;
        var entity = i < w.length && w[i].equals("player") ? new Player() : new LivingEntity();
        if (entity instanceof Player) i++;
        entity.invisible = i < w.length && w[i].equals("invisible");
        if (entity.invisible) i++;
        if (i < w.length) entity.customName = Component.literal(line.trim().split("\\s+", i + 1)[i]);
        entity.type = new EntityType(w[0]);
        entity.health = Float.parseFloat(w[1]);
        entity.maxHealth = Float.parseFloat(w[2]);
        entity.x = Double.parseDouble(w[3]);

        var state = new LivingEntityRenderState();
        var canRender = BUS.post(new RenderNameTagEvent.CanRender(entity, state)).canRender();
        // Vanilla's rule: DEFAULT draws custom names alone.
        if (canRender == TriState.FALSE || canRender == TriState.DEFAULT && entity.customName == null)
            return w[0] + ": no tag";
        state.nameTag = entity.customName != null ? entity.customName : entity.type.getDescription();
        BUS.post(new RenderNameTagEvent.DoRender(state));
        return w[0] + ": " + state.nameTag.text();
    }
}
