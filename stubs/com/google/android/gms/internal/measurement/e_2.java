// Stand-in for a Play services measurement type (play-services-measurement is not in the build) under the shortened name MeasurementEventFactory names; no file uses its members.
package com.google.android.gms.internal.measurement;

public final class e_2 {
}
