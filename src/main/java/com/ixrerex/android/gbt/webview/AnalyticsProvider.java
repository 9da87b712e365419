/*
 * A no-argument function that, when invoked, resolves the Analytics instance from the root scope
 * of the Koin container tied to the given ComponentCallbacks. The stored qualifier and parameters
 * are passed to the lookup unchanged. WebViewActivity passes itself and null for both.
 */
package com.ixrerex.android.gbt.webview;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.Qualifier;
import android.content.ComponentCallbacks;

import unnamed.Analytics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class AnalyticsProvider extends Lambda implements Function0 {
    public final /* synthetic */ ComponentCallbacks componentCallbacks;
    public final /* synthetic */ Qualifier qualifier;
    public final /* synthetic */ Function0 parameters;
    public AnalyticsProvider(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.componentCallbacks = componentCallbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        return ComponentCallbackExtKt.getKoin(componentCallbacks).getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(Analytics.class), qualifier, parameters);
    }
}
