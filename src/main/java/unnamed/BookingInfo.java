/*
 * Mutable holder for one booking's details, exposed both as public fields and as plain getters and
 * setters that read and write those fields directly. Two methods derive values: describeBookings
 * turns three boolean flags into a text summary, and hasReference reports the reference as a
 * three-state Boolean. No setter checks its input, so any field may be null unless it has a
 * default here.
 */
package unnamed;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Classe de réservation
 */
public final class BookingInfo {
    public String bookingId;
    public boolean isBookingCom;
    public String description;
    public String subtitle;
    public String imageUrl;
    public List<BookingItem> items;
    public List<String> tags;
    /**
     * Defaults to true, unlike the other boolean fields, which start false.
     */
    public boolean isActive = true;
    public String title;
    public String name;
    public String address;
    public String reference;
    /**
     * Starts as an empty string rather than null, so getSeparator returns non-null until null is
     * stored through setSeparator or the public field.
     */
    public String separator = "";
    public boolean isEnabled;
    public String note;
    public String country;
    public String city;
    public boolean isSelected;
    public boolean isLocked;
    public boolean isHidden;
    public String label;
    public String email;
    public String code;
    /** Whether the profile may pay for transit (flight and rail) segments; the profile service sends no such flag yet. */
    public boolean isTransitPaymentEnabled;

    public final String getBookingId() {
        return bookingId;
    }
    public final void setBookingId(String p1) {
        this.bookingId = p1;
    }
    /**
     * Only a getter exists, so the field changes only through direct assignment and stays false
     * unless set that way.
     */
    public final boolean isTransitPaymentEnabled() {
        return isTransitPaymentEnabled;
    }
    public final boolean isBookingCom() {
        return isBookingCom;
    }
    public final void setBookingCom(boolean p1) {
        this.isBookingCom = p1;
    }
    /**
     * Summarizes which of isLocked, isBookingCom and isSelected are true as joined label text,
     * falling back to a fixed placeholder when none are.
     */
    public final String describeBookings() {
        // Pairs each flag with a fixed label: the first label with isLocked, the second with
        // isBookingCom, the third with isSelected.
        Map<String, Boolean> bookings = MapUtils.mapOf(Pairs.to("", isLocked), Pairs.to("Booking.com", isBookingCom), Pairs.to("Mozio", isSelected));
        // A LinkedHashMap keeps the surviving labels in the order the bookings map yields them, so
        // the joined text follows that order.
        Map<String, Boolean> selectedBookings = new LinkedHashMap<>();
        for(Map.Entry<String, Boolean> i : bookings.entrySet()) {
            // Only true flags survive; with isBookingCom alone true, the kept set holds just its
            // label.
            if(i.getValue()) selectedBookings.put(i.getKey(), i.getValue());
        }
        Collection<String> selected = selectedBookings.keySet();
        // With all three flags false the kept set is empty, so the placeholder label is joined in
        // place of an empty set.
        if(selected.isEmpty()) selected = SetUtils.setOf("No booking");
        return CollectionUtils.joinToString(selected, null, null, null, 0, null, null, 63, null);
    }
    public final String getDescription() {
        return description;
    }
    public final void setDescription(String value) {
        this.description = value;
    }
    public final String getSubtitle() {
        return subtitle;
    }
    public final void setSubtitle(String value) {
        this.subtitle = value;
    }
    public final String getImageUrl() {
        return imageUrl;
    }
    public final void setImageUrl(String p1) {
        this.imageUrl = p1;
    }
    public final List<BookingItem> getItems() {
        return items;
    }
    public final void setItems(List<BookingItem> value) {
        this.items = value;
    }
    public final List<String> getTags() {
        return tags;
    }
    public final void setTags(List<String> value) {
        this.tags = value;
    }
    public final boolean isActive() {
        return isActive;
    }
    public final void setActive(boolean value) {
        this.isActive = value;
    }
    public final String getTitle() {
        return title;
    }
    public final void setTitle(String value) {
        this.title = value;
    }
    public final String getName() {
        return name;
    }
    public final void setName(String value) {
        this.name = value;
    }
    public final String getAddress() {
        return address;
    }
    public final void setAddress(String value) {
        this.address = value;
    }
    public final String getReference() {
        return reference;
    }
    public final void setReference(String value) {
        this.reference = value;
    }
    public final String getSeparator() {
        return separator;
    }
    public final void setSeparator(String value) {

        this.separator = value;
    }
    public final boolean isEnabled() {
        return isEnabled;
    }
    public final void setEnabled(boolean p1) {
        this.isEnabled = p1;
    }
    public final String getNote() {
        return note;
    }
    public final void setNote(String value) {
        this.note = value;
    }
    public final String getCountry() {
        return country;
    }
    public final void setCountry(String value) {
        this.country = value;
    }
    public final String getCity() {
        return city;
    }
    public final void setCity(String value) {
        this.city = value;
    }
    public final boolean isSelected() {
        return isSelected;
    }
    public final void setSelected(boolean value) {
        this.isSelected = value;
    }
    public final boolean isLocked() {
        return isLocked;
    }
    public final void setLocked(boolean p1) {
        this.isLocked = p1;
    }
    public final boolean isHidden() {
        return isHidden;
    }
    public final void setHidden(boolean value) {
        this.isHidden = value;
    }
    public final String getLabel() {
        return label;
    }
    public final void setLabel(String value) {
        this.label = value;
    }
    public final String getEmail() {
        return email;
    }
    public final void setEmail(String value) {
        this.email = value;
    }
    public final String getCode() {
        return code;
    }
    public final void setCode(String value) {
        this.code = value;
    }
    // Null when no reference is set.
    public final Boolean hasReference() {
        // A set reference gives the negation of StringUtils3.isBlank, so text that check counts as
        // blank yields false rather than null.
        if(reference != null) return !StringUtils3.isBlank(reference);
        return null;
    }
}
