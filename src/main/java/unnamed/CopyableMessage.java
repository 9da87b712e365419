/*
 * MessageContract that is also Cloneable and whose copy returns another CopyableMessage.
 */
package unnamed;

public interface CopyableMessage extends MessageContract, Cloneable {
    CopyableMessage copy();
}
