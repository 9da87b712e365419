// Stand-in for a part of the chat SDK (com.evdedex) that no file holds: its public entry class, which the tree holds as unnamed.EvdeDexSdk; hands on to it.
package com.evdedex.messaging.sdk.api;

import android.content.Context;

import com.evdedex.infra.model.PushMessage;

import java.util.Map;

import unnamed.EvdeDexSdk;

public class EvdeDex {
    public static PushMessage handlePushMessage(Context context, Map<String, String> data, String brandId, boolean showNotification) {
        return EvdeDexSdk.handlePushMessage(context, data, brandId, showNotification);
    }
}
