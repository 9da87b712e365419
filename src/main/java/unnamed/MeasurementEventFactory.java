package unnamed;

/**
 * Makes this class a MeasurementConverter over e_2, adding no members.
 */
public final class MeasurementEventFactory implements MeasurementConverter<com.google.android.gms.internal.measurement.e_2> {
}
