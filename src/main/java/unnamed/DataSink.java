// Stands for okio.BufferedSink.
package unnamed;

public interface DataSink extends okio.BufferedSink {
}
