// com.google.android.material.R.string (obfuscated holder)
package unnamed;

public class vg3 {
  public static final int mtrl_picker_day_of_week_column_header = com.google.android.material.R.string.mtrl_picker_day_of_week_column_header;
}
