/*
 * Shows a list of hidden trips in a RecyclerView and ties each row to the selection held by the
 * view model. Rows are keyed by position: the stable item id, the selection key and the clicked
 * key are all the adapter position as a long. Each view holder resolves its own TripViewModel
 * lazily through Koin and pushes trip and selection state into the row's data binding. It also
 * registers a selection observer when it is created, so its row follows later selection changes.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import org.koin.core.Koin;

public final class HiddenTripsAdapter extends RecyclerView.Adapter<HiddenTripsAdapter.HiddenTripViewHolder> implements ListAdapterUpdater {
   public final HiddenTripsViewModel viewModel;
   public List<HiddenTrip> trips;

   public HiddenTripsAdapter(List<HiddenTrip> hiddenTrips, HiddenTripsViewModel hiddenTripsViewModel) {
      super();
      NullChecks.checkParameter(hiddenTrips, "hiddenTrips");
      NullChecks.checkParameter(hiddenTripsViewModel, "hiddenTripsViewModel");
      this.trips = hiddenTrips;
      this.viewModel = hiddenTripsViewModel;
      // Stable ids are on, but getItemId returns the position, so after updateTrips changes the
      // list an id follows the position rather than the trip.
      this.setHasStableIds(true);
   }

   public final HiddenTrip getTrip(int position) {
      return (HiddenTrip)this.trips.get(position);
   }

   @Override
   public void onBindViewHolder(HiddenTripViewHolder holder, int position) {
      NullChecks.checkParameter(holder, "holder");
      // With no selection object the holder is left unbound and keeps whatever it showed before.
      TripSelection<Long> selection = this.viewModel.getSelection();
      if(selection != null) {
         holder.bind(this.getTrip(position), selection.isSelected((long)position));
      }

   }

   @Override
   public HiddenTripViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      NullChecks.checkParameter(parent, "parent");
      HiddenTripsListItemBinding binding = HiddenTripsListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
      NullChecks.checkExpression(binding, "HiddenTripsListItemBindi…(inflater, parent, false)");
      HiddenTripsViewModel hiddenTripsViewModel = this.viewModel;
      return new HiddenTripViewHolder(binding, hiddenTripsViewModel);
   }

   public final void updateTrips(List<HiddenTrip> newTrips) {
      try {
         this.trips = newTrips;
         // The whole list is refreshed; a NullPointerException raised here is logged and not
         // rethrown.
         notifyDataSetChanged();
      } catch (NullPointerException e) {
         ErrorLogger.logError((Throwable)e, "Error while parsing hidden trips");
      }
   }

   @Override
   public void setItems(List items) {
      NullChecks.checkParameter(items, "items");
      this.updateTrips(items);
   }

   @Override
   public int getItemCount() {
      return this.trips.size();
   }

   @Override
   public long getItemId(int position) {
      // Example: the third row has id 2, which is also the key it is selected under.
      return (long)position;
   }

   public final class HiddenTripViewHolder extends RecyclerView.ViewHolder implements KoinAware {
      public ViewDataBinding binding;
      public final LazyValue koinLazy;
      public final HiddenTripsViewModel viewModel;

      public HiddenTripViewHolder(ViewDataBinding binding, HiddenTripsViewModel hiddenTripsViewModel) {
         super(binding.getRoot());
         NullChecks.checkParameter(binding, "binding");
         NullChecks.checkParameter(hiddenTripsViewModel, "hiddenTripsViewModel");
         this.binding = binding;
         this.viewModel = hiddenTripsViewModel;
         // The TripViewModel is fetched from Koin's root scope on the first call to
         // getTripViewModel, not when the holder is built.
         this.koinLazy = Lazies.lazy(LazyMode.SYNCHRONIZED, new ViewModelInitializer(this, (KoinQualifier)null, (Producer)null));
         TripSelection<Long> selection = hiddenTripsViewModel.getSelection();
         if(selection != null) {
            // Registered once per holder at creation; the observer rereads the selection each time
            // because the holder may be bound to a different position by then.
            selection.addObserver(new TripSelection.SelectionObserver<Long>() {
               @Override
               public void onSelectionChanged() {
                  super.onSelectionChanged();
                  TripViewModel tripViewModel = HiddenTripViewHolder.this.getTripViewModel();
                  TripSelection<Long> currentSelection = HiddenTripsAdapter.HiddenTripViewHolder.this.viewModel.getSelection();
                  boolean selected;
                  if(currentSelection != null) {
                     // getAdapterPosition returns RecyclerView.NO_POSITION (-1) when the holder
                     // has no position, and that value is then looked up as the key.
                     selected = currentSelection.isSelected((long)HiddenTripViewHolder.this.getAdapterPosition());
                  } else {
                     selected = false;
                  }

                  tripViewModel.setSelected(selected);
                  HiddenTripsAdapter.HiddenTripViewHolder.this.viewModel.updateSelectionState();
               }
            });
         }

      }

      public final void bind(HiddenTrip hiddenTrip, boolean selected) {
         NullChecks.checkParameter(hiddenTrip, "hiddenTrip");
         // Other binding types get no variables set, but their pending bindings are still
         // executed.
         if(this.binding instanceof HiddenTripsListItemBinding) {
            this.getTripViewModel().setHiddenTrip(hiddenTrip);
            this.getTripViewModel().setSelected(selected);
            this.binding.setVariable(54, this.getTripViewModel());
            this.binding.setVariable(55, new HiddenTripClickListener() {
               @Override
               public void onHiddenTripClick(TripViewModel hiddenTripViewModel) {
                  NullChecks.checkParameter(hiddenTripViewModel, "hiddenTripViewModel");
                  TripSelection<Long> selection = HiddenTripsAdapter.HiddenTripViewHolder.this.viewModel.getSelection();
                  if(selection != null) {
                     // The click selects the holder's current position rather than the position it
                     // was bound at.
                     selection.select((long)HiddenTripViewHolder.this.getAdapterPosition());
                  }

               }
            });
         }

         this.binding.executePendingBindings();
      }

      /**
       * Gives a selection helper the holder's position and its key; since getItemId is the
       * position, both carry the same number.
       */
      public final TripItemLookup.Details<Long> createPagingCallback() {
         return new TripItemLookup.Details<Long>() {
            @Override
            public int getPosition() {
               return HiddenTripViewHolder.this.getAdapterPosition();
            }

            @Override
            public Long getSelectionKey() {
               return Long.valueOf(HiddenTripViewHolder.this.getItemId());
            }
         };
      }

      @Override
      public Koin getKoin() {
         return KoinAware.DefaultImpls.getKoin(this);
      }

      public final TripViewModel getTripViewModel() {
         return (TripViewModel)this.koinLazy.getValue();
      }
   }
}
