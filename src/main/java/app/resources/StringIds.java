/*
 * Holds one string resource id, which a static initializer assigns.
 */
package app.resources;

/**
 * String resource ids.
 */
public final class StringIds {
  public static final int mtrl_badge_content_description;

  static {
    mtrl_badge_content_description = 2131689472;
  }
}
