// androidx.fragment.app.DialogFragment
package unnamed;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

public class BaseFragment extends DialogFragment {
    // isAdded under its shortened name
    public final boolean K0() {
        return isAdded();
    }

    // show(manager, tag) under the name the form fields call
    public void showDialog(FragmentManager manager, String tag) {
        show(manager, tag);
    }
}
