// Dagger component of ServiceFactory: built per call from one ViewDependencies, it gives the screen services
package unnamed;

/**
 * Each of the four accessors builds a fresh ScreenService from the same viewDependencies, so no
 * two calls share an instance.
 */
public final class ServiceComponent {
  public final ViewDependencies viewDependencies;

  public ServiceComponent(ViewDependencies viewDependencies) {
    this.viewDependencies = viewDependencies;
  }

  public static Builder builder() {
    return new Builder();
  }

  public ScreenService primary() {
    return new ScreenService(viewDependencies);
  }

  public ScreenService secondary() {
    return new ScreenService(viewDependencies);
  }

  public ScreenService tertiary() {
    return new ScreenService(viewDependencies);
  }

  public ScreenService quaternary() {
    return new ScreenService(viewDependencies);
  }

  public static final class Builder {
    private ViewDependencies viewDependencies;

    /**
     * Returns the builder for chaining; a second call replaces the earlier value.
     */
    public Builder viewDependencies(ViewDependencies viewDependencies) {
      this.viewDependencies = viewDependencies;
      return this;
    }

    /**
     * Passes on whatever was set, null if viewDependencies was never called.
     */
    public ServiceComponent build() {
      return new ServiceComponent(viewDependencies);
    }
  }
}
