/*
 * Holds one page of events from an event endpoint together with a flag telling whether it is the
 * last page. Gson fills events from the JSON key results. isLastPage has no @Expose, so a Gson set
 * to exclude unexposed fields leaves it at its constructor value until setLastPage changes it.
 */
package com.ixrerex.android.gbt.data.model.remote.updates;

import androidx.annotation.Keep;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Response envelope for event endpoints. Flattens the server response of `{ 'results': [...] }` into `{ events: [...] }`.
 */
@Keep
public final class EventResponse {
    @Expose
    @SerializedName("results")
    private List<Event> events;
    private boolean isLastPage;

    public EventResponse(boolean isLastPage, List<Event> events) {
        // Throws on a null list, so events is non-null after construction.
        Intrinsics.checkNotNullParameter(events, "events");
        this.isLastPage = isLastPage;
        this.events = events;
    }

    public final List<Event> getEvents() {
        return this.events;
    }

    public final boolean isLastPage() {
        return this.isLastPage;
    }

    public final void setEvents(final List<Event> events) {
        Intrinsics.checkNotNullParameter(events, "<set-?>");
        this.events = events;
    }

    public final void setLastPage(boolean lastPage) {
        this.isLastPage = lastPage;
    }

    // Bit 1 of the mask defaults isLastPage to true, bit 2 defaults events to an empty list.
    public EventResponse(boolean isLastPage, List events, int defaultsMask, DefaultConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? true : isLastPage, (defaultsMask & 2) != 0 ? CollectionsKt.emptyList() : events);
    }

    /**
     * Mask 3 sets both bits, so the result has isLastPage true and an empty events list; the null
     * passed for events is never used. Gson uses this no-argument constructor, so these are the
     * values in place before parsing.
     */
    public EventResponse() {
        this(false, null, 3, null);
    }
}
