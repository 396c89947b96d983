/*
 * Holds the jobs whose loader code differs, as JUnit tests that FabricJobsTest and ForgeJobsTest
 * each inherit; each subclass supplies only the list where registered key mappings land. Most
 * tests build a fresh Minecraft on the host's run directory, drive it through reloads, ticks, key
 * presses and opening or stopping worlds, and check what the listeners, paths, packs and handlers
 * saw. TestMod registers its early key, start listener, forced pack and first payload types during
 * initialization, so several tests check that these arrive alongside the ones registered here.
 * Subscriptions are opened in try-with-resources so that they close before the next test's client
 * fires events.
 */
package me.jaldebex.morestats;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.blaze3d.platform.InputConstants;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.jaldebex.morestats.trove.client.KeyBindings;
import me.jaldebex.morestats.trove.env.Env;
import me.jaldebex.morestats.trove.event.ClientLifecycle;
import me.jaldebex.morestats.trove.event.ScreenInput;
import me.jaldebex.morestats.trove.event.ScreenLifecycle;
import me.jaldebex.morestats.trove.event.ServerLifecycle;
import me.jaldebex.morestats.trove.event.Subscription;
import me.jaldebex.morestats.trove.network.TroveNetworking;
import me.jaldebex.morestats.trove.resource.BuiltinResourcePack;
import me.jaldebex.morestats.trove.resource.PackActivation;
import me.jaldebex.morestats.trove.util.PathAccessor;
import me.jaldebex.stubs.Host;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.client.main.GameConfig;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.packs.PackSelectionConfig;
import net.minecraft.server.packs.repository.Pack;
import net.minecraft.server.packs.repository.PackCompatibility;
import net.minecraft.server.packs.repository.PackRepository;
import net.minecraft.stats.Stats;

import org.junit.jupiter.api.Test;

/** The jobs whose loader code differs, run on each loader as the stand-in host loaded the mods. */
public abstract class LoaderJobs {
  /** The key mappings that reached the loader. */
  protected abstract List<KeyMapping> registeredKeyMappings();

  /**
   * A new client on the host's run directory; each test that needs one makes its own.
   */
  private static Minecraft client() {
    return new Minecraft(new GameConfig(Host.runDir()));
  }

  @Test
  void customStatsAreRegistered() {
    // Both steps of MoreStats.registerStats must show: the registry entry and the custom stat.
    for (Identifier stat : MoreStats.STATS) {
      assertTrue(BuiltInRegistries.CUSTOM_STAT.containsKey(stat), stat::toString);
      assertTrue(Stats.CUSTOM.contains(stat), stat::toString);
    }
  }

  @Test
  void sideIsTheLoaders() {
    assertEquals(Env.CLIENT, Env.current());
  }

  @Test
  void keyMappingsReachTheLoaderOnce() {
    // Registered during the test, whereas TestMod registered EARLY_KEY during initialization; each
    // must reach the loader exactly once, neither dropped nor doubled.
    KeyMapping late = KeyBindings.register(new KeyMapping("key.test.late", InputConstants.Type.KEYBOARD, 66));
    assertEquals(1, Collections.frequency(registeredKeyMappings(), TestMod.EARLY_KEY));
    assertEquals(1, Collections.frequency(registeredKeyMappings(), late));
  }

  @Test
  void clientLifecycleReachesListeners() {
    List<Object> seen = new ArrayList<>();
    // The reload listener receives phases, and the expected order shows its AFTER phase arriving
    // only once the tick listener has run; closing the client adds stop.
    try (Subscription tick = ClientLifecycle.onTick(() -> seen.add("tick"));
        Subscription reload = ClientLifecycle.onResourceReload(seen::add);
        Subscription stop = ClientLifecycle.onStop(() -> seen.add("stop"))) {
      Minecraft client = client();
      client.reloadResourcePacks();
      client.tick();
      client.close();
    }
    // Set by the start listener that TestMod registered during its initialization.
    assertTrue(TestMod.STARTED.get());
    assertEquals(List.of(ClientLifecycle.Phase.BEFORE, "tick", ClientLifecycle.Phase.AFTER, "stop"), seen);
  }

  @Test
  void screenEventsReachListeners() {
    List<Object> seen = new ArrayList<>();
    Screen screen = new Screen() {
      @Override
      public boolean keyPressed(KeyEvent event) {
        return seen.add(event);
      }
    };
    try (Subscription init = ScreenLifecycle.afterInit(seen::add);
        Subscription input = ScreenInput.subscribe((target, event) -> event.key() == 1)) {
      Minecraft client = client();
      // Opening the screen fires afterInit, which records the screen itself first.
      client.setScreen(screen);
      client.keyPress(new KeyEvent(1, 0, 0));
      client.keyPress(new KeyEvent(2, 0, 0));
    }
    // Comparing against a new KeyEvent relies on KeyEvent comparing by value.
    assertEquals(List.of(screen, new KeyEvent(2, 0, 0)), seen);
  }

