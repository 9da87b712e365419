// GMS phenotype HermeticFileOverrides
package unnamed;

public class HermeticFileOverrides {
}
