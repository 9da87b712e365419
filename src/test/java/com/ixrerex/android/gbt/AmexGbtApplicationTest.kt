package com.ixrerex.android.gbt

import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.ixrerex.android.gbt.data.local.db.AppDatabase
import com.ixrerex.android.gbt.supportform.SupportFormActivity
import com.ixrerex.android.gbt.workers.LoggingWorker
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.DataManager
import unnamed.RemoteApi
import unnamed.RemoteDataSource
import unnamed.UserPreferences

/** J1: the Application starts its Koin modules and hands WorkManager its configuration. */
@RunWith(RobolectricTestRunner::class)
class AmexGbtApplicationTest {

    @After
    fun stop() = stopKoin()

    @Test
    fun startsKoinModulesAndWorkManager() {
        AndroidKeyStoreForTests.install()
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is AmexGbtApplication)
        assertSame(app, AmexGbtApplication.appContext)

        // What the screens and workers take from Koin: the data facade over the REST client, the
        // database and the preferences.
        val koin = GlobalContext.get()
        val dataManager = koin.get<DataManager>()
        assertSame(dataManager, koin.get<DataManager>())
        koin.get<RemoteApi>()
        koin.get<RemoteDataSource>(named("gbt"))
        koin.get<AppDatabase>()
        koin.get<UserPreferences>()

        // No initializer is declared: WorkManager gets its configuration from the Application.
        val work = OneTimeWorkRequest.Builder(LoggingWorker::class.java).build()
        val workManager = WorkManager.getInstance(app)
        workManager.enqueue(work).result.get()
        assertNotNull(workManager.getWorkInfoById(work.id).get())
    }

    @Test
    fun aScreenInFrontMakesTheAppActiveForTheUpdateWorkers() {
        AndroidKeyStoreForTests.install()
        val screen = Robolectric.buildActivity(SupportFormActivity::class.java,
            SupportFormActivity.newIntent(RuntimeEnvironment.getApplication())).setup()
        // What the trip and message update workers read to leave the notification to the open app.
        assertTrue(AmexGbtApplication.isActive)
        screen.pause()
        assertFalse(AmexGbtApplication.isActive)
        screen.stop().destroy()
    }
}
