// Stand-in for Crashlytics' breadcrumb handler (firebase-crashlytics is not served) under the name BreadcrumbsHandler uses; it calls none of its members.
package unnamed;

/** Takes breadcrumb events. */
public interface BreadcrumbSink {
}
