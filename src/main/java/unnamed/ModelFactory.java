/*
 * Single-method factory building a Model from the given colour settings and id.
 */
package unnamed;

public interface ModelFactory {
  Model create(int selectedColor, int colorsPerRow, int colorDetailsRes, int thumbIndicatorRes,
      long id);
}
