package unnamed;

import android.location.Location;

/** A city's picture: the image name and the circle (centre, radius in metres) it covers. */
public class CityImage {
    private Double latitude;
    private Double longitude;
    private Double radius;
    private String imageName;

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public Double getRadius() {
        return radius;
    }

    public String getImageName() {
        return imageName;
    }

    /** Whether destination lies within radius metres of centre. */
    public boolean isWithinRadius(Location centre, double radius, Location destination) {
        return centre.distanceTo(destination) <= radius;
    }
}