  @Test
  void serverLifecycleReachesListeners() {
    List<Object> seen = new ArrayList<>();
    try (Subscription started = ServerLifecycle.onServerStarted(seen::add);
        Subscription stopping = ServerLifecycle.onServerStopping(seen::add)) {
      MinecraftServer server = client().openWorld("lifecycle");
      server.stop();
      // Started and stopping each pass the same server, and the check runs while both
      // subscriptions are still open.
      assertEquals(List.of(server, server), seen);
    }
  }

  @Test
  void worldDirFollowsTheOpenWorld() {
    PathAccessor paths = PathAccessor.current();
    // The game directory is the host's run directory, and config sits directly under it.
    assertEquals(Host.runDir(), paths.getGameDir());
    assertEquals(Host.runDir().resolve("config"), paths.getConfigDir());
    List<Object> seen = new ArrayList<>();
    // Normalized so that the path compares equal however its segments were joined.
    try (Subscription attached = PathAccessor.onWorldDirAttached(() -> seen.add(paths.getWorldDir().normalize()));
        Subscription detached = PathAccessor.onWorldDirDetached(() -> seen.add(paths.isWorldDirAccessible()))) {
      client().openWorld("paths").stop();
    }
    // Opening the world named paths puts its folder at saves/paths under the run directory.
    assertEquals(List.of(Host.runDir().resolve("saves/paths"), false), seen);
  }

  @Test
  void builtinPacksReachTheLoader() {
    // Registered here, after TestMod registered forced during its initialization.
    BuiltinResourcePack.register(
        TestMod.ID, "unforced", Component.literal("Unforced"), PackActivation.DEFAULT_ENABLED, false);
    BuiltinResourcePack.register(TestMod.ID, "broken", Component.literal("Broken"));
    BuiltinResourcePack.register(TestMod.ID, "absent", Component.literal("Absent"));
    // A pack registered under a mod id that is not loaded yields no pack.
    BuiltinResourcePack.register("absent_mod", "forced", Component.literal("Forced"));
    Minecraft client = client();
    client.reloadResourcePacks();
    PackRepository packs = client.getResourcePackRepository();
    assertEquals(PackCompatibility.COMPATIBLE, packs.getPack(TestMod.ID + ":forced").getCompatibility());
    assertEquals(PackCompatibility.TOO_OLD, packs.getPack(TestMod.ID + ":unforced").getCompatibility());
    // Enabled by default, and free to move in the pack list.
    assertEquals(new PackSelectionConfig(false, Pack.Position.TOP, false),
        packs.getPack(TestMod.ID + ":unforced").selectionConfig());
    // These three were registered, but none of them may appear in the repository.
    for (String id : List.of(TestMod.ID + ":broken", TestMod.ID + ":absent", "absent_mod:forced")) {
      assertNull(packs.getPack(id), id);
    }
  }

  @Test
  void clientToServerPayloadsReachTheirHandler() {
    Minecraft client = client();
    client.openWorld("c2s");
    ServerPlayer player = client.getConnection().player();
    TestMod.Message early = new TestMod.Message(TestMod.EARLY_C2S, "early");
    TestMod.Message late = new TestMod.Message(TestMod.LATE_C2S, "late");
    // RECEIVED is static and shared with the other networking test, so it is cleared after the
    // world opens and just before sending.
    TestMod.RECEIVED.clear();
    // EARLY_C2S was registered during TestMod's initialization and LATE_C2S in registerLate; both
    // must reach the handler in send order, each paired with the connection's server player.
    TroveNetworking.sendToServer(early);
    TroveNetworking.sendToServer(late);
    assertEquals(List.of(List.of(early, player), List.of(late, player)), TestMod.RECEIVED);
  }

  @Test
  void serverToClientPayloadsReachTheirHandler() {
    Minecraft client = client();
    client.openWorld("s2c");
    TestMod.Message message = new TestMod.Message(TestMod.S2C, "hello");
    TestMod.RECEIVED.clear();
    // The S2C handler stores only the payload, so the expected list holds the bare message.
    TroveNetworking.sendToClient(client.getConnection().player(), message);
    assertEquals(List.of(message), TestMod.RECEIVED);
  }
}
