/*
 * Wraps a camera2 OutputConfiguration in a holder stored as the base class config, and reads the
 * surface, configuration and physical camera id back out of that holder. The holder also carries a
 * readout-timestamp flag, and it compares and hashes by all three of its fields.
 */
package unnamed;

import android.hardware.camera2.params.OutputConfiguration;
import android.view.Surface;

import java.util.Objects;

public class SurfaceOutputConfig extends OutputConfigImpl {
  public SurfaceOutputConfig(Surface surface) {
    this(new OutputConfigHolder(new OutputConfiguration(surface)));
  }

  public SurfaceOutputConfig(Object configHolder) {
    super(configHolder);
  }

  public static SurfaceOutputConfig fromOutputConfiguration(OutputConfiguration configuration) {
    return new SurfaceOutputConfig(new OutputConfigHolder(configuration));
  }

  @Override
  public Surface getSurface() {
    return ((OutputConfiguration) getOutputConfiguration()).getSurface();
  }

  @Override
  public String getPhysicalCameraId() {
    OutputConfigHolder configHolder = (OutputConfigHolder) config;
    return configHolder.physicalCameraId;
  }

  @Override
  public Object getOutputConfiguration() {
    // Rejects a config from the Object constructor that is not a holder. getSurface depends on
    // this check.
    Preconditions.checkArgument(config instanceof OutputConfigHolder);
    OutputConfigHolder configHolder = (OutputConfigHolder) config;
    return configHolder.configuration;
  }

  public static final class OutputConfigHolder {
    public final OutputConfiguration configuration;
    public boolean useReadoutTimestamp;
    public String physicalCameraId;


    public OutputConfigHolder(OutputConfiguration configuration) {
      this.configuration = configuration;
    }

    @Override
    public boolean equals(Object other) {
      if (!(other instanceof OutputConfigHolder)) {
        return false;
      }
      OutputConfigHolder holder = (OutputConfigHolder) other;
      return Objects.equals(this.configuration, holder.configuration)
          && this.useReadoutTimestamp == holder.useReadoutTimestamp
          && Objects.equals(this.physicalCameraId, holder.physicalCameraId);
    }



    @Override
    public int hashCode() {
      int result = 31 ^ configuration.hashCode();
      // (result << 5) - result equals result * 31, and each field is XOR-ed in after that
      // multiply. For example, a configuration hash of 0 gives 31, then 961 XOR 1 = 960 when the
      // flag is true.
      result = ((result << 5) - result) ^ (this.useReadoutTimestamp ? 1 : 0);
      result = ((result << 5) - result) ^ (this.physicalCameraId == null ? 0 : this.physicalCameraId.hashCode());
      return result;
    }
  }
}
