// R.styleable under another name the custom views use: the same arrays as Styleables
package unnamed;

public final class StyleableIds {
    public static final int[] Banner = Styleables.Banner;

    private StyleableIds() {
    }
}
