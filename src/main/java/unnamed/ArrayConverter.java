package unnamed;

public class ArrayConverter {

  /** convert signed short[] to new byte[]. */
  public static byte[] toBytes(short[] vector) {
    byte[] result = new byte[vector.length];
    for (int i = 0; i < vector.length; ++i) {
      // Keeps the low 8 bits, e.g. 300 becomes 44 and 255 becomes -1.
      result[i] = (byte) vector[i];
    }
    return result;
  }

  /** convert signed byte[] to new short[]. */
  public static short[] toShorts(byte[] vector) {
    short[] result = new short[vector.length];
    for (int i = 0; i < vector.length; ++i) {
      // Masking reads bytes as unsigned, e.g. -1 becomes 255. Only shorts in 0..255 survive
      // toBytes then toShorts.
      result[i] = (short) (vector[i] & 0xff);
    }
    return result;
  }

  /** convert signed short[][] to new byte[][]. */
  public static byte[][] toBytes2D(short[][] vector) {
    // Sizes come from the first row, so an empty outer array throws. Shorter rows throw, and
    // longer rows are cut to the first row's length.
    byte[][] result = new byte[vector.length][vector[0].length];
    for (int i = 0; i < vector.length; ++i) {
      for (int j = 0; j < vector[0].length; ++j) {
        result[i][j] = (byte) vector[i][j];
      }
    }
    return result;
  }

  /** convert signed byte[][] to new short[][]. */
  public static short[][] toShorts2D(byte[][] vector) {
    short[][] result = new short[vector.length][vector[0].length];
    for (int i = 0; i < vector.length; ++i) {
      for (int j = 0; j < vector[0].length; ++j) {
        result[i][j] = (short) (vector[i][j] & 0xff);
      }
    }
    return result;
  }

  /** convert signed short[][][] to new byte[][][]. */
  public static byte[][][] toBytes3D(short[][][] vector) {
    // Dimensions come from vector[0] and vector[0][0], so every sub-array must be at least that
    // long. Extra elements are dropped.
    byte[][][] result = new byte[vector.length][vector[0].length][vector[0][0].length];
    for (int i = 0; i < vector.length; ++i) {
      for (int j = 0; j < vector[0].length; ++j) {
        for (int k = 0; k < vector[0][0].length; ++k) {
          result[i][j][k] = (byte) vector[i][j][k];
        }
      }
    }
    return result;
  }

  /** convert signed byte[][][] to new short[][][]. */
  public static short[][][] toShorts3D(byte[][][] vector) {
    // The same shape rules as toBytes3D apply, and values come out in 0..255.
    short[][][] result = new short[vector.length][vector[0].length][vector[0][0].length];
    for (int i = 0; i < vector.length; ++i) {
      for (int j = 0; j < vector[0].length; ++j) {
        for (int k = 0; k < vector[0][0].length; ++k) {
          result[i][j][k] = (short) (vector[i][j][k] & 0xff);
        }
      }
    }
    return result;
  }

  /** convert unsigned byte[] to new int[]. */
  public static int[] toInts(byte[] vector) {
    int[] result = new int[vector.length];
    for (int i = 0; i < vector.length; ++i) {
      // Results are always in 0..255.
      result[i] = (vector[i] & 0xff);
    }
    return result;
  }

  /** convert int[] to new byte[]. */
  public static byte[] toBytesFromInts(int[] vector) {
    byte[] result = new byte[vector.length];
    for (int i = 0; i < vector.length; ++i) {
      // Keeps the low 8 bits, e.g. 256 becomes 0 and 128 becomes -128.
      result[i] = (byte) vector[i];
    }
    return result;
  }

  /** calls {@link #equals2D(short[][], short[][])} for each sub-array. */
  public static boolean equals3D(short[][][] shorts0, short[][][] shorts1) {
    if (shorts0.length != shorts1.length) {
      return false;
    } else {
      boolean res = true;
      // Compares every element without stopping early. Null arrays throw NullPointerException.
      for (int i = shorts0.length - 1; i >= 0; --i) {
        res &= equals2D(shorts0[i], shorts1[i]);
      }
      return res;
    }
  }

  /** Calls {@link #equals1D(short[], short[])} for each sub-array. */
  public static boolean equals2D(short[][] shorts0, short[][] shorts1) {
    if (shorts0.length != shorts1.length) {
      return false;
    } else {
      boolean res = true;
      for (int i = shorts0.length - 1; i >= 0; --i) {
        res &= equals1D(shorts0[i], shorts1[i]);
      }
      return res;
    }
  }

  /** returns true if two arrays have same length and same elements. */
  public static boolean equals1D(short[] shorts0, short[] shorts1) {
    if (shorts0.length != shorts1.length) {
      return false;
    } else {
      boolean res = true;
      for (int i = shorts0.length - 1; i >= 0; --i) {
        res &= (shorts0[i] == shorts1[i]);
      }
      return res;
    }
  }
}
