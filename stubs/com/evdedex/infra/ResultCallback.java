// Stand-in for a part of the chat SDK (com.evdedex) that no file holds: written from its callers in this tree.
package com.evdedex.infra;

/** The SDK's callback for one request: a value or the exception it failed with. */
public interface ResultCallback<T, E> {
    void onSuccess(T value);

    void onError(E error);
}
