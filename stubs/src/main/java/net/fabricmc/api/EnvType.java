// Stand-in for Fabric Loader 0.19.5.
package net.fabricmc.api;

public enum EnvType {
  CLIENT, SERVER
}
