// GMS maps IUiSettingsDelegate
package unnamed;

import android.os.IInterface;

public interface UiSettingsDelegate extends IInterface {
}
