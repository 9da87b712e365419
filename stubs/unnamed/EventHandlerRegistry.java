// Stand-in for Crashlytics' breadcrumb source (firebase-crashlytics is not served) under the name BreadcrumbsHandler implements: written from it.
package unnamed;

/** Where breadcrumb events come from: a sink registers for them. */
public interface EventHandlerRegistry {
    void register(BreadcrumbSink targetSink);
}
