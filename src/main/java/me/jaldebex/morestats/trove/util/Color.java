package me.jaldebex.morestats.trove.util;

/**
 * An immutable, {@code int}-backed color with three components (rgb) and an optional fourth (argb).
 *
 * @param argb the argb-formatted int (0xAARRGGBB)
 */
public record Color(int argb) {
  /**
   * Creates a color from an rgb-formatted int (0xRRGGBB), assigning the alpha channel to ff.
   *
   * @param rgb the rgb-formatted int
   *
   * @return the created color instance
   */
  public static Color ofRgb(int rgb) {
    return new Color(0xFF000000 | (rgb & 0x00FFFFFF));
  }

  /**
   * Creates a color from its components, clamping each to [0-255].
   *
   * @param alpha the alpha component [0-255]
   * @param red   the red component [0-255]
   * @param green the green component [0-255]
   * @param blue  the blue component [0-255]
   *
   * @return the created color instance
   */
  public static Color of(int alpha, int red, int green, int blue) {
    return new Color(
        (clampChannel(alpha) << 24) | (clampChannel(red) << 16) | (clampChannel(green) << 8) | clampChannel(blue));
  }

  /**
   * Creates a color from hsv metadata, assigning the alpha channel to ff.
   *
   * @param hue        the hue [0-360]
   * @param saturation the saturation [0.0-1.0]
   * @param value      the value [0.0-1.0]
   *
   * @return the created color instance
   */
  public static Color fromHsv(float hue, float saturation, float value) {
    return fromHsv(hue, saturation, value, 0xFF);
  }

  /**
   * Creates a color from hsv metadata.
   *
   * @param hue        the hue [0-360]
   * @param saturation the saturation [0.0-1.0]
   * @param value      the value [0.0-1.0]
   * @param alpha      the alpha component [0-255]
   *
   * @return the created color instance
   */
  public static Color fromHsv(float hue, float saturation, float value, int alpha) {
    float h = wrapHue(hue);
    float s = clampUnit(saturation);
    float v = clampUnit(value);

    float chroma = v * s;
    float x = chroma * (1.0F - Math.abs((h / 60.0F) % 2.0F - 1.0F));
    float m = v - chroma;

    float r;
    float g;
    float b;
    switch ((int) (h / 60.0F)) {
      case 0 -> {
        r = chroma;
        g = x;
        b = 0.0F;
      }
      case 1 -> {
        r = x;
        g = chroma;
        b = 0.0F;
      }
      case 2 -> {
        r = 0.0F;
        g = chroma;
        b = x;
      }
      case 3 -> {
        r = 0.0F;
        g = x;
        b = chroma;
      }
      case 4 -> {
        r = x;
        g = 0.0F;
        b = chroma;
      }
      default -> {
        r = chroma;
        g = 0.0F;
        b = x;
      }
    }

    return Color.of(alpha, Math.round((r + m) * 255.0F), Math.round((g + m) * 255.0F), Math.round((b + m) * 255.0F));
  }

  /**
   * Creates a color from hex metadata (e.g., #RRGGBB or #AARRGGBB).
   *
   * @param text the hex-formatted string to parse
   *
   * @return the parsed color instance, or null if parsing fails
   */
  public static Color parse(String text) {
    if (text == null) {
      return null;
    }
    String hex = text.strip();

    if (hex.length() != 7 && hex.length() != 9) {
      return null;
    }
    if (hex.charAt(0) != '#') {
      return null;
    }

    long value;
    try {
      value = Long.parseLong(hex.substring(1), 16);
    } catch (NumberFormatException e) {
      return null;
    }
    if (hex.length() == 7) {
      return Color.ofRgb((int) value);
    }
    return new Color((int) value);
  }

  /**
   * @return the hex representation (e.g., #RRGGBB), or (when the alpha &lt; ff) (e.g., #AARRGGBB)
   */
  public String toHex() {
    // If the alpha channel is ff then only use rgb
    if (this.alpha() == 0xFF) {
      return String.format("#%06X", this.rgb());
    }
    return String.format("#%08X", this.argb);
  }

  /**
   * @return the rgb-formatted int (0x00RRGGBB)
   */
  public int rgb() {
    return this.argb & 0x00FFFFFF;
  }

  /**
   * @return the alpha component [0-255]
   */
  public int alpha() {
    return (this.argb >>> 24) & 0xFF;
  }

  /**
   * @return the red component [0-255]
   */
  public int red() {
    return (this.argb >>> 16) & 0xFF;
  }

  /**
   * @return the green component [0-255]
   */
  public int green() {
    return (this.argb >>> 8) & 0xFF;
  }

  /**
   * @return the blue component [0-255]
   */
  public int blue() {
    return this.argb & 0xFF;
  }

  /**
   * @return the hsv representation ([0-360, 0.0-1.0, 0.0-1.0])
   */
  public float[] toHsv() {
    float r = this.red() / 255.0F;
    float g = this.green() / 255.0F;
    float b = this.blue() / 255.0F;

    float max = Math.max(r, Math.max(g, b));
    float min = Math.min(r, Math.min(g, b));
    float delta = max - min;

    float hue;
    if (delta == 0.0F) {
      hue = 0.0F;
    } else if (max == r) {
      hue = 60.0F * (((g - b) / delta) % 6.0F);
    } else if (max == g) {
      hue = 60.0F * (((b - r) / delta) + 2.0F);
    } else {
      hue = 60.0F * (((r - g) / delta) + 4.0F);
    }

    float saturation = max == 0.0F ? 0.0F : delta / max;
    float value = max;

    return new float[] {wrapHue(hue), saturation, value};
  }

  /**
   * Creates a new color based on this color, but with the alpha channel replaced.
   *
   * @param alpha the alpha component [0-255]
   *
   * @return the modified color instance
   */
  public Color withAlpha(int alpha) {
    return new Color((clampChannel(alpha) << 24) | this.rgb());
  }

  /**
   * Creates a new color based on this color, but with the hue component replaced.
   *
   * @param hue the hue component
   *
   * @return the modified color instance
   */
  public Color withHue(float hue) {
    float[] hsv = this.toHsv();
    return fromHsv(hue, hsv[1], hsv[2], this.alpha());
  }

  /**
   * Creates a new color based on this color, but with the saturation component replaced.
   *
   * @param saturation the saturation component
   *
   * @return the modified color instance
   */
  public Color withSaturation(float saturation) {
    float[] hsv = this.toHsv();
    return fromHsv(hsv[0], saturation, hsv[2], this.alpha());
  }

  /**
   * Creates a new color based on this color, but with the value component replaced.
   *
   * @param value the value component
   *
   * @return the modified color instance
   */
  public Color withValue(float value) {
    float[] hsv = this.toHsv();
    return fromHsv(hsv[0], hsv[1], value, this.alpha());
  }

  @Override
  public String toString() {
    return this.toHex();
  }

  private static int clampChannel(int channel) {
    return Math.min(255, Math.max(0, channel));
  }

  private static float clampUnit(float value) {
    return Math.min(1.0F, Math.max(0.0F, value));
  }

  private static float wrapHue(float hue) {
    return ((hue % 360.0F) + 360.0F) % 360.0F;
  }
}
