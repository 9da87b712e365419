package unnamed;

/**
 * A width and height pair.
 */
final
public class Size
  {
  /**
   * the width
   */
  public final int width;
  /**
   * the height
   */
  public final int height;

  /**
   * Used to assign the width and height
   *
   * @param width  the width
   * @param height the height
   */
  public Size(int width, int height)
    {
    this.width = width;
    this.height = height;
    }

  /**
   * @return the height
   */
  public final int getHeight()
    {
    return height;
  }

  /**
   * @return the width
   */
  public final int getWidth()
    {
    return width;
  }

  /**
   * used to compare two sizes for equality.
   *
   * @param o the o.width must be equal to width and o.height must be equal to height
   * @return true if o.width is equal to width and o.height is equal to height
   */
  @Override
  public final boolean equals(Object o)
    {
    return (o != null) && ((this == o) || ((o instanceof Size) && ((width == ((Size) o).width) && (height == ((Size) o).height))));
  }

  /**
   * calculate a hash code for the size object
   *
   * @return a hash code for the object
   */
  @Override
  public final int hashCode()
    {
    // Width is rotated 16 bits and XORed with height, so swapped sizes differ. For example, 1x2
    // gives 65538 and 2x1 gives 131073.
    return height ^ ((width << 16) | (width >>> 16));
  }

  /**
   * @return a nice printable format of size for logging
   */
  @Override
  public final String toString()
    {
    // For example, a 640 by 480 size prints as "640x480".
    return width + "x" + height;
  }
  }
