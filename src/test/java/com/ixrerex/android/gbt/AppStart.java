package com.ixrerex.android.gbt;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ixrerex.android.gbt.loading.LoadingActivity;
import com.ixrerex.android.gbt.prod.R;
import com.ixrerex.android.gbt.tabbar.TabBarActivity;
import com.ixrerex.android.gbt.trip.TripDetailActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.koin.core.context.GlobalContext;
import unnamed.UserPreferences;

/**
 * The app's start under Robolectric (README: "Start the app"), not a test of the suite: the
 * Application, then the launcher activity from the manifest, printing the texts its first screen
 * shows. The app talks to the stand-in server (stubs/server/StandInServer.java), started here on a
 * free port; the app's environment setting points at it. Then it signs the server's traveler in
 * and prints the tabs and a trip's detail.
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

        // Then the stand-in's traveler signed in (as the sign-in screens do, see their tests) with
        // two bookings: the loading screen, the tabs it opens, and a trip's detail.
        SignedInForTests.INSTANCE.signIn("ABC123", "LMN456");
        Activity loading = Robolectric.buildActivity(LoadingActivity.class, LoadingActivity.createIntent(app)).setup().get();
        Intent tabs = SignedInForTests.INSTANCE.waitFor(() -> { ShadowLooper.idleMainLooper(); return Shadows.shadowOf(loading).getNextStartedActivity(); });
        Activity tabBar = Robolectric.buildActivity(TabBarActivity.class, tabs).setup().get();
        int[] items = {R.id.action_home, R.id.action_trips, R.id.action_updates, R.id.action_account};
        for (int item : items) {
            ((BottomNavigationView) tabBar.findViewById(R.id.bottomNavigation)).setSelectedItemId(item);
            ShadowLooper.idleMainLooper();
            System.out.println("[app] " + tabBar.getClass().getSimpleName() + ", tab " + tabBar.getResources().getResourceEntryName(item) + ":");
            print(tabBar.getWindow().getDecorView());
        }
        Activity trip = Robolectric.buildActivity(TripDetailActivity.class, TripDetailActivity.createIntent(app, "TRIP-ABC123")).setup().get();
        ShadowLooper.idleMainLooper();
        System.out.println("[app] " + trip.getClass().getSimpleName() + ":");
        print(trip.getWindow().getDecorView());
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
