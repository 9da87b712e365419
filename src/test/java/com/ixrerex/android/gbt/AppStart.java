package com.ixrerex.android.gbt;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.koin.core.context.GlobalContext;
import unnamed.UserPreferences;

/**
 * The app's start under Robolectric (README: "Start the app"), not a test of the suite: the
 * Application, then the launcher activity from the manifest, printing the texts its first screen
 * shows. The app talks to the stand-in server (stubs/server/StandInServer.java), started here on a
 * free port; the app's environment setting points at it. It starts what the build holds so far and
 * says what is not in it yet.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("[app] Application: " + app.getClass().getName());
        AndroidKeyStoreForTests.INSTANCE.install();
        // Firebase from the app's options (res/values/firebase.xml), as the manifest's
        // FirebaseInitProvider does at a device's process start; Robolectric starts no providers.
        if (com.google.firebase.FirebaseApp.getApps(app).isEmpty()) com.google.firebase.FirebaseApp.initializeApp(app);
        StandInServerForTests.INSTANCE.pointAppAtIt(GlobalContext.INSTANCE.get().get(
                kotlin.jvm.JvmClassMappingKt.getKotlinClass(UserPreferences.class), null, null));
        System.out.println("[app] stand-in server: " + StandInServerForTests.INSTANCE.getUrl());
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        String launcher = launch.getComponent().getClassName();
        Class<? extends Activity> type;
        try {
            type = Class.forName(launcher).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            System.out.println("[app] launcher " + launcher + " is not in the build yet (README: files left out)");
            return;
        }
        Activity activity = Robolectric.buildActivity(type, launch).setup().get();
        System.out.println("[app] first screen: " + activity.getClass().getName());
        print(activity.getWindow().getDecorView());
    }

    @After
    public void stop() {
        org.koin.core.context.DefaultContextExtKt.stopKoin();
    }

    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
            System.out.println("[app]   " + ((TextView) view).getText());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
    }
}
