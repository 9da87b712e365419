/*
 * Holds one selectable choice with an id, an optional name and enabled/selected flags, and lets it
 * travel through a Parcel. Only id and name are written and read back, in that order, so a choice
 * rebuilt by CREATOR starts with both flags false.
 */
package com.ixrerex.android.gbt.updates.expandable.model

import android.os.Parcel
import android.os.Parcelable

class MessageChoice : Parcelable {

    val id: String
    val name: String?
    var enabled: Boolean = false
    var selected: Boolean = false


    constructor(id: String, name: String, enabled: Boolean, selected: Boolean) {
        this.id = id
        this.name = name
        this.enabled = enabled
        this.selected = selected
    }

    /**
     * Reads the fields in the same order writeToParcel wrote them; enabled and selected keep their
     * false defaults.
     */
    private constructor(parcel: Parcel) {
        id = parcel.readString().toString()
        name = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as MessageChoice

        if (id != other.id) return false
        if (name != other.name) return false
        if (enabled != other.enabled) return false
        if (selected != other.selected) return false

        return true
    }

    /**
     * selected is left out of the hash, which still agrees with equals: two choices that differ
     * only in selected get the same hash code.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + enabled.hashCode()
        return result
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MessageChoice> {
            override fun createFromParcel(parcel: Parcel): MessageChoice {
                return MessageChoice(parcel)
            }

            override fun newArray(size: Int): Array<MessageChoice?> {
                return arrayOfNulls(size)
            }
        }
    }
}
