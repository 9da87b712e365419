// androidx.core.text.util.LinkifyCompat (addLinks)
package unnamed;

import android.text.Spannable;
import android.text.util.Linkify;

import androidx.core.text.util.LinkifyCompat;

import java.util.regex.Pattern;

public class LinkifyHelper {
  public static void addLinks(Spannable text, Pattern pattern, String scheme, Linkify.MatchFilter matchFilter, Linkify.TransformFilter transformFilter) {
    LinkifyCompat.addLinks(text, pattern, scheme, matchFilter, transformFilter);
  }
}
