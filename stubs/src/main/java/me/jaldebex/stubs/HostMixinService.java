// The stand-in host's Mixin service: classes and their bytes from the class path, and the global properties.
package me.jaldebex.stubs;

import java.io.*;
import java.net.*;
import java.util.*;
import java.util.concurrent.*;
import org.objectweb.asm.*;
import org.objectweb.asm.tree.*;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.logging.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;
import org.spongepowered.asm.service.mojang.*;

public final class HostMixinService extends MixinServiceAbstract
    implements IClassProvider, IClassBytecodeProvider, IGlobalPropertyService {
  static IMixinTransformerFactory transformerFactory;
  private static final Map<IPropertyKey, Object> PROPERTIES = new ConcurrentHashMap<>();
  public String getName() { return "MoreStats stand-in host"; }
  public boolean isValid() { return true; }
  public void offer(IMixinInternal internal) {
    if (internal instanceof IMixinTransformerFactory factory) {
      transformerFactory = factory;
    }
    super.offer(internal);
  }
  protected ILogger createLogger(String name) { return new LoggerAdapterLog4j2(name); }
  public IClassProvider getClassProvider() { return this; }
  public IClassBytecodeProvider getBytecodeProvider() { return this; }
  public ITransformerProvider getTransformerProvider() { return null; }
  public IClassTracker getClassTracker() { return null; }
  public IMixinAuditTrail getAuditTrail() { return null; }
  public Collection<String> getPlatformAgents() { return List.of(); }
  public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
  public InputStream getResourceAsStream(String name) { return ClassLoader.getSystemResourceAsStream(name); }
  public URL[] getClassPath() { return new URL[0]; }
  public Class<?> findClass(String name) throws ClassNotFoundException { return findClass(name, true); }
  public Class<?> findClass(String name, boolean initialize) throws ClassNotFoundException {
    return Class.forName(name, initialize, ClassLoader.getSystemClassLoader());
  }
  public Class<?> findAgentClass(String name, boolean initialize) throws ClassNotFoundException {
    return findClass(name, initialize);
  }
  public ClassNode getClassNode(String name) throws ClassNotFoundException, IOException {
    return getClassNode(name, true, 0);
  }
  public ClassNode getClassNode(String name, boolean runTransformers) throws ClassNotFoundException, IOException {
    return getClassNode(name, runTransformers, 0);
  }

  /** The untransformed class, read from its .class resource. */
  public ClassNode getClassNode(String name, boolean runTransformers, int flags)
      throws ClassNotFoundException, IOException {
    // runTransformers is ignored: the class is always read untransformed from its .class resource,
    // whereas Mixin's interface lets the caller ask for the platform's transformers to run first.
    try (InputStream in = getResourceAsStream(name.replace('.', '/') + ".class")) {
      if (in == null) {
        throw new ClassNotFoundException(name);
      }
      ClassNode node = new ClassNode();
      new ClassReader(in).accept(node, flags);
      return node;
    }
  }
  private record Key(String name) implements IPropertyKey {}
  public IPropertyKey resolveKey(String name) { return new Key(name); }
  @SuppressWarnings("unchecked")
  public <T> T getProperty(IPropertyKey key) { return (T) PROPERTIES.get(key); }
  public void setProperty(IPropertyKey key, Object value) { PROPERTIES.put(key, value); }
  @SuppressWarnings("unchecked")
  public <T> T getProperty(IPropertyKey key, T defaultValue) { return (T) PROPERTIES.getOrDefault(key, defaultValue); }
  public String getPropertyString(IPropertyKey key, String defaultValue) {
    return Objects.toString(PROPERTIES.get(key), defaultValue);
  }
}
