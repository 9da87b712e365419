// the value ProvidingModule provides
package unnamed;

public class ProvidedValue {
}
