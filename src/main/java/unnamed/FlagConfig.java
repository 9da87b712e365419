// GMS phenotype configuration of a flag state
package unnamed;

public class FlagConfig {
}
