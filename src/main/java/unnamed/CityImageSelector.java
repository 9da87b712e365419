package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.location.Location;

import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Helper class that is used to look up city images.
 */
public final class CityImageSelector
{
    public static final CityImageSelector INSTANCE = new CityImageSelector();
    /**
     * Reassigned by nextGenericImage, so the order of the 15 names changes between calls.
     */
    public static List<String> genericImageNames = CollectionsKt.listOf(
            "generic_00",
            "generic_01",
            "generic_02",
            "generic_03",
            "generic_04",
            "generic_05",
            "generic_06",
            "generic_07",
            "generic_08",
            "generic_09",
            "generic_10",
            "generic_11",
            "generic_12",
            "generic_13",
            "generic_14"
                                                                       );

    /**
     * The function attempts to find a city image whose area encompasses the destination
     *
     * @param cityImages The {@link CityImage}s to search
     * @param destination The location to look up
     *
     * @return String of the image name of a CityImage, or an empty string
     */
    public final String findCityImage( final ConcurrentLinkedQueue<CityImage> cityImages,
                                                final Location destination )
    {
        Intrinsics.checkParameterIsNotNull(cityImages, "cityImages");
        Intrinsics.checkParameterIsNotNull(destination, "destination");

        String cityImageString = "";
        try
        {
            CityImage cityImage = null;
            // The first candidate whose area contains the destination wins. Iteration follows
            // queue order and tolerates concurrent changes to the queue.
            for ( final CityImage candidate : cityImages )
            {
                // The provider name is left empty because only the coordinates are used. A missing
                // latitude, longitude or radius becomes 0.0, so such a candidate is centred at 0,0
                // or has no radius.
                final Location centralCoordinates = new Location("");
                Double valueOf = candidate.getLatitude();
                centralCoordinates.setLatitude(valueOf != null
                        ? valueOf.doubleValue() : 0.0D);
                valueOf = candidate.getLongitude();
                centralCoordinates.setLongitude(valueOf != null
                        ? valueOf.doubleValue() : 0.0D);
                Double radius = candidate.getRadius();
                if ( candidate.isWithinRadius(centralCoordinates, radius != null
                        ? radius.doubleValue() : 0.0D, destination) )
                {
                    cityImage = candidate;
                    break;
                }
            }

            if ( cityImage != null )
            {
                String imageName = cityImage.getImageName();
                // If the match has no image name, the search does not try later candidates; the
                // empty string is returned.
                if ( imageName != null )
                {
                    return imageName;
                }
            }
        }
        catch (final NullPointerException | IndexOutOfBoundsException ex)
        {
            // These exceptions yield the empty string instead of reaching the caller.
            return cityImageString;
        }

        return cityImageString;
    }

    /**
     * Returns the first generic city image name and replaces the list with
     * {@link ArrayUtils#rotate} of it for the next call
     *
     * @return String of the image name of the generic city image
     */
    public final String nextGenericImage()
    {
        // Expects a non-empty list, because get(0) throws otherwise.
        final String imageName = genericImageNames.get( 0 );

        genericImageNames = ArrayUtils.rotate( genericImageNames, 1 );

        return imageName;
    }
}
