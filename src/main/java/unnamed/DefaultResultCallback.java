/*
 * Empty CallbackHolder.Callback implementation over Object that declares no members itself.
 */
package unnamed;

public class DefaultResultCallback implements CallbackHolder.Callback<Object> {

}
