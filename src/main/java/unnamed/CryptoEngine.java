/*
 * Contract for a crypto engine; init, processBlock and expand return an engine, so calls chain,
 * and output is read with getResult.
 */
package unnamed;

import java.io.IOException;

public interface CryptoEngine {
  byte[] process(KeyExchangeCredentials credentials) throws IOException;

  CryptoEngine processBlock(short req, byte[] value, int key);

  boolean isReady();
  byte[] getResult();
  CryptoEngine init(short i, byte[] key);

  CryptoEngine expand(int defaultKeyLength, String s, byte[] data, int outputLen);

  void destroy();
}
