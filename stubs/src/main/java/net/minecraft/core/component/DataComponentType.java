// Stand-in for Minecraft 26.3.
package net.minecraft.core.component;

public final class DataComponentType<T> {}
