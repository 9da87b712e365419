/*
 * Holds an error message, an enabled flag and a colour resource, all mutable. equals, hashCode and
 * toString are built from all three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class LongErrorMessage {
  /**
   * The fields are public and mutable, so changing one after the object is stored in a hash-based
   * collection changes its hash.
   */
  public boolean enabled;
  public String message;
  public int resColor;

  public final boolean isEnabled() {
    return this.enabled;
  }

  public final String getMessage() {
    return this.message;
  }

  public final int getResColor() {
    return this.resColor;
  }

  public final void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }

  public final void setMessage(String message) {
    // Throws on null and names the parameter in the error, so message stays non-null after
    // construction or a set.
    Intrinsics.checkNotNullParameter(message, "<set-?>");
    this.message = message;
  }

  public final void setResColor(int resColor) {
    this.resColor = resColor;
  }

  public LongErrorMessage(boolean enabled, String message, int resColor) {
    super();
    Intrinsics.checkNotNullParameter(message, "message");
    this.enabled = enabled;
    this.message = message;
    this.resColor = resColor;
  }

  /**
   * Equal when it is the same instance, or when the flag, message and colour all match; areEqual
   * also treats two null messages as equal.
   */
  public boolean equals(Object other) {
    if (this != other) {
      if (!(other instanceof LongErrorMessage)) {
         return false;
      } else {
         LongErrorMessage that = (LongErrorMessage) other;
         if (this.enabled != that.enabled) {
            return false;
         } else if (!Intrinsics.areEqual(this.message, that.message)) {
            return false;
         } else {
            return this.resColor == that.resColor;
         }
      }
   } else {
      return true;
   }
  }

  /**
   * Computes (flag*31 + message hash)*31 + colour, with true as 1 and false as 0. Example:
   * enabled, message hash 5, colour 2 gives (31+5)*31+2 = 1118.
   */
  public int hashCode() {
    int enabledValue = this.enabled ? 1 : 0;
    int enabledHash = enabledValue;
    if (this.enabled) {
       enabledHash = 1;
    }

    int partialHash = enabledHash * 31;
    String message = this.message;
    int messageHash;
    if (message != null) {
       messageHash = message.hashCode();
    } else {
       messageHash = 0;
    }

    return (partialHash + messageHash) * 31 + this.resColor;
  }

  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("LongErrorMessage(enabled=");
    builder.append(this.enabled);
    builder.append(", message=");
    builder.append(this.message);
    builder.append(", resColor=");
    builder.append(this.resColor);
    builder.append(")");
    return builder.toString();
  }
}
