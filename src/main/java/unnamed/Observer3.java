/*
 * Callback that receives the Observer3 whose change triggered it.
 */
package unnamed;

public interface Observer3 {
	void onChanged(Observer3 source);
}
