/*
 * Application class that holds process-wide static state and runs start-up work. The constructor
 * sets the instance fields, onCreate sets appContext first, and activities later set the
 * foreground flags through setInForeground as they resume and pause. onCreate then clears
 * shortcuts on API 25 and above, deletes two local databases, starts Koin through
 * StartupConfigurer, and cancels pending WorkManager work when the active flag is still false. The
 * nested Companion reads the same statics through instance methods, and its getAppContext throws
 * until onCreate has run.
 */
package com.ixrerex.android.gbt;

import android.app.Application;
import android.content.Context;
import android.content.pm.ShortcutManager;
import android.os.Build;

import androidx.work.Configuration;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ErrorLogger;
import kotlin.jvm.internal.Intrinsics;
import unnamed.KoinStarter;
import unnamed.ShortcutHelper;
import unnamed.WorkManagerCanceller;

public final class AmexGbtApplication extends Application implements Configuration.Provider {
    /**
     * Set in the constructor, so it is non-null before onCreate runs; application holds the same
     * object.
     */
    public static AmexGbtApplication instance;
    public static boolean inForeground;
    public static boolean isActive;
    /**
     * Null until onCreate assigns it; Companion.getAppContext throws while it is null.
     */
    public static Context appContext;
    public static AmexGbtApplication application;

    public static final Companion Companion = new Companion(null);
    /**
     * A second name for the same Companion object.
     */
    public static final Companion E = Companion;

    public AmexGbtApplication() {
        instance = this;
        application = this;
    }

    @Override
    public Configuration getWorkManagerConfiguration() {
        // A builder with nothing set, so WorkManager gets its default settings from this provider.
        Configuration build = new Configuration.Builder().build();
        Intrinsics.checkNotNullExpressionValue(build, "Configuration.Builder()\n      .build()");
        return build;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this;
        // ShortcutManager exists only from API level 25, so older devices skip clearing shortcuts.
        if (Build.VERSION.SDK_INT >= 25) {
            ShortcutManager shortcutManager = Companion.getAppContext().getSystemService(
                ShortcutManager.class);
            // getSystemService can return null; this check then throws NullPointerException
            // instead of passing null on.
            Intrinsics.checkNotNullExpressionValue(shortcutManager, "shortcutManager");
            ShortcutHelper.clearShortcuts(shortcutManager);
        }

        // delete the local databases
        try {
            // Runs on every process start, so data in these databases never outlives a restart; an
            // exception is logged and start-up continues.
            deleteDatabase("app.db");
            deleteDatabase("company_app.db");
        } catch (Exception e) {
            ErrorLogger.log(e.toString());
        }
        // Must follow the appContext assignment above, because StartupConfigurer reads it through
        // Companion.getAppContext, which throws while it is null.
        KoinStarter.start$default(null, StartupConfigurer.INSTANCE, 1, null);
        // The flag becomes true only through setInForeground, so unless an activity has already
        // resumed it is false here and pending work is cancelled.
        if (!isActive) {
            WorkManagerCanceller.cancelPendingWorkManager(this);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public final Context getApplicationContext() {
            // A null instance makes checkNotNull throw NullPointerException; otherwise the
            // application's own getApplicationContext result is returned.
            AmexGbtApplication instance = AmexGbtApplication.getInstance();
            Intrinsics.checkNotNull(instance);
            Context applicationContext = instance.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "instance!!.applicationContext");
            return applicationContext;
        }

        public final Context a() {
            return getApplicationContext();
        }

        public final Context getContext() {
            return getApplicationContext();
        }

        public final AmexGbtApplication getApp() {
            return AmexGbtApplication.getInstance();
        }

        public final AmexGbtApplication getInstance() {
            return AmexGbtApplication.getInstance();
        }

        public final Context getAppContext() {
            Context context = AmexGbtApplication.getAppContext();
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("APP_CONTEXT");
            }
            return context;
        }

        public final boolean isInForeground() {
            return AmexGbtApplication.isInForeground();
        }

        public final boolean isActive() {
            return AmexGbtApplication.isActive();
        }

        public final void setInForeground(boolean z) {
            AmexGbtApplication.setInForeground(z);
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final Context getAppContext() {
        return appContext;
    }

    public static final Context applicationContext() {
        return Companion.getApplicationContext();
    }

    public static final AmexGbtApplication getInstance() {
        return instance;
    }

    public static final boolean isInForeground() {
        return inForeground;
    }

    public static final boolean isActive() {
        return isActive;
    }

    // isActive is the same flag under the name onCreate and the update workers read.
    public static final void setInForeground(boolean z) {
        inForeground = z;
        isActive = z;
    }
}
