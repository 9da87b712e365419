// Stand-in for a part of the chat SDK (com.evdedex) that no file holds: written from its callers in this tree.
package com.evdedex.infra;

/** Options of a logout: whether the stored conversation history is kept. */
public class e_2 {
    public final boolean keepHistory;

    public e_2(boolean keepHistory) {
        this.keepHistory = keepHistory;
    }
}
