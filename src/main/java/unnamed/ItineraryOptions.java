/*
 * Immutable value holding three boolean permissions for an itinerary. equals and hashCode both use
 * all three fields, so two instances with the same flags are interchangeable as map keys.
 */
package unnamed;

public final class ItineraryOptions {
    public final boolean canModify;
    public final boolean canShare;
    public final boolean canBookMozio;

    public ItineraryOptions(boolean canModify, boolean canShare, boolean canBookMozio) {
        this.canModify = canModify;
        this.canShare = canShare;
        this.canBookMozio = canBookMozio;
    }

    public final boolean getCanModify() {
        return this.canModify;
    }

    public final boolean getCanShare() {
        return this.canShare;
    }

    public final boolean getCanBookMozio() {
        return this.canBookMozio;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ItineraryOptions) {
                ItineraryOptions itineraryOptions = (ItineraryOptions) obj;
                // Same-reference comparisons return true without checking fields;
                // non-ItineraryOptions or null arguments return false.
                if (this.canModify == itineraryOptions.canModify && this.canShare == itineraryOptions.canShare && this.canBookMozio == itineraryOptions.canBookMozio) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the flags as base-31 digits. For example, all true gives 1*31 = 31, then (31+1)*31
        // = 992, then 992+1 = 993; all false gives 0.
        int result = (this.canModify ? 1 : 0) * 31;
        result = (result + (this.canShare ? 1 : 0)) * 31;
        return result + (this.canBookMozio ? 1 : 0);
    }

    @Override
    public String toString() {
        return "ItineraryOptions(canModify=" + this.canModify + ", canShare=" + this.canShare + ", canBookMozio=" + this.canBookMozio + ")";
    }
}
