// Dagger module: provide()
package unnamed;

public class ProvidingModule {
  public ProvidedValue provide() {
    return new ProvidedValue();
  }
}
