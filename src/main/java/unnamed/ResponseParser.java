// Stand-in for a chat SDK (com.evdedex) type that no file holds, under this tree's name: written from its callers.
package unnamed;

/** Reads a socket response of type T for the REQUEST that asked for it. */
public interface ResponseParser<T, REQUEST extends BaseRequest> {
}
