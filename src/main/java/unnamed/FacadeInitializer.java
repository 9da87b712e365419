/*
 * Function object handed to the facade's lazy holder; invoke returns FacadeHolder's single
 * EvdeDexFacade, creating it on first use.
 */
package unnamed;

public final class FacadeInitializer extends LambdaImpl<EvdeDexFacade> implements NoArgFunction<EvdeDexFacade> {
   public static final FacadeInitializer INSTANCE = new FacadeInitializer();

   public FacadeInitializer() {
      super(0);
   }

   @Override
   public final EvdeDexFacade invoke() {
      return EvdeDexFacade.FacadeHolder.INSTANCE.getFacade();
   }
}
