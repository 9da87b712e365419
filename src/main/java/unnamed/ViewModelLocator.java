package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * Creates view models through a shared factory.
 */
public class ViewModelLocator {

    /**
     * Created once, when the class loads, and shared by every call.
     */
    public static final ViewModelFactory FACTORY = new ViewModelFactory(QuirkLoader.load());

    public static <T extends ViewModel> T createViewModel(final Class<T> viewModelClazz) {
        return FACTORY.get(viewModelClazz);
    }
}
