// Dagger module giving a string provider
package unnamed;

public class StringModule {
  public final String value;

  public StringModule(String value) {
    this.value = value;
  }

  public ValueSource<String> provideString() {
    return () -> value;
  }
}
