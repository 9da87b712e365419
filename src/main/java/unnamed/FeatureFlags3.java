/*
 * Shared provider of a FlagCondition, built once from a FileLockStateCheckFlag wrapped by
 * ObjectWrappers.ofValue and makeSerializable. get reads through that wrapper, and isEnabled asks
 * the singleton's condition isReady.
 */
package unnamed;

public final class FeatureFlags3 implements Provider3<FlagCondition> {
  public final Provider3<FlagCondition> provider;
  
  public static final FeatureFlags3 instance = new FeatureFlags3();
  
  public FeatureFlags3() {
    Provider3<FlagCondition> source = ObjectWrappers.ofValue(new FileLockStateCheckFlag());
    
    provider = ObjectWrappers.makeSerializable(source);
  }
  
  public static boolean isEnabled() {
    return instance.get().isReady();
  }
  
  @Override
  public final FlagCondition get() {
    return provider.get();
  }
  
}
