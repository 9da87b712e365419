/*
 * Koin configuration block run at start-up: it sets up the logger, hands the application context
 * to Koin, and registers the app and data modules as one combined list. It reads
 * Companion.getAppContext, so it may run only after the application's onCreate has set appContext.
 */
package com.ixrerex.android.gbt;

import unnamed.AppModules;
import unnamed.CollectionsKt;
import unnamed.DataModules;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.KoinApplication;
import unnamed.KoinExt;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class StartupConfigurer extends Lambda implements Function1 {
    public static final StartupConfigurer INSTANCE = new StartupConfigurer();

    public StartupConfigurer() {
        super(1);
    }

    public final void invoke(KoinApplication koinApp) {
        Intrinsics.checkNotNullParameter(koinApp, "$receiver");
        KoinExt.setupLogger$default(koinApp, null, 1, null);
        KoinExt.setupAndroidContext(koinApp, AmexGbtApplication.Companion.getAppContext());
        koinApp.modules(CollectionsKt.plus(AppModules.appModule(), DataModules.dataModule()));
    }

    @Override
    public Object invoke(Object o) {
        invoke((KoinApplication) o);
        return Unit.INSTANCE;
    }
}
