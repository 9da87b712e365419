/*
 * Holds the parts of a Rainbow public key, namely a vinegar count, two coefficient matrices and a
 * constant vector, and exposes them through the standard PublicKey interface. getEncoded wraps
 * those four parts in a key structure and encodes it as SubjectPublicKeyInfo under the Rainbow
 * algorithm id with a DER NULL parameter, which is why getFormat reports X.509. equals compares
 * all four parts by content, and hashCode mixes the same four.
 */
package unnamed;

import java.security.PublicKey;

/**
 * A Rainbow public key.
 */
public class RainbowPublicKey implements PublicKey {
	private static final long serialVersionUID = 1L;

	public int mVinegarCount;

	public short[][] mSquareMatrices;

	public short[][] mSecondMatrices;

	public short[] mConstantVector;

	/**
	 * The arrays are stored as given, not copied, so later changes by the caller show through in
	 * this key.
	 */
	public RainbowPublicKey(int vinegarCount, short[][] twCoeff, short[][] wCoeff,
			short[] h) {
		mVinegarCount = vinegarCount;
		mSquareMatrices = twCoeff;
		mSecondMatrices = wCoeff;
		mConstantVector = h;
	}

	public RainbowPublicKey(RainbowPublicKeyParams publicKeyParameters) {
		this(publicKeyParameters.getVinegarCount(), publicKeyParameters.getSquareMatrices(), publicKeyParameters.getSecondMatrices(), publicKeyParameters.getConstantVector());
	}

	/**
	 * @return the square matrices (not copied)
	 */
	public short[][] getSquareMatrices() {
		// Returns the internal array itself, so writes by the caller change this key.
		return mSquareMatrices;
	}

	/**
	 * @return a copy of the constant vector
	 */
	public short[] getConstantVector() {
		return org.bouncycastle.util.Arrays.clone(mConstantVector);
	}

	/**
	 * @return a deep copy of the second matrices
	 */
	public short[][] getSecondMatrices() {
		// Each row is cloned on its own so the caller gets new rows, not shared ones.
		short[][] copy = new short[mSecondMatrices.length][];
		for (int i = 0; i != copy.length; i++) {
			copy[i] = org.bouncycastle.util.Arrays.clone(mSecondMatrices[i]);
		}
		return copy;
	}

	/**
	 * @return the vinegar count
	 */
	public int getVinegarCount() {
		return mVinegarCount;
	}

	@Override
	public boolean equals(Object o) {
		if (o == null || !(o instanceof RainbowPublicKey)) {
			return false;
		}

		RainbowPublicKey otherKey = (RainbowPublicKey)o;

		// The other key is read through its getters, so its constant vector and second matrices
		// arrive as copies; the comparison is by content, so the result is the same.
		return mVinegarCount == otherKey.getVinegarCount()
				&& ArrayConverter.equals2D(mSquareMatrices,
				otherKey.getSquareMatrices()) && ArrayConverter.equals2D(
				mSecondMatrices, otherKey.getSecondMatrices())
				&& ArrayConverter.equals1D(mConstantVector,
				otherKey.getConstantVector());
	}

	@Override
	public final String getAlgorithm() {
		return "Rainbow";
	}

	@Override
	public byte[] getEncoded() {
		RainbowPublicKeyStructure key = new RainbowPublicKeyStructure(mVinegarCount, mSquareMatrices, mSecondMatrices, mConstantVector);

		// The algorithm identifier pairs the Rainbow object id with an explicit DER NULL
		// parameter.
		AlgorithmId algId = new AlgorithmId(PqcObjectIds.rainbow, DerNull.INSTANCE);

		return KeyEncoding.encodeSubjectPublicKeyInfo(algId, key);
	}

	@Override
	public String getFormat() {
		return "X.509";
	}

	@Override
	public int hashCode() {
		// Starts from the vinegar count, then folds in each array hash as hash * 37 + next, so a
		// key with count 2 and array hashes a, b, c gives ((2*37 + a)*37 + b)*37 + c.
		int hash = mVinegarCount;

		hash = hash * 37 + org.bouncycastle.util.Arrays.hashCode(mSquareMatrices);
		hash = hash * 37 + org.bouncycastle.util.Arrays.hashCode(mSecondMatrices);
		hash = hash * 37 + org.bouncycastle.util.Arrays.hashCode(mConstantVector);

		return hash;
	}
}
