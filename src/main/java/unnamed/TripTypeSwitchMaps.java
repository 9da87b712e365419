/*
 * Builds four tables at class initialization that turn a TravelMode ordinal into a small case
 * number. The first two tables are identical, mapping AIR to 1 and RAIL to 2; the third maps only
 * CAR and the fourth only GROUND, each to 1.
 */
package unnamed;

import com.ixrerex.android.gbt.data.model.remote.trips.TravelMode;

// Ordinal lookup tables used by switch statements over TravelMode.
public final class TripTypeSwitchMaps {

    /**
     * Indexing by ordinal() at run time keeps each mapping correct even if TravelMode's constants
     * are reordered.
     */
    public static final int[] $SwitchMap$com$ixrerex$android$gbt$data$model$remote$trips$TripType;
    public static final int[] $SwitchMap$com$ixrerex$android$gbt$data$model$remote$trips$TripType$;
    public static final int[] $SwitchMap$com$ixrerex$android$gbt$data$model$remote$trips$TripType$$;
    public static final int[] $SwitchMap$com$ixrerex$android$gbt$data$model$remote$trips$TripType$$$;

    static {
        // Each table has one slot per TravelMode constant. Mapped constants get 1 or 2, so an
        // unlisted constant keeps 0 and matches no case label.
        $SwitchMap$com$ixrerex$android$gbt$data$model$remote$trips$TripType = new int[TravelMode.values().length];
        // Example: RAIL looks up index RAIL.ordinal() in the first table and reads 2, so it takes
        // the second case; CAR reads 0 there.
        TravelMode air = TravelMode.AIR;
        $SwitchMap$com$ixrerex$android$gbt$data$model$remote$trips$TripType[air.ordinal()] = 1;
        TravelMode rail = TravelMode.RAIL;
        $SwitchMap$com$ixrerex$android$gbt$data$model$remote$trips$TripType[rail.ordinal()] = 2;
        // Reuses the air and rail locals, so this table and the first one are filled from the same
        // ordinals.
        $SwitchMap$com$ixrerex$android$gbt$data$model$remote$trips$TripType$ = new int[TravelMode.values().length];
        $SwitchMap$com$ixrerex$android$gbt$data$model$remote$trips$TripType$[air.ordinal()] = 1;
        $SwitchMap$com$ixrerex$android$gbt$data$model$remote$trips$TripType$[rail.ordinal()] = 2;
        $SwitchMap$com$ixrerex$android$gbt$data$model$remote$trips$TripType$$ = new int[TravelMode.values().length];
        $SwitchMap$com$ixrerex$android$gbt$data$model$remote$trips$TripType$$[TravelMode.CAR.ordinal()] = 1;
        $SwitchMap$com$ixrerex$android$gbt$data$model$remote$trips$TripType$$$ = new int[TravelMode.values().length];
        $SwitchMap$com$ixrerex$android$gbt$data$model$remote$trips$TripType$$$[TravelMode.GROUND.ordinal()] = 1;
    }
}
