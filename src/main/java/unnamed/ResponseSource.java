/*
 * Wraps a content source's elements in a RepeatedMessage, reading the source again on every call.
 */
package unnamed;

import java.io.IOException;

public class ResponseSource implements ResponseProvider {
   public ContentSource source;


   public ResponseSource(ContentSource source) {
      this.source = source;
   }

   @Override
   public Response getResponse() {
      try {
         Response response = this.fetchResponse();
         return response;
      } catch (IOException e) {
         // Only the message survives; the IOException is not kept as the cause.
         throw new IllegalStateException(e.getMessage());
      }
   }

   @Override
   public Response fetchResponse() throws IOException {
      return new RepeatedMessage(this.source.readElements());
   }
}
