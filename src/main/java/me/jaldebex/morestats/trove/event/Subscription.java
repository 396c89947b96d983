package me.jaldebex.morestats.trove.event;

/**
 * Cancel handle returned by every Trove subscribe call. Call {@link #close()} to remove the
 * listener; works with try-with-resources.
 */
@FunctionalInterface
public interface Subscription extends AutoCloseable {
  @Override
  void close();
}
