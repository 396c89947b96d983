package me.jaldebex.morestats.trove;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/** Shared logger for the Trove utilities. */
public final class Trove {
  public static final Logger LOGGER = LogManager.getLogger("trove");

  private Trove() {}
}
