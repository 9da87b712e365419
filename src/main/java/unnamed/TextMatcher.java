/*
 * Matches an object by casting it to Response2 and passing it with the stored text to
 * ResponseMapper.matchesText.
 */
package unnamed;

public final class TextMatcher implements Matcher {

  public final String text;

  public TextMatcher(String str) {
    text = str;
  }

  @Override
  public boolean matches(Object object) {
    return ResponseMapper.matchesText(text, (Response2) object);
  }

  /** Creates an instance of {@link TextMatcher}.*/
  public static Matcher of(String str) {
    return new TextMatcher(str);
  }

}
