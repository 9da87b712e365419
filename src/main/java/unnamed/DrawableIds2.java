/*
 * Holds int id constants and nothing else; it has no methods.
 */
package unnamed;

public final class DrawableIds2 {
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
   /**
    * Assigned in the static block, so unlike the fields above it is not a compile-time constant
    * and is read at run time. Its value also jumps past the consecutive run above.
    */
   public static final int selection_band_overlay;

   static {
      selection_band_overlay = 2131231454;
   }
}
