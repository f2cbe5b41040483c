/*
 * Drives the mod's name-tag handlers through Main.tag, which builds an entity from a line of
 * words, posts CanRender and, if a tag is drawn, DoRender, then returns the type with the tag text
 * or "no tag".
 */
package net.mcreator.truthtag;

import static org.junit.Assert.assertEquals;

import net.minecraft.client.main.Main;
import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.util.TriState;
import net.minecraft.world.entity.Entity;
import net.neoforged.neoforge.client.event.RenderNameTagEvent;
import org.junit.Test;

public class TruthTagRendererTest {
    private static void assertTag(String tag, String line) {
        assertEquals(tag, Main.tag(line));
    }

    @Test
    public void mobTagIsForcedOnAndShowsHealth() {
        assertTag("zombie: zombie§c ❤ §a15 / 20", "zombie 15 20 10");
    }

    @Test
    public void playersInvisibleAndFarMobsKeepVanillaChoice() {
        assertTag("steve: Steve", "steve 20 20 5 player Steve");
        assertTag("steve: no tag", "steve 20 20 5 player");
        assertTag("cow: no tag", "cow 15 20 10 invisible");
        // With the player at x 0, distances 65 and 64 square to 4225 and 4096, so the expected
        // cutoff lies between them.
        assertTag("cow: no tag", "cow 15 20 65");
        assertTag("cow: cow§c ❤ §a15 / 20", "cow 15 20 64");
    }

    @Test
    public void tagTextFollowsHealthAndName() {
        assertTag("cow: cow§c ❤ §a10 / 20", "cow 10 20 1");
        // Expected colour is green at 10 of 20, yellow at 5, red at 4, and red with a zero
        // maximum.
        assertTag("cow: cow§c ❤ §e5 / 20", "cow 5 20 1");
        assertTag("cow: cow§c ❤ §c4 / 20", "cow 4 20 1");
        assertTag("cow: cow§c ❤ §c0 / 0", "cow 0 0 1");
        assertTag("cow: Daisy May§c ❤ §a20 / 20", "cow 20 20 1 Daisy May");
    }

    @Test
    public void nonLivingRenderStateStaysDefault() {
        var event = Main.BUS.post(new RenderNameTagEvent.CanRender(new Entity(), new EntityRenderState()));
        assertEquals(TriState.DEFAULT, event.canRender());
    }
}
