/*
 * Immutable value of three visibility flags, with equals, hashCode and toString all built from
 * those same three fields.
 */
package unnamed;

/**
 * Класс, который детализирует состояние текущего режима сканера.
 */
public final class ScannerMode {
  public final boolean isLabelVisible;
  public final boolean isPreviewVisible;
  public final boolean isFeedbackVisible;

  public ScannerMode(boolean isLabelVisible, boolean isPreviewVisible, boolean isFeedbackVisible) {
    this.isLabelVisible = isLabelVisible;
    this.isPreviewVisible = isPreviewVisible;
    this.isFeedbackVisible = isFeedbackVisible;
  }

  public boolean isLabelVisible() {
    return isLabelVisible;
  }

  public boolean isPreviewVisible() {
    return isPreviewVisible;
  }

  public boolean isFeedbackVisible() {
    return isFeedbackVisible;
  }

  @Override
  public boolean equals(Object obj) {
    // False unless obj is this same instance or a ScannerMode whose three flags all match.
    if (this != obj && (!(obj instanceof ScannerMode) ||
        isLabelVisible != ((ScannerMode)obj).isLabelVisible ||
        isPreviewVisible != ((ScannerMode)obj).isPreviewVisible ||
        isFeedbackVisible != ((ScannerMode)obj).isFeedbackVisible)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Base-31 polynomial over the flags as 0 or 1: (true, false, true) gives (1*31+0)*31+1 = 962,
    // and all eight combinations hash differently.
    return ((isLabelVisible ? 1 : 0) * 31 +
    (isPreviewVisible ? 1 : 0)) * 31 +
    (isFeedbackVisible ? 1 : 0);
  }

  @Override
  public String toString() {
    return "ScannerMode(isLabelVisible=" + isLabelVisible + ", isPreviewVisible=" +
            isPreviewVisible + ", isFeedbackVisible=" + isFeedbackVisible + ')';
  }
}
