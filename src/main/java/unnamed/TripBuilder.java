/*
 * Fluent builder for Trip messages that edits a working Trip instance through Trip's static
 * mutators and returns itself for chaining. Each mutator first checks isBuilt and, when it is set,
 * calls copyOnWrite and clears the flag before editing, so the copy happens at most once until the
 * flag is set again.
 */
package unnamed;

public final class TripBuilder extends GeneratedBuilder<Trip, TripBuilder> implements MessageLiteOrBuilder2 {
    /**
     * The token is ignored; construction goes through the no-argument constructor, which starts
     * from Trip's default instance.
     */
    public TripBuilder(BuilderAccessToken token) {
        this();
    }

    public final TripBuilder clearPassengers() {
        // Order matters: copyOnWrite must run before the flag is cleared and before Trip is
        // mutated, otherwise the edit would land on the instance that was in place while isBuilt
        // was set.
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        Trip.clearPassengers((Trip) this.instance);
        return this;
    }

    public final TripBuilder addAllSegments(Iterable<? extends TripSegment> iterable) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        Trip.addAllSegments((Trip) this.instance, iterable);
        return this;
    }

    public final TripBuilder setCount(int i) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        Trip.setCount((Trip) this.instance, i);
        return this;
    }

    public final TripBuilder addAllLegs(Iterable<? extends ValueListMessage> iterable) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        Trip.addAllLegs((Trip) this.instance, iterable);
        return this;
    }

    public final TripBuilder setStatus(int i) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        Trip.setStatus((Trip) this.instance, i);
        return this;
    }

    public final TripBuilder addAllIds(Iterable<? extends Long> iterable) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        Trip.addAllIds((Trip) this.instance, iterable);
        return this;
    }

    public final TripBuilder clearIds() {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        Trip.clearIds((Trip) this.instance);
        return this;
    }

    public final TripBuilder addAllTags(Iterable<? extends Long> iterable) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        Trip.addAllTags((Trip) this.instance, iterable);
        return this;
    }

    /**
     * Passes Trip's default instance to the superclass as the builder's starting point.
     */
    public TripBuilder() {
        super(Trip.getDefaultInstance());
    }
}
