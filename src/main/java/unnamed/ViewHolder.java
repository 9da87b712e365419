/*
 * Abstract holder adding nothing to BaseViewHolder beyond passing the item view to its
 * constructor.
 */
package unnamed;

import android.view.View;

public abstract class ViewHolder extends BaseViewHolder {
    public ViewHolder(final View itemView) {
        super(itemView);
    }
}
