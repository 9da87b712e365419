package unnamed;

/** Styleables under the other name Banner uses. */
public final class StyleableIds extends Styleables {
}
