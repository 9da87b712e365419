// Stand-in for Play services measurement's converter type (play-services-measurement is not in the build) under the name MeasurementEventFactory implements; it declares no members.
package unnamed;

public interface MeasurementConverter<T> {
}
