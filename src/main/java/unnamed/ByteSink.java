/*
 * Abstract target for writing a slice of a byte array; a failure raises
 * MessageInput.WriteException.
 */
package unnamed;

abstract public class ByteSink {
	abstract public void write(byte []b, int off, int len) throws MessageInput.WriteException;
}
