// Stand-in for a part of the chat SDK (com.evdedex) that no file holds: written from its callers in this tree.
package com.evdedex.messaging.model;

/** Held by the message store; the store calls nothing on it. */
public class DialogResolver {
}
