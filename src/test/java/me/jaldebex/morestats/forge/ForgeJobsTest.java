/*
 * Runs the loader jobs on Forge, counting key mappings in RegisterKeyMappingsEvent's list.
 */
package me.jaldebex.morestats.forge;

import java.util.List;

import me.jaldebex.morestats.LoaderJobs;

import net.minecraft.client.KeyMapping;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;

class ForgeJobsTest extends LoaderJobs {
  @Override
  protected List<KeyMapping> registeredKeyMappings() {
    return RegisterKeyMappingsEvent.REGISTERED;
  }
}
