/*
 * Abstract data binding for the trip-detail header card: the static inflate calls inflate
 * trip_detail_header_cardview through ViewDataBinding, using the default binding component unless
 * one is passed, and cast the result. The trip and viewModel fields are not assigned here.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

public abstract class TripDetailHeaderBinding extends ViewDataBinding {
   public final ConstraintLayout contentLayout;
   public final TextView dateView;
   public final TextView durationView;
   public final Group group;
   public final ImageView iconView;
   public final Group secondaryGroup;
   public SingleTrip trip;
   public final TextView titleView;
   public final TextView subtitleView;
   public TripDetailsViewModel viewModel;


   public TripDetailHeaderBinding(Object obj, View view, int localFieldCount, Barrier barrier, ConstraintLayout layout, Group group, ImageView imageView, TextView textView, TextView titleView, ImageView iconView, TextView subtitleView, View view2, ConstraintLayout contentLayout, Group secondaryGroup, TextView dateView, TextView durationView, ImageView imageView2) {
      // Only eight of the views passed in are stored; the barrier, the first layout, the first
      // image and text views, view2 and the last image view are dropped.
      super(obj, view, localFieldCount);
      this.group = group;
      this.titleView = titleView;
      this.iconView = iconView;
      this.subtitleView = subtitleView;
      this.contentLayout = contentLayout;
      this.secondaryGroup = secondaryGroup;
      this.dateView = dateView;
      this.durationView = durationView;
   }

   public static TripDetailHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      return inflate(inflater, parent, attachToParent, ViewDataBindingComponent.getDefaultComponent());
   }

   @Deprecated
   public static TripDetailHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
      return (TripDetailHeaderBinding)ViewDataBinding.inflateInternal(inflater, com.ixrerex.android.gbt.prod.R.layout.trip_detail_header_cardview, parent, attachToParent, component);
   }


}
