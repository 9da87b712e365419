// com.google.android.material.R.attr (the ids ViewElevationHelper reads)
package unnamed;

/**
 * Static copies of the library's attribute ids for the liftable and lifted view states.
 */
public class AttrIds {
  public static final int state_liftable = com.google.android.material.R.attr.state_liftable;
  public static final int state_lifted = com.google.android.material.R.attr.state_lifted;
}
