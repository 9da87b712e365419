/*
 * Singleton transformer that casts its argument to ResultSource and returns getResult(); other
 * types throw ClassCastException.
 */
package unnamed;

public final class ResultExtractor implements Transformer2 {
  public static final ResultExtractor INSTANCE = new ResultExtractor();

  public static Transformer2 getInstance() {
    return INSTANCE;
  }

  @Override
  public Object apply(Object firebaseApp) {
    return ((ResultSource) firebaseApp).getResult();
  }
}
