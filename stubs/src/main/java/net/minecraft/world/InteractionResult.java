// Stand-in for Minecraft 26.3.
package net.minecraft.world;

public sealed interface InteractionResult {
  Success SUCCESS = new Success();
  Success SUCCESS_SERVER = new Success();
  Pass PASS = new Pass();
  final class Success implements InteractionResult {}
  final class Pass implements InteractionResult {}
}
