// the repository ServiceModule builds the ProvidedService with; its callers call no members
package unnamed;

public interface ServiceRepository {
}
