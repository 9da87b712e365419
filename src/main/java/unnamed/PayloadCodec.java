package unnamed;

/**
 * An object that can read from and write to payloads.
 */
public interface PayloadCodec {

  /**
   * Payload and metadata reads can fail at session or request level. setPayload fails only at
   * session level.
   */
  byte[] getPayload() throws SessionException, RequestException;

  void setPayload(byte[] payload) throws SessionException;

  CryptoEngine getMetadata() throws SessionException, RequestException;
}
