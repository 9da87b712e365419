/*
 * Factory that asks the module for a ValueSource<String> on each get call and throws with the
 * given message if the module returns null.
 */
package unnamed;

public final class StringProvider_Factory implements Factory<ValueSource<String>> {
  public final StringModule module;

  public StringProvider_Factory(StringModule module) {
    this.module = module;
  }

  @Override
  public ValueSource<String> get() {
    return provideString(module);
  }

  public static StringProvider_Factory create(StringModule module) {
    return new StringProvider_Factory(module);
  }

  public static ValueSource<String> provideString(StringModule instance) {
    return NullChecks.checkNotNull(instance.provideString(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
