// a screen service a ServiceComponent builds from its view dependencies; its callers call no members
package unnamed;

public class ScreenService {
  public final ViewDependencies viewDependencies;

  public ScreenService(ViewDependencies viewDependencies) {
    this.viewDependencies = viewDependencies;
  }
}
