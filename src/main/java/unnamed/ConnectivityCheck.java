/*
 * A singleton Invokable that asks NetworkUtils whether a network is available. LoggosReporter uses
 * it as its default internet check, receiving the result boxed.
 */
package unnamed;

public final class ConnectivityCheck extends LambdaBase implements Invokable {
   public static final ConnectivityCheck INSTANCE = new ConnectivityCheck();

   public final boolean isConnected() {
      return NetworkUtils.isNetworkAvailable();
   }

   @Override
   public Object invoke() {
      return this.isConnected();
   }

   public ConnectivityCheck() {
      super(0);
   }
}
