/*
 * Runs the loader jobs on Fabric, taking key mappings from Fabric's registered list, and adds a
 * check of TroveNetworking.canSend.
 */
package me.jaldebex.morestats;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import me.jaldebex.morestats.trove.network.TroveNetworking;

import net.fabricmc.fabric.api.client.keymapping.v1.KeyMappingHelper;
import net.minecraft.client.KeyMapping;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class FabricJobsTest extends LoaderJobs {
  /**
   * TestMod hooks registerLate only to Forge's common setup, so under Fabric this class calls it
   * once before any test runs.
   */
  @BeforeAll
  static void registerAfterTheBridge() {
    TestMod.registerLate();
  }

  @Override
  protected List<KeyMapping> registeredKeyMappings() {
    return KeyMappingHelper.REGISTERED;
  }

  @Test
  void canSendFollowsTheClientsReceivers() {
    ServerPlayer player = new ServerPlayer(new Level(false));
    // canSend is true for S2C, which has a client receiver, and false for the server-bound
    // EARLY_C2S.
    assertTrue(TroveNetworking.canSend(player, TestMod.S2C));
    assertFalse(TroveNetworking.canSend(player, TestMod.EARLY_C2S));
  }
}
