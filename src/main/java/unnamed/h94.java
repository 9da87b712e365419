// androidx.swiperefreshlayout.widget.SwipeRefreshLayout (obfuscated: c = canChildScrollUp)
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class h94 extends SwipeRefreshLayout {
  public h94(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public boolean c() {
    return super.canChildScrollUp();
  }

  @Override
  public boolean canChildScrollUp() {
    return c();
  }
}
