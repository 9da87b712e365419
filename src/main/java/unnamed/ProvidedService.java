// the service AppModule and ServiceModule provide
package unnamed;

public class ProvidedService {
}
