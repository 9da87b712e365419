/*
 * Logs PDF sharing results when its broadcast arrives. Every onReceive records PDF_SHARE_SUCCESS.
 * When the intent carries the chooser's chosen-component extra, it also records which app package
 * was picked. The log reporter is resolved lazily through ItineraryLogRepositoryFactory, which
 * depends on this receiver being a KoinComponent.
 */
package com.ixrerex.android.gbt.trip;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ixrerex.android.gbt.data.model.db.GbtLogContent;

import unnamed.AppEventType;
import unnamed.LazyValue;
import unnamed.Lazies;
import unnamed.LogReporter;
import org.koin.core.Koin;
import kotlin.LazyThreadSafetyMode;
import org.koin.core.component.KoinComponent;

public final class ItineraryReceiver extends BroadcastReceiver implements KoinComponent {
    public final LazyValue logRepository = Lazies.b(LazyThreadSafetyMode.SYNCHRONIZED, new ItineraryLogRepositoryFactory(this, null, null));

    @Override
    public Koin getKoin() {
        // Koin's default implementation returns the globally started Koin instance.
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The success entry is written before the intent is checked, so it is logged even for a
        // null intent or one without extras.
        LogReporter logReporter = this.getLogRepository();
        String eventName = AppEventType.PDF_SHARE_SUCCESS.name();
        AppEventType successEvent = AppEventType.PDF_SHARE_SUCCESS;
        String description = successEvent.getDescription();
        logReporter.logInfo(eventName, new GbtLogContent(description));

        if (intent != null) {

            Bundle extras = intent.getExtras();
            if (extras != null) {
                Object chosen = extras.get("android.intent.extra.CHOSEN_COMPONENT");
                if (chosen != null) {
                    // A value of another type becomes null and gives an empty package name. For
                    // example, the entry reads "<description> : com.example.mail" when that
                    // package was chosen.
                    ComponentName component = (ComponentName)(!(chosen instanceof ComponentName) ? null : chosen);
                    LogReporter appNameReporter = this.getLogRepository();
                    String appNameEvent = AppEventType.PDF_SHARE_APP_NAME.name();

                    StringBuilder builder = new StringBuilder();
                    builder.append(AppEventType.PDF_SHARE_APP_NAME.getDescription());
                    builder.append(" : ");

                    String packageName = component != null ? component.getPackageName() : null;
                    if (packageName == null) {
                        packageName = "";
                    }
                    builder.append(packageName);
                    String desc = builder.toString();
                    appNameReporter.logInfo(appNameEvent, new GbtLogContent(desc));
                }
            }
        }

    }

    public final LogReporter getLogRepository() {
        LazyValue logRepository = this.logRepository;
        return (LogReporter) logRepository.getValue();
    }
}
