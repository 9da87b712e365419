/*
 * IntAdjuster whose adjust returns its input unchanged; kind only records which constructor ran (0
 * for no arguments, 1 for an array), and the array is not kept.
 */
package unnamed;

final
public class OptionalBytes implements IntAdjuster
  {
  public static final IntAdjuster SIZED = new OptionalBytes(null);
  public static final IntAdjuster DEFAULT = new OptionalBytes();
  public final int kind;

  public OptionalBytes()
    {
    this.kind = 0;
  }

  public OptionalBytes(final byte[] b)
    {
    this.kind = 1;
  }

  @Override
  public final int adjust(final int b, final String name)
    {
    return b;
  }
  }
