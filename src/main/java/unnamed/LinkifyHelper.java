// androidx.core.text.util.LinkifyCompat (addLinks)
package unnamed;

import android.text.Spannable;
import android.text.util.Linkify;

import androidx.core.text.util.LinkifyCompat;

import java.util.regex.Pattern;

public class LinkifyHelper {
  /**
   * Links each match of pattern in text, giving scheme to URLs that lack one; the filters may skip
   * or rewrite matches. Returns whether any link was added.
   */
  public static boolean addLinks(Spannable text, Pattern pattern, String scheme, Linkify.MatchFilter matchFilter, Linkify.TransformFilter transformFilter) {
    return LinkifyCompat.addLinks(text, pattern, scheme, matchFilter, transformFilter);
  }

  /**
   * The same, but a URL keeps any of the given schemes and gets defaultScheme otherwise.
   */
  public static boolean addLinks(Spannable text, Pattern pattern, String defaultScheme, String[] schemes, Linkify.MatchFilter matchFilter, Linkify.TransformFilter transformFilter) {
    return LinkifyCompat.addLinks(text, pattern, defaultScheme, schemes, matchFilter, transformFilter);
  }

  /**
   * mask combines Linkify flags, such as WEB_URLS | EMAIL_ADDRESSES, to pick which kinds of link
   * to find.
   */
  public static boolean addLinks(Spannable text, int mask) {
    return LinkifyCompat.addLinks(text, mask);
  }
}
