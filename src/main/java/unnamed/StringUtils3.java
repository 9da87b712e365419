/*
 * Treats null, empty and whitespace-only strings alike as blank, so "  " counts as blank.
 */
package unnamed;

import java.util.regex.Pattern;

public class StringUtils3 {

  static {
    Pattern.compile("\\$\\{(.*?)\\}");
  }

  public static boolean isBlank(String str) {
    return str == null || str.trim().isEmpty();
  }
}
