// GMS/datatransport clock: elapsedRealtime()
package unnamed;

public interface Clock {
  long elapsedRealtime();
}
