// the client ServiceModule builds the ProvidedService with; its callers call no members
package unnamed;

public interface ServiceClient {
}
