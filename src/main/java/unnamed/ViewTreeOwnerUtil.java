/*
 * Stores the owner as a tag on the view under a fixed id.
 */
package unnamed;

import android.view.View;

public class ViewTreeOwnerUtil {

    public static void setViewModelStoreOwner(View view, ExecutorProvider owner) {
        view.setTag(ViewTagIds.view_tree_view_model_store_owner, owner);
    }
}
