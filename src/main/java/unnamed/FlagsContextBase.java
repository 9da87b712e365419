// GMS phenotype FlagsContext (AutoValue base of FlagsContext)
package unnamed;

import android.content.Context;

public abstract class FlagsContextBase {
  public abstract Context context();

  public abstract Provider3<OptionalValue<HermeticFileOverrides>> hermeticFileOverrides();
}
