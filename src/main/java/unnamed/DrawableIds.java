/*
 * Holds drawable resource IDs as static int constants; evdedex_icon points at the app's own R
 * entry and the rest are literal values.
 */
package unnamed;

public final class DrawableIds {

  // The chat SDK's notification icon: the app's status-bar icon.
  public static final int evdedex_icon = com.ixrerex.android.gbt.prod.R.drawable.ic_amex_gbt_status_icon;

  /**
   * It has no initializer and is set in the static block, so it is not a compile-time constant and
   * callers read it at runtime.
   */
  public static final int abc_vector_test;


  /**
   * The compiler copies literal constants like this into calling classes, so changing a value
   * means rebuilding those callers.
   */
  public static final int notification_action_background = 2131231432;


  public static final int notification_bg = 2131231433;


  public static final int notification_bg_low = 2131231434;


  public static final int notification_bg_low_normal = 2131231435;


  public static final int notification_bg_low_pressed = 2131231436;


  public static final int notification_bg_normal = 2131231437;


  public static final int notification_bg_normal_pressed = 2131231438;


  public static final int notification_icon_background = 2131231439;


  public static final int notification_template_icon_bg = 2131231440;


  public static final int notification_template_icon_low_bg = 2131231441;


  public static final int notification_tile_bg = 2131231442;


  public static final int notify_panel_notification_icon_bg = 2131231443;

  static {
    abc_vector_test = 2131230825;
  }
}
