// Stand-in for Minecraft 26.3: a buffer that a payload is written into and read back from.
package net.minecraft.network;

import java.io.*;

public class RegistryFriendlyByteBuf {
  private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
  private final DataOutputStream out = new DataOutputStream(bytes);
  private DataInputStream in;
  public RegistryFriendlyByteBuf writeUtf(String value) {
    try {
      out.writeUTF(value);
      return this;
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }
  public String readUtf() {
    try {
      if (in == null) {
        in = new DataInputStream(new ByteArrayInputStream(bytes.toByteArray()));
      }
      return in.readUTF();
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }
}
