// com.google.android.gms.common.images.Size under its shortened names: a() height, b() width
package unnamed;

public final class z14 {
  public final com.google.android.gms.common.images.Size size;

  public z14(com.google.android.gms.common.images.Size size) {
    this.size = size;
  }

  public int a() {
    return size.getHeight();
  }

  public int b() {
    return size.getWidth();
  }
}
