// Firebase Dynamic Links PendingDynamicLinkData: a() = getLink()
package unnamed;

import android.net.Uri;

public class j43 {
  public final Uri link;

  public j43(Uri link) {
    this.link = link;
  }

  public Uri a() {
    return link;
  }
}
