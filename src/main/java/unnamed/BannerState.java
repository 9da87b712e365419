/*
 * Holds two nullable flags that say whether a success banner and an error banner should show, with
 * value equality, hashing and a readable string built over both. The masked constructor lets
 * callers leave out either flag, which then stays null.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BannerState {
	public final Boolean successBannerVisible;
	public final Boolean errorBannerVisible;

	public BannerState() {
		// Mask 3 sets both low bits, so both flags start as null.
		this(null, null, 3, null);
	}

	public BannerState(Boolean bool, Boolean bool2) {
		this.successBannerVisible = bool;
		this.errorBannerVisible = bool2;
	}

	public final Boolean getErrorBannerVisible() {
		return this.errorBannerVisible;
	}

	public final Boolean getSuccessBannerVisible() {
		return this.successBannerVisible;
	}

	public BannerState(Boolean bool, Boolean bool2, int i, DefaultConstructorMarker defaultConstructorMarker) {
		// Bit 1 drops the first argument and bit 2 drops the second; for example, mask 2 keeps
		// bool and sets the error flag to null.
		this((i & 1) != 0 ? null : bool, (i & 2) != 0 ? null : bool2);
	}

	@Override
	public boolean equals(Object obj) {
		if (this != obj) {
			if (obj instanceof BannerState) {
				BannerState bannerState = (BannerState) obj;
				if (Intrinsics.areEqual(this.successBannerVisible, bannerState.successBannerVisible) && Intrinsics.areEqual(this.errorBannerVisible, bannerState.errorBannerVisible)) {
					return true;
				}
			}
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		Boolean bool = this.successBannerVisible;
		// A null flag counts as 0, so a state with both flags null hashes to 0.
		int hashCode = (bool != null ? bool.hashCode() : 0) * 31;
		Boolean bool2 = this.errorBannerVisible;
		return hashCode + (bool2 != null ? bool2.hashCode() : 0);
	}

	@Override
	public String toString() {
		return "BannerState(successBannerVisible=" + this.successBannerVisible + ", errorBannerVisible=" + this.errorBannerVisible + ")";
	}
}
