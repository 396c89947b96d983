package me.jaldebex.morestats.trove.resource;

/**
 * How a built-in resource pack is activated.
 */
public enum PackActivation {
  NORMAL,
  DEFAULT_ENABLED,
  /** Always enabled. */
  ALWAYS_ENABLED,
}
