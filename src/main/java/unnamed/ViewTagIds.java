// androidx.lifecycle.viewmodel.R.id (the view tag ViewTreeOwnerUtil reads)
package unnamed;

public class ViewTagIds {
  public static final int view_tree_view_model_store_owner = androidx.lifecycle.viewmodel.R.id.view_tree_view_model_store_owner;
}
