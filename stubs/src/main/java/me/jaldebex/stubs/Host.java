// The stand-in host: a Java agent that applies the mods' mixins with the real Mixin library, then
// loads the mods as Fabric or Forge would. Argument: fabric or forge, then client (default) or server.
package me.jaldebex.stubs;

import com.google.gson.*;
import com.llamalad7.mixinextras.*;
import java.io.*;
import java.lang.instrument.*;
import java.lang.reflect.*;
import java.net.*;
import java.nio.charset.*;
import java.nio.file.*;
import java.security.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import net.fabricmc.api.*;
import net.fabricmc.loader.api.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraftforge.api.distmarker.*;
import net.minecraftforge.client.event.*;
import net.minecraftforge.fml.*;
import net.minecraftforge.fml.ModContainer;
import net.minecraftforge.fml.event.lifecycle.*;
import net.minecraftforge.fml.javafmlmod.*;
import net.minecraftforge.fml.loading.*;
import net.minecraftforge.registries.*;
import org.apache.maven.artifact.versioning.*;
import org.objectweb.asm.*;
import org.objectweb.asm.tree.*;
import org.spongepowered.asm.launch.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.*;

public final class Host {
  private static final Pattern TOML_VALUE = Pattern.compile("(?m)^\\s*(\\w+)\\s*=\\s*\"([^\"]*)\"");
  private Host() {}

  /** A mod found on the class path: its root folder, mixin configs and Fabric main entry points. */
  private record Mod(String id, String version, Path root, List<String> mixins, List<String> entrypoints) {}

