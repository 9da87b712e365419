/*
 * Holds one static int identifier constant, lp_unread_message.
 */
package unnamed;

public final class StringIds {
  public static final int lp_unread_message = 2131820549;
}
