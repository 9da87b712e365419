/*
 * Holds an Android Context and an optional provider of hermetic file overrides as a value object
 * whose equality, hash and text follow those two values. The context is required; the overrides
 * provider may be null, and every comparison treats null overrides as equal only to null.
 */
package unnamed;

import android.content.Context;

import java.util.Objects;

public final class FlagsContext extends FlagsContextBase
{
    public final Context context;
    public final Provider3<OptionalValue<HermeticFileOverrides>> hermeticFileOverrides;

    public FlagsContext(Context context, Provider3<OptionalValue<HermeticFileOverrides>> hermeticFileOverrides)
    {
        // A null context fails here with a NullPointerException carrying "Null context".
        Objects.requireNonNull(context, "Null context");
        this.context = context;
        this.hermeticFileOverrides = hermeticFileOverrides;
    }

    @Override
    public final boolean equals(Object o)
    {
        if (o == this) {
            return true;
        }
        // Any FlagsContextBase is compared through its accessors, so another subclass holding the
        // same two values counts as equal.
        if (o instanceof FlagsContextBase) {
            FlagsContextBase other = (FlagsContextBase) o;
            if (context.equals(other.context())) {
                Provider3<OptionalValue<HermeticFileOverrides>> overrides = this.hermeticFileOverrides;
                if (overrides == null ? other.hermeticFileOverrides() == null : overrides.equals(other.hermeticFileOverrides())) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode()
    {
        // 0xf4243 equals 1000003: the context hash is XORed with it and multiplied by it, then
        // XORed with the overrides hash, or 0 when overrides are null.
        int hash = (context.hashCode() ^ 0xf4243) * 1000003;
        Provider3<OptionalValue<HermeticFileOverrides>> overrides = this.hermeticFileOverrides;
        return hash ^ (overrides == null ? 0 : overrides.hashCode());
    }

    @Override
    public final String toString()
    {
        String contextText = String.valueOf(context);
        String overridesText = String.valueOf(hermeticFileOverrides);
        int contextLength = contextText.length();
        int overridesLength = overridesText.length();
        // 46 is the length of the fixed text: 21 for "FlagsContext{context=", 24 for ",
        // hermeticFileOverrides=" and 1 for "}".
        return new StringBuilder(contextLength + 46 + overridesLength).append("FlagsContext{context=").append(contextText)
                .append(", hermeticFileOverrides=").append(overridesText).append("}").toString();
    }

    @Override
    public final Context context()
    {
        return context;
    }

    @Override
    public final Provider3<OptionalValue<HermeticFileOverrides>> hermeticFileOverrides()
    {
        return hermeticFileOverrides;
    }
}
