/*
 * RecyclerView adapter for a timeline of update events. setEvents sorts the incoming events newest
 * first, inserts a header item before each new time bucket, and appends one footer; it then
 * replaces the list and redraws everything. getItemViewType maps each item to a layout code,
 * onCreateViewHolder inflates the matching binding, and each holder binds its event through the
 * one EventsViewModel that every row shares.
 */
package unnamed;

import com.ixrerex.android.gbt.prod.BR;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrerex.android.gbt.data.model.TimeBucket;

import java.time.format.DateTimeFormatter;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Objects;

public final class EventsAdapter extends RecyclerView.Adapter<EventsAdapter.EventViewHolder> implements ListAdapterUpdater {

    /**
     * Replaced as a whole by setEvents, and read by position through getEvent.
     */
    public List<UpdateEvent> events;
    public final EventsViewModel eventsViewModel;

    public EventsAdapter(@NotNull List<UpdateEvent> events, @NotNull EventsViewModel eventsViewModel) {
        super();

        this.events = events;
        this.eventsViewModel = eventsViewModel;
    }

    @Override
    public void setItems(List items) {
        setEvents(items);
    }

    // we want to be sure the items were sorted properly
    public final void setEvents(List<UpdateEvent> newEvents) {
        try {
            // The list must be sorted before dedupeEvents runs, because headers are only added
            // when the bucket id changes from one item to the next.
            List<UpdateEvent> sortedEventsList = CollectionsKt.sortedWith(newEvents, new EventDateComparator<>());
            List<UpdateEvent> children = dedupeEvents(sortedEventsList);
            List<UpdateEvent> results = new ArrayList<>();
            String format = DateTimeFormatter.ISO_INSTANT.format(DateTimeUtils.companion.neoNow());
            // The footer is stamped with the current time as an ISO-8601 instant, so it carries no
            // date from the event data.
            results.add(new UpdateEvent("footer", format, "Footer Item"));

            events = CollectionsKt.h0(CollectionsKt.plus(children, results));
            notifyDataSetChanged();
        } catch (NullPointerException e) {
            ErrorLogger.error("Error while parsing updates: " + e);
        }
    }

    // Inserts a header element before each new time bucket
    public final List<UpdateEvent> dedupeEvents(List<UpdateEvent> eventsSortedByTime) {
        String previousBucketId = "";
        List<UpdateEvent> updatesWithHeaders = new ArrayList<>();

        for (UpdateEvent item : eventsSortedByTime) {
            try {
                TimeBucket timeBucket = item.getTimeBucket().bucketFor(item.getDate());
                UpdateEvent bucketElement = new UpdateEvent(timeBucket);

                // Example: items in buckets A, A, B give header A, item, item, header B, item. If
                // the same bucket came back after another one, it would get a second header.
                if (!Objects.equals(previousBucketId, bucketElement.getTimeBucket().getBucketId())) {
                    updatesWithHeaders.add(bucketElement);
                    previousBucketId = bucketElement.getTimeBucket().getBucketId();
                }
                updatesWithHeaders.add(item);
            } catch (NoSuchElementException e) {
                ErrorLogger.error("Error while parsing updates: " + e);
            }
        }

        return updatesWithHeaders;
    }


    public final UpdateEvent getEvent(int position) {
        return events.get(position);
    }

    @NotNull
    @Override
    public EventViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        EventsAdapter.EventViewHolder vh;

        // The cases match getItemViewType: 0 is a simple item, 1 a dummy item, and 2 the footer;
        // an unknown code falls back to the dummy layout.
        switch (viewType) {
            case 0:
                SimpleUpdateItemBinding simpleUpdateItemBinding = SimpleUpdateItemBinding.inflate(inflater, parent, false);
                vh = new EventsAdapter.EventViewHolder((ViewDataBinding) simpleUpdateItemBinding, this.eventsViewModel);
                break;
            case 1:
                DummyUpdateItemBinding dummyUpdateItemBinding = DummyUpdateItemBinding.inflate(inflater, parent, false);
                vh = new EventsAdapter.EventViewHolder((ViewDataBinding) dummyUpdateItemBinding, this.eventsViewModel);
                break;
            case 2:
                FooterUpdateItemBinding footerUpdateItemBinding = FooterUpdateItemBinding.inflate(inflater, parent, false);
                vh = new EventsAdapter.EventViewHolder((ViewDataBinding) footerUpdateItemBinding, this.eventsViewModel);
                break;
            default:
                DummyUpdateItemBinding dummyBinding = DummyUpdateItemBinding.inflate(inflater, parent, false);
                vh = new EventsAdapter.EventViewHolder((ViewDataBinding) dummyBinding, eventsViewModel);
        }

        return vh;
    }

    @Override
    public void onBindViewHolder(@NotNull EventViewHolder holder, int i) {
        holder.bind(this.getEvent(i));
    }

    @Override
    public int getItemCount() {
        return events.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so an item's id changes whenever setEvents shifts it.
        return (long)position;
    }

    @Override
    public int getItemViewType(int position) {
        // The dummy check comes first, so an item flagged as both dummy and footer is shown as a
        // dummy.
        return getEvent(position).isDummy() ? 1 : getEvent(position).isFooter() ? 2 : 0;
    }

    public static final class EventViewHolder extends RecyclerView.ViewHolder {

        public ViewDataBinding binding;
        public final EventsViewModel eventsViewModel;

        public EventViewHolder(@NotNull ViewDataBinding binding, @NotNull EventsViewModel eventsViewModel) {
            super(binding.getRoot());
            this.binding = binding;
            this.eventsViewModel = eventsViewModel;
        }


        public final void bind(@NotNull final UpdateEvent event) {
            if (this.binding instanceof SimpleUpdateItemBinding) {

                // Only simple items get a click listener. It reads the event captured at bind time
                // and posts its id and type to the view model's eventClicks.
                EventClickListener clickListener = new EventClickListener() {
                    @Override
                    public void onEventClick() {
                        eventsViewModel.getEventClicks().setValue(new EventClick(event.getEventId(), event.getEventType()));
                    }
                };
                // 65 is the binding variable id of the click listener
                this.binding.setVariable(BR.callbacks, clickListener);
            }
            // Every holder shares the same view model, so its event is overwritten on each bind.
            // executePendingBindings runs right away so this row reads the event before the next
            // bind replaces it.
            this.eventsViewModel.setEvent(event);
            // 104 is the binding variable id of the view model
            this.binding.setVariable(BR.viewModel, this.eventsViewModel);
            this.binding.executePendingBindings();
        }
    }

    public static final class Companion {
        public Companion() {
        }
    }

    static {
        new Companion();
    }
}
