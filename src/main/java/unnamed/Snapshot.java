// Firebase snapshot a ProviderHolder2 gives
package unnamed;

public class Snapshot {
}
