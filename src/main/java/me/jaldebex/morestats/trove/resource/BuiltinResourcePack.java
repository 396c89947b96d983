package me.jaldebex.morestats.trove.resource;

import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;

/**
 * Registry of built-in resource packs. Registrations are collected here and forwarded to the installed
 * {@link Bridge}, including any made before the bridge was installed.
 */
public final class BuiltinResourcePack {
  public record Registration(
      Identifier id,
      String modId,
      Component packName,
      PackActivation activation,
      boolean forceVersionCompat) {
    public Registration {
      Objects.requireNonNull(id, "id");
      Objects.requireNonNull(modId, "modId");
      Objects.requireNonNull(packName, "packName");
      Objects.requireNonNull(activation, "activation");
    }
  }

  /** Receives pack registrations once installed via {@link #bootstrap(Bridge)}. */
  @FunctionalInterface
  public interface Bridge {
    void onRegister(Registration registration);
  }

  private static final List<Registration> REGISTRATIONS = new CopyOnWriteArrayList<>();
  private static final Set<String> FORCED_IDS = ConcurrentHashMap.newKeySet();
  private static volatile Bridge bridge;

  private BuiltinResourcePack() {}

  /**
   * Registers a built-in pack with {@link PackActivation#NORMAL} activation and version-compatibility forced.
   *
   * @param modId    the mod namespace owning the pack
   * @param packId   the pack identifier path
   * @param packName the human-readable pack name shown to players
   */
  public static void register(String modId, String packId, Component packName) {
    register(modId, packId, packName, PackActivation.NORMAL, true);
  }

  /**
   * Registers a built-in pack.
   *
   * @param modId               the mod namespace owning the pack
   * @param packId              the pack identifier path
   * @param packName            the human-readable pack name shown to players
   * @param activation          how the pack is enabled by default
   * @param forceVersionCompat  whether version-compatibility is forced for the pack
   */
  public static void register(
      String modId, String packId, Component packName, PackActivation activation, boolean forceVersionCompat) {
    Identifier id = Identifier.fromNamespaceAndPath(modId, packId);
    Registration registration = new Registration(id, modId, packName, activation, forceVersionCompat);
    REGISTRATIONS.add(registration);
    if (forceVersionCompat) {
      FORCED_IDS.add(id.toString());
    }
    Bridge current = bridge;
    if (current != null) {
      current.onRegister(registration);
    }
  }

  /**
   * Returns an immutable snapshot of all registered built-in packs.
   *
   * @return the registered pack registrations
   */
  public static List<Registration> registrations() {
    return List.copyOf(REGISTRATIONS);
  }

  /**
   * Reports whether version-compatibility is forced for the pack with the given full identifier.
   *
   * @param id the fully-qualified pack id (namespace and path)
   * @return {@code true} if version-compatibility is forced for the pack
   */
  public static boolean shouldForceVersionCompat(String id) {
    return FORCED_IDS.contains(id);
  }

  /**
   * Installs the bridge and immediately replays all registrations made so far.
   *
   * @param impl the bridge to install
   */
  public static void bootstrap(Bridge impl) {
    Objects.requireNonNull(impl, "impl");
    bridge = impl;
    for (Registration registration : REGISTRATIONS) {
      impl.onRegister(registration);
    }
  }
}
