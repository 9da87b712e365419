/*
 * RecyclerView adapter that shows BookingOption items, using an empty-state layout or a list-item
 * layout for each option through its view type. onCreateViewHolder inflates the data binding for
 * that type, and ViewHolder.bind pushes the option and a click listener into the binding. Clicks
 * go to the shared BookingViewModel through emitBookingOption. The options list is replaced as a
 * whole through setOptions or setItems, and each replacement is followed by a full data-set
 * refresh.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public final class BookingOptionsAdapter extends RecyclerView.Adapter<BookingOptionsAdapter.ViewHolder> implements ListAdapterUpdater {
    static {
        // Creates a Companion instance during class loading and discards it.
        new Companion(null);
    }

    public final BookingViewModel viewModel;
    /**
     * getItemCount, getOption and binding all read this list by position; setOptions replaces it.
     */
    public List<BookingOption> options;

    public BookingOptionsAdapter(List<BookingOption> bookingOptions, BookingViewModel bookingViewModel) {
        Intrinsics.checkNotNullParameter(bookingOptions, "bookingOptions");
        Intrinsics.checkNotNullParameter(bookingViewModel, "bookingViewModel");
        this.options = bookingOptions;
        this.viewModel = bookingViewModel;
    }

    public final BookingOption getOption(int i) {
        return this.options.get(i);
    }

    public final void setOptions(List<BookingOption> list) {
        try {
            this.options = list;
            // Rather than sending item-level notifications, this rebinds every visible row. A
            // NullPointerException raised here is logged and swallowed, and the new list stays
            // assigned.
            notifyDataSetChanged();
        } catch (NullPointerException e) {
            ErrorLogger.e(e, "Error while parsing booking options");
        }
    }

    @Override
    public void setItems(List items) {
        Intrinsics.checkNotNullParameter(items, "items");
        // The raw list from ListAdapterUpdater is passed on without checks, so its elements must
        // be BookingOption or getOption fails with a cast error.
        setOptions(items);
    }

    @Override
    public int getItemCount() {
        return this.options.size();
    }

    @Override
    public int getItemViewType(int i) {
        // Type 0 marks an empty-state option and 1 marks any other; onCreateViewHolder relies on
        // exactly these values.
        return !getOption(i).isEmptyState() ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.bind(getOption(i));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        // Only type 0 gets the empty-state layout; any other type falls through to the list-item
        // layout.
        if (i == 0) {
            BookingOptionsEmptyStateBinding inflate = BookingOptionsEmptyStateBinding.inflate(from, parent, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "BookingOptionsEmptyState\u2026(inflater, parent, false)");
            return new ViewHolder(inflate, this.viewModel);
        }
        BookingOptionsListItemBinding inflate2 = BookingOptionsListItemBinding.inflate(from, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate2, "BookingOptionsListItemBi\u2026(inflater, parent, false)");
        return new ViewHolder(inflate2, this.viewModel);
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        public ViewDataBinding binding;
        public final BookingViewModel viewModel;

        public ViewHolder(ViewDataBinding binding, BookingViewModel bookingViewModel) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            Intrinsics.checkNotNullParameter(bookingViewModel, "bookingViewModel");
            this.binding = binding;
            this.viewModel = bookingViewModel;
        }

        public final void bind(BookingOption item) {
            Intrinsics.checkNotNullParameter(item, "item");
            // Empty-state rows set no variables, so their layout receives no option or click
            // listener.
            if (!item.isEmptyState()) {
                // Binding variable ids of the option and of its click listener.
                this.binding.setVariable(13, item);
                this.binding.setVariable(14, new BookingOptionClickListener() {
                    @Override
                    public void onBookingOptionClick(BookingOption bookingOption) {
                        Intrinsics.checkNotNullParameter(bookingOption, "bookingOption");
                        BookingOptionsAdapter.ViewHolder.this.viewModel.emitBookingOption(bookingOption);
                    }
                });
            }
            // Applies the pending binding changes now instead of waiting for the next scheduled
            // pass.
            this.binding.executePendingBindings();
        }
    }

    @Override
    public long getItemId(int i) {
        // Uses the position as the id, so ids follow positions rather than options when the list
        // changes.
        return i;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
