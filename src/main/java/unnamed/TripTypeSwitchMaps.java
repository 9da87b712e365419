package unnamed;

import com.ixrerex.android.gbt.data.model.remote.trips.TripType;

// Ordinal lookup tables used by switch statements over TripType.
public final class TripTypeSwitchMaps {

    public static final int[] $SwitchMap$com$ixrerex$android$gbt$data$model$remote$trips$TripType;
    public static final int[] $SwitchMap$com$ixrerex$android$gbt$data$model$remote$trips$TripType$;
    public static final int[] $SwitchMap$com$ixrerex$android$gbt$data$model$remote$trips$TripType$$;
    public static final int[] $SwitchMap$com$ixrerex$android$gbt$data$model$remote$trips$TripType$$$;

    static {
        // Each table has one slot per TripType constant. Mapped constants get 1 or 2, so an
        // unlisted constant keeps 0 and matches no case label.
        $SwitchMap$com$ixrerex$android$gbt$data$model$remote$trips$TripType = new int[TripType.values().length];
        // air and rail are reused for the second table, so both tables map AIR to 1 and RAIL to 2.
        TripType air = TripType.AIR;
        $SwitchMap$com$ixrerex$android$gbt$data$model$remote$trips$TripType[air.ordinal()] = 1;
        TripType rail = TripType.RAIL;
        $SwitchMap$com$ixrerex$android$gbt$data$model$remote$trips$TripType[rail.ordinal()] = 2;
        $SwitchMap$com$ixrerex$android$gbt$data$model$remote$trips$TripType$ = new int[TripType.values().length];
        $SwitchMap$com$ixrerex$android$gbt$data$model$remote$trips$TripType$[air.ordinal()] = 1;
        $SwitchMap$com$ixrerex$android$gbt$data$model$remote$trips$TripType$[rail.ordinal()] = 2;
        $SwitchMap$com$ixrerex$android$gbt$data$model$remote$trips$TripType$$ = new int[TripType.values().length];
        // This table maps only CAR, so every other constant reads 0.
        $SwitchMap$com$ixrerex$android$gbt$data$model$remote$trips$TripType$$[TripType.CAR.ordinal()] = 1;
        $SwitchMap$com$ixrerex$android$gbt$data$model$remote$trips$TripType$$$ = new int[TripType.values().length];
        // Only GROUND is mapped here.
        $SwitchMap$com$ixrerex$android$gbt$data$model$remote$trips$TripType$$$[TripType.GROUND.ordinal()] = 1;
    }
}
