/*
 * Adapts a Processor to ValueFunction: apply casts its argument to Processor.Request and passes
 * it, with the delegate, to Processor.process.
 */
package unnamed;

public final class FunctionAdapter2 implements ValueFunction {

  public final Processor delegate;

  public FunctionAdapter2(Processor delegate) {
    this.delegate = delegate;
  }

  public static ValueFunction of(Processor delegate) {
    return new FunctionAdapter2(delegate);
  }

  @Override
  public Object apply(Object o) {
    return Processor.process(delegate, (Processor.Request) o);
  }
}
