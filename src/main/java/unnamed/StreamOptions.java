// Play Core asset pack output stream options
package unnamed;

public class StreamOptions {
}
