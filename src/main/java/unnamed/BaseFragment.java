// androidx.fragment.app.DialogFragment
package unnamed;

import androidx.fragment.app.DialogFragment;

public class BaseFragment extends DialogFragment {
}
