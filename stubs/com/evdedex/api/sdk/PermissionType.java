// Stand-in for a part of the chat SDK (com.evdedex) that no file holds: written from its callers in this tree.
package com.evdedex.api.sdk;

/** The device permissions the chat asks for. */
public enum PermissionType {
    PHOTO_SHARING,
    VOICE_RECORDING
}
