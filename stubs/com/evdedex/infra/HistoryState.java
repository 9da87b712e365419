// Stand-in for a part of the chat SDK (com.evdedex) that no file holds: written from its callers in this tree.
package com.evdedex.infra;

public enum HistoryState {
    ALL,
    OPEN,
    CLOSE
}
