/*
 * Holds one message from the updates feed along with the user's reply to it: the choices offered,
 * and either the chosen answer or a response location. Each field carries @Expose, and with no
 * @SerializedName the JSON keys are the field names under Gson's default naming. The initializers
 * give empty strings, an empty choice list, 0.0 coordinates and responseType NONE. The class has
 * no no-argument constructor, so Gson creates instances without running these initializers, and
 * any field missing from the JSON stays null or false there. Of the two constructors, one fills
 * only the coordinates and the other only responseChoice; neither changes responseType from NONE.
 */
package com.ixrerex.android.gbt.data.model.remote.updates;

import androidx.annotation.Keep;
import com.google.gson.annotations.Expose;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

/**
 * Simple message response data class.
 */
@Keep
public final class MessageResponse {
    @Expose private List<MessageChoiceResponse> choices = CollectionsKt.emptyList();
    /**
     * expirationDateTime, responseChoice, responseDateTime, source and tripId have no initializer
     * and start null; hasResponded starts false.
     */
    @Expose private String expirationDateTime;
    @Expose private boolean hasResponded;
    @Expose private String icon = "";
    @Expose private String id = "";
    @Expose private String lastModificationDateTime = "";
    @Expose private String link = "";
    @Expose private String message = "";
    @Expose private String responseChoice;
    @Expose private String responseDateTime;
    /**
     * These are boxed Doubles, so a setter can store null, and the getters then return null rather
     * than 0.0.
     */
    @Expose private Double responseLatitude = 0.0;
    @Expose private Double responseLongitude = 0.0;
    @Expose private MessageResponseType responseType = MessageResponseType.NONE;
    @Expose private String sentDateTime = "";
    /**
     * It is typed MessageType, not MessageSource, so it takes the ec, ptc, tm, tpn or tpn-gbt
     * strings and gives each message its icon and title resources.
     */
    @Expose private MessageType source;
    @Expose private String title = "";
    @Expose private String tripId;

    public final List<MessageChoiceResponse> getChoices() {
        return this.choices;
    }

    public final String getExpirationDateTime() {
        return this.expirationDateTime;
    }

    public final boolean getHasResponded() {
        return this.hasResponded;
    }

    public final String getIcon() {
        return this.icon;
    }

    public final String getId() {
        return this.id;
    }

    public final String getLastModificationDateTime() {
        return this.lastModificationDateTime;
    }

    public final String getLink() {
        return this.link;
    }

    public final String getMessage() {
        return this.message;
    }

    public final String getResponseChoice() {
        return this.responseChoice;
    }

    public final String getResponseDateTime() {
        return this.responseDateTime;
    }

    public final Double getResponseLatitude() {
        return this.responseLatitude;
    }

    public final Double getResponseLongitude() {
        return this.responseLongitude;
    }

    public final MessageResponseType getResponseType() {
        return this.responseType;
    }

    public final String getSentDateTime() {
        return this.sentDateTime;
    }

    public final MessageType getSource() {
        return this.source;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getTripId() {
        return this.tripId;
    }

    public final void setChoices(final List<MessageChoiceResponse> choices) {
        this.choices = choices;
    }

    public final void setExpirationDateTime(final String expirationDateTime) {
        this.expirationDateTime = expirationDateTime;
    }

    public final void setHasResponded(final boolean hasResponded) {
        this.hasResponded = hasResponded;
    }

    public final void setIcon(final String icon) {
        this.icon = icon;
    }

    /**
     * Only the setters for id, lastModificationDateTime, message, responseType and sentDateTime
     * pass their argument to Intrinsics.checkNotNullParameter. The rest store whatever they receive, null included.
     */
    public final void setId(final String id) {
        Intrinsics.checkNotNullParameter(id, "<set-?>");
        this.id = id;
    }

    public final void setLastModificationDateTime(final String lastModificationDateTime) {
        Intrinsics.checkNotNullParameter(lastModificationDateTime, "<set-?>");
        this.lastModificationDateTime = lastModificationDateTime;
    }

    public final void setLink(final String link) {
        this.link = link;
    }

    public final void setMessage(final String message) {
        Intrinsics.checkNotNullParameter(message, "<set-?>");
        this.message = message;
    }

    public final void setResponseChoice(final String responseChoice) {
        this.responseChoice = responseChoice;
    }

    public final void setResponseDateTime(final String responseDateTime) {
        this.responseDateTime = responseDateTime;
    }

    public final void setResponseLatitude(final Double responseLatitude) {
        this.responseLatitude = responseLatitude;
    }

    public final void setResponseLongitude(final Double responseLongitude) {
        this.responseLongitude = responseLongitude;
    }

    public final void setResponseType(final MessageResponseType messageResponseType) {
        Intrinsics.checkNotNullParameter(messageResponseType, "<set-?>");
        this.responseType = messageResponseType;
    }

    public final void setSentDateTime(final String sentDateTime) {
        Intrinsics.checkNotNullParameter(sentDateTime, "<set-?>");
        this.sentDateTime = sentDateTime;
    }

    public final void setSource(final MessageType messageType) {
        this.source = messageType;
    }

    public final void setTitle(final String title) {
        this.title = title;
    }

    public final void setTripId(final String tripId) {
        this.tripId = tripId;
    }

    /**
     * Sets only the two coordinates; responseChoice stays null, and responseType stays NONE, as do
     * all other initializer defaults.
     */
    public MessageResponse(double responseLatitude, double responseLongitude) {
        this.responseLatitude = Double.valueOf(responseLatitude);
        this.responseLongitude = Double.valueOf(responseLongitude);
    }

    public MessageResponse(String responseChoice) {
        // These lines restate the initializer values before the choice is stored; with the choice
        // "yes", the result has empty id, message and title, coordinates of 0.0, responseType NONE
        // and responseChoice "yes".
        this.id = "";
        this.message = "";
        this.title = "";
        this.sentDateTime = "";
        this.responseLatitude = 0.0;
        this.responseLongitude = 0.0;
        this.responseType = MessageResponseType.NONE;
        this.choices = CollectionsKt.emptyList();
        this.lastModificationDateTime = "";
        this.link = "";
        this.icon = "";
        // Throws on a null choice, so this constructor never leaves responseChoice null.
        Intrinsics.checkNotNullParameter(responseChoice, "responseChoice");
        this.responseChoice = responseChoice;
    }
}
