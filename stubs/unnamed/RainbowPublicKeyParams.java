// Stand-in for BouncyCastle's legacy RainbowPublicKeyParameters (gone from the served bcprov): the key's four parts.
package unnamed;

/**
 * Keeps the four values given to the constructor and hands each back unchanged from its getter,
 * with no checks on the arrays.
 */
public class RainbowPublicKeyParams {
    private final int vinegarCount;
    private final short[][] squareMatrices;
    private final short[][] secondMatrices;
    private final short[] constantVector;

    public RainbowPublicKeyParams(int vinegarCount, short[][] squareMatrices, short[][] secondMatrices, short[] constantVector) {
        this.vinegarCount = vinegarCount;
        this.squareMatrices = squareMatrices;
        this.secondMatrices = secondMatrices;
        this.constantVector = constantVector;
    }

    public int getVinegarCount() {
        return vinegarCount;
    }

    public short[][] getSquareMatrices() {
        return squareMatrices;
    }

    public short[][] getSecondMatrices() {
        return secondMatrices;
    }

    public short[] getConstantVector() {
        return constantVector;
    }
}
