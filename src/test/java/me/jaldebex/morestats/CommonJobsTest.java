/*
 * Runs the MoreStats jobs whose code both loaders share, and reads their results back from each
 * player's custom stats. The cushion and block-transform tests first act as a server-side player,
 * then as a client-side one, which must still get a success result but no stat. The key and colour
 * tests check KeyBindings.isHeld and Color without a world. The helpers sit, use and count build
 * each interaction and read one stat's value.
 */
package me.jaldebex.morestats;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.blaze3d.platform.InputConstants;

import java.util.Map;

import me.jaldebex.morestats.trove.client.KeyBindings;
import me.jaldebex.morestats.trove.util.Color;

import net.minecraft.client.KeyMapping;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.component.BlockTransformer;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.decoration.Cushion;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.BlockTransformers;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.Test;

/** The jobs whose code is the same on both loaders, run under Fabric. */
class CommonJobsTest {
  /**
   * Shared instances, so the blocks clicked in a test and the keys of the transformer map built in
   * use are the same objects.
   */
  private static final Block LOG = new Block("oak_log");
  private static final Block DIRT = new Block("dirt");

  @Test
  void sittingOnAFreeCushionCounts() {
    // A server-side level; only the player in this one should have sits counted.
    Level level = new Level(false);
    ServerPlayer player = new ServerPlayer(level);
    Cushion cushion = new Cushion(level);
    assertSame(InteractionResult.SUCCESS_SERVER, sit(player, cushion));
    // A second sit on the cushion already used leaves the count at 1, and only a fresh cushion
    // brings it to 2.
    sit(player, cushion);
    assertEquals(1, count(player, MoreStats.CUSHION_SIT));
    sit(player, new Cushion(level));
    assertEquals(2, count(player, MoreStats.CUSHION_SIT));

    Level client = new Level(true);
    Player clientPlayer = new Player(client);
    // On the client the interaction still reports SUCCESS, but the stat stays at 0.
    assertSame(InteractionResult.SUCCESS, sit(clientPlayer, new Cushion(client)));
    assertEquals(0, count(clientPlayer, MoreStats.CUSHION_SIT));
  }

  @Test
  void blockTransformsCountTowardTheirTool() {
    ServerPlayer player = new ServerPlayer(new Level(false));
    // Worked count: the axe on a log, the hoe on dirt, the shovel on grass and the brush key on a
    // log all transform, giving 4 for BLOCK_TRANSFORM; stone has no entry in the map, so the
    // second axe use adds nothing.
    use(player, BlockTransformers.AXE, LOG);
    use(player, BlockTransformers.HOE, DIRT);
    use(player, BlockTransformers.SHOVEL, new Block("grass_block"));
    use(player, BlockTransformers.AXE, new Block("stone"));
    // A transformer key other than the three tool keys counts only toward BLOCK_TRANSFORM, so each
    // tool stat ends at 1.
    use(player, ResourceKey.create(Registries.BLOCK_TRANSFORMER, Identifier.fromNamespaceAndPath("morestats", "brush")), LOG);
    assertEquals(4, count(player, MoreStats.BLOCK_TRANSFORM));
    assertEquals(1, count(player, MoreStats.AXE_TRANSFORM));
    assertEquals(1, count(player, MoreStats.HOE_TRANSFORM));
    assertEquals(1, count(player, MoreStats.SHOVEL_TRANSFORM));

    Player clientPlayer = new Player(new Level(true));
    assertSame(InteractionResult.SUCCESS, use(clientPlayer, BlockTransformers.AXE, LOG));
    assertEquals(0, count(clientPlayer, MoreStats.BLOCK_TRANSFORM));
  }

  @Test
  void keyIsHeldOnlyWhileItsKeyIsDown() {
    KeyMapping keyboard = new KeyMapping("key.test.keyboard", InputConstants.Type.KEYBOARD, 70);
    assertFalse(KeyBindings.isHeld(keyboard));
    // HELD_KEYS is static, so code 70 is removed again right after; that also means the mouse
    // check below can pass only through setDown.
    InputConstants.HELD_KEYS.add(70);
    assertTrue(KeyBindings.isHeld(keyboard));
    InputConstants.HELD_KEYS.remove(70);

    KeyMapping mouse = new KeyMapping("key.test.mouse", InputConstants.Type.MOUSE, 70);
    mouse.setDown(true);
    assertTrue(KeyBindings.isHeld(mouse));
    // An unbound mapping with code -1 is not held, and a null mapping gives false instead of
    // throwing.
    assertFalse(KeyBindings.isHeld(new KeyMapping("key.test.unbound", InputConstants.Type.KEYBOARD, -1)));
    assertFalse(KeyBindings.isHeld(null));
  }

  @Test
  void colourRules() {
    // Six hex digits get an opaque alpha of FF; eight digits carry their own alpha, and
    // surrounding spaces are trimmed.
    assertEquals(new Color(0xFF11AA33), Color.parse("#11aa33"));
    assertEquals(new Color(0x8011AA33), Color.parse(" #8011AA33 "));
    // Each of these gives null: no leading #, five digits, a non-hex digit, and null itself.
    for (String text : new String[] {"11AA33", "#11AA3", "#11AA33G", null}) {
      assertNull(Color.parse(text), text);
    }
    // toHex leaves out the alpha when it is FF, while toString keeps it when it is not; both use
    // upper case.
    assertEquals("#11AA33", new Color(0xFF11AA33).toHex());
    assertEquals("#8011AA33", new Color(0x8011AA33).toString());
    // 0xFF80FF has red and blue at 1 and green at 0.5, so its value is 1, its saturation is (1 -
    // 0.5) / 1 = 0.5 and its magenta hue is 300.
    assertArrayEquals(new float[] {300, 0.5F, 1}, Color.ofRgb(0xFF80FF).toHsv(), 0.01F);
    // Expecting pure blue means a hue of 600 is taken modulo 360: 600 - 360 = 240.
    assertEquals(Color.ofRgb(0x0000FF), Color.fromHsv(600, 1, 1));
    // Setting the hue to 0 keeps the alpha set just before, along with blue's full saturation and
    // value, giving 0x80FF0000.
    assertEquals(new Color(0x80FF0000), Color.ofRgb(0x0000FF).withAlpha(0x80).withHue(0));
  }

  private static InteractionResult sit(Player player, Cushion cushion) {
    return cushion.interact(player, InteractionHand.MAIN_HAND, new Vec3(0, 0, 0));
  }

  /** Uses an item whose transformer turns logs, dirt and grass into their transformed blocks on {@code clicked}. */
  private static InteractionResult use(Player player, ResourceKey<BlockTransformer> key, Block clicked) {
    // The transformer is rebuilt on every use; only the registry key in the holder differs between
    // calls, and that key decides which tool stat counts.
    BlockTransformer transformer = new BlockTransformer(Map.of(LOG, new Block("stripped_oak_log"),
        DIRT, new Block("farmland"), new Block("grass_block"), new Block("dirt_path")));
    ItemStack stack = new ItemStack();
    stack.set(DataComponents.BLOCK_TRANSFORMER, new Holder.Reference<>(key, transformer));
    BlockPos pos = new BlockPos(0, 64, 0);
    // The clicked block is placed first so that useOn finds it at pos.
    player.level().setBlock(pos, clicked);
    return new Item().useOn(new UseOnContext(player.level(), player, stack, pos));
  }

  private static int count(Player player, Identifier stat) {
    // Reads the stat through Stats.CUSTOM, the lookup that MoreStats.registerStats fills in.
    return player.getStats().getValue(Stats.CUSTOM.get(stat));
  }
}
