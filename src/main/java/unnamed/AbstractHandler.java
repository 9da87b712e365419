/*
 * Abstract Handler base; the AccessMarker constructor only delegates to the no-argument one.
 */
package unnamed;

public abstract class AbstractHandler implements Handler {
    public AbstractHandler(){}
    public AbstractHandler(AccessMarker marker){
        this();
    }
}
