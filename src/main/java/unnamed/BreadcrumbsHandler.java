/*
 * Its register call only logs a message and never touches the sink.
 */
package unnamed;

public class BreadcrumbsHandler implements EventHandlerRegistry {

    @Override
    public void register(BreadcrumbSink targetSink) {
        Logger2.getInstance().log("Could not register handler for breadcrumbs events.");
    }

}