  /** The run folder: the system property morestats.runDir, else run/ in the working directory. */
  public static Path runDir() { return Path.of(System.getProperty("morestats.runDir", "run")).toAbsolutePath(); }
  public static void premain(String args, Instrumentation instrumentation) throws Exception {
    String[] options = (args == null ? "" : args).split(",");
    boolean forge = options[0].equals("forge");
    boolean client = options.length < 2 || options[1].equals("client");
    List<Mod> mods = forge ? forgeMods() : fabricMods();
    startMixin(instrumentation, mods, client);
    if (forge) {
      loadForge(mods, client);
    } else {
      loadFabric(mods, client);
    }
  }
  private static void startMixin(Instrumentation instrumentation, List<Mod> mods, boolean client) throws Exception {
    System.setProperty("mixin.service", HostMixinService.class.getName());
    System.setProperty("log4j.provider", "org.apache.logging.log4j.simple.internal.SimpleProvider");
    MixinBootstrap.init();
    for (Mod mod : mods) {
      mod.mixins().forEach(Mixins::addConfiguration);
    }
    IMixinTransformer transformer = HostMixinService.transformerFactory.createTransformer();
    MixinExtrasBootstrap.init();
    MixinEnvironment.getDefaultEnvironment().setSide(client ? MixinEnvironment.Side.CLIENT : MixinEnvironment.Side.SERVER);
    Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
    gotoPhase.setAccessible(true);
    gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
    gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
    instrumentation.addTransformer(new ClassFileTransformer() {
      public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
        // Only classes under net/minecraft/ and com/mojang/ pass through the Mixin transformer, so
        // mixins aimed at other packages are never applied here, unlike a real loader, which runs
        // Mixin over mod classes too.
        if (name == null || !(name.startsWith("net/minecraft/") || name.startsWith("com/mojang/"))) {
          return null;
        }
        try {
          return transformer.transformClassBytes(name.replace('/', '.'), name.replace('/', '.'), bytes);
        } catch (RuntimeException | Error e) {
          e.printStackTrace(); // the JVM would drop it without a word
          throw e;
        }
      }
    });
  }
  private static List<Mod> fabricMods() throws Exception {
    List<Mod> mods = new ArrayList<>();
    for (URL url : Collections.list(ClassLoader.getSystemResources("fabric.mod.json"))) {
      Path file = path(url);
      JsonObject meta = JsonParser.parseString(Files.readString(file)).getAsJsonObject();
      JsonObject entrypoints = meta.has("entrypoints") ? meta.getAsJsonObject("entrypoints") : new JsonObject();
      mods.add(new Mod(meta.get("id").getAsString(), meta.get("version").getAsString(), file.getParent(),
          strings(meta.getAsJsonArray("mixins")), strings(entrypoints.getAsJsonArray("main"))));
    }
    return mods;
  }
  private static List<String> strings(JsonArray array) {
    List<String> strings = new ArrayList<>();
    if (array != null) {
      array.forEach(element -> strings.add(element.getAsString()));
    }
    return strings;
  }
  private static void loadFabric(List<Mod> mods, boolean client) throws Exception {
    FabricLoader loader = FabricLoader.getInstance();
    loader.environmentType = client ? EnvType.CLIENT : EnvType.SERVER;
    for (Mod mod : mods) {
      loader.mods.put(mod.id(), file -> Optional.of(mod.root().resolve(file)).filter(Files::exists));
    }
    // Only each mod's main entrypoints run, as ModInitializer; Fabric Loader would also run client
    // entrypoints on the client and server ones on a dedicated server.
    for (Mod mod : mods) {
      for (String entrypoint : mod.entrypoints()) {
        ((ModInitializer) Class.forName(entrypoint).getConstructor().newInstance()).onInitialize();
      }
    }
  }
  private static List<Mod> forgeMods() throws Exception {
    List<Mod> mods = new ArrayList<>();
    for (URL url : Collections.list(ClassLoader.getSystemResources("META-INF/mods.toml"))) {
      Path file = path(url);
      Map<String, List<String>> values = new HashMap<>();
      // The regex reads only key = "quoted string" lines and ignores tables, so a key repeated
      // under several tables collects all its values in file order and getFirst takes the
      // earliest; Forge parses the file as real TOML.
      Matcher matcher = TOML_VALUE.matcher(Files.readString(file));
      while (matcher.find()) {
        values.computeIfAbsent(matcher.group(1), key -> new ArrayList<>()).add(matcher.group(2));
      }
      mods.add(new Mod(values.get("modId").getFirst(), values.get("version").getFirst(),
          file.getParent().getParent(), values.getOrDefault("config", List.of()), List.of()));
    }
    return mods;
  }

  /** Constructs each mod's @Mod class, then posts the mod-bus events in Forge's order. */
  private static void loadForge(List<Mod> mods, boolean client) throws Exception {
    FMLEnvironment.dist = client ? Dist.CLIENT : Dist.DEDICATED_SERVER;
    List<FMLJavaModLoadingContext> contexts = new ArrayList<>();
    for (Mod mod : mods) {
      ModList.FILES.put(mod.id(), new ModList.ModFile(mod.root(), new DefaultArtifactVersion(mod.version())));
    }
    for (Mod mod : mods) {
      FMLJavaModLoadingContext context = new FMLJavaModLoadingContext(new ModContainer(mod.id()));
      modClass(mod).getConstructor(FMLJavaModLoadingContext.class).newInstance(context);
      contexts.add(context);
    }
    for (Registry<?> registry : BuiltInRegistries.REGISTRIES) {
      post(contexts, RegisterEvent.class, new RegisterEvent(registry));
    }
    post(contexts, FMLCommonSetupEvent.class, new FMLCommonSetupEvent());
    if (client) {
      post(contexts, FMLClientSetupEvent.class, new FMLClientSetupEvent());
      RegisterKeyMappingsEvent.BUS.post(new RegisterKeyMappingsEvent());
    }
  }
  private static <T> void post(List<FMLJavaModLoadingContext> contexts, Class<T> type, T event) {
    contexts.forEach(context -> context.getModBusGroup().bus(type).post(event));
  }
  private static Class<?> modClass(Mod mod) throws Exception {
    try (Stream<Path> files = Files.walk(mod.root())) {
      for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
        ClassNode node = new ClassNode();
        new ClassReader(Files.readAllBytes(file)).accept(node, ClassReader.SKIP_CODE);
        for (AnnotationNode annotation : node.visibleAnnotations == null ? List.<AnnotationNode>of() : node.visibleAnnotations) {
          // An annotation's values list alternates element names and values, so index 1 is the
          // first element's value; the mod id must be the @Mod annotation's first element.
          if (annotation.desc.equals("Lnet/minecraftforge/fml/common/Mod;") && mod.id().equals(annotation.values.get(1))) {
            return Class.forName(node.name.replace('/', '.'));
          }
        }
      }
    }
    throw new IllegalStateException("No @Mod class for " + mod.id());
  }
  private static Path path(URL url) throws Exception {
    URI uri = url.toURI();
    if (uri.getScheme().equals("jar")) {
      try {
        FileSystems.newFileSystem(uri, Map.of());
      } catch (FileSystemAlreadyExistsException e) {
        // opened for another file of the same jar
      }
    }
    return Path.of(uri);
  }

  /** Prints each custom stat in the registry with its display-name key and name. */
  public static void printStats() {
    Map<String, JsonObject> languages = new HashMap<>();
    for (Identifier id : BuiltInRegistries.CUSTOM_STAT.keySet()) {
      String key = id.toLanguageKey("stat");
      JsonObject lang = languages.computeIfAbsent(id.getNamespace(), namespace -> JsonParser.parseReader(new InputStreamReader(
          ClassLoader.getSystemResourceAsStream("assets/" + namespace + "/lang/en_us.json"), StandardCharsets.UTF_8)).getAsJsonObject());
      System.out.println("custom stat " + id + ": " + key + " = " + lang.get(key).getAsString());
    }
  }
}
