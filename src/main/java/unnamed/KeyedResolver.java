/*
 * Resolver that holds a key and a KeyedResolvers.Operation and, on each resolve call, passes both
 * along with the context to KeyedResolvers.resolve, which produces the value.
 */
package unnamed;

public final class KeyedResolver implements Resolver {
  public final String key;

  public final KeyedResolvers.Operation bindingOp;

  public KeyedResolver(String key, KeyedResolvers.Operation bindingOp) {
    this.key = key;
    this.bindingOp = bindingOp;
  }

  public static Resolver create(String key, KeyedResolvers.Operation bindingOp) {
    return new KeyedResolver(key, bindingOp);
  }

  @Override public Object resolve(ResolveContext context) {
    return KeyedResolvers.resolve(key, bindingOp, context);
  }
}
