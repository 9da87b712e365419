/*
 * Static access point that resolves classes through a single shared factory.
 */
package unnamed;

public class ViewModels {

	/**
	 * Built once, when this class first loads, from QuirkLoader's result.
	 */
	public static final ViewModelFactory provider = new ViewModelFactory(QuirkLoader.load());

	public static <T extends DeviceQuirk> T getViewModel(Class<T> viewModelClass) {
		return provider.get(viewModelClass);
	}
}
