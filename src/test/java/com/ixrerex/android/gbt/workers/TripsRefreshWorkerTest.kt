/*
 * Checks that a manual refresh asked of the trips view model goes through WorkManager rather than
 * running inline. The test finds one unique "refresh_task_work" entry tagged with the trips
 * refresh worker's class name, and the DataManager's refresh-queued flag is set.
 */
package com.ixrerex.android.gbt.workers

import android.app.Application
import com.ixrerex.android.gbt.AndroidKeyStoreForTests
import com.ixrerex.android.gbt.SignedInForTests
import com.ixrerex.android.gbt.SignedInForTests.testWorkManager
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.TripRefreshRequest
import unnamed.TripsViewModel
import unnamed.WorkManagerHandle

/** J33: a refresh asked for on the trips tab enqueues the trips refresh worker as the unique "refresh_task_work". */
@RunWith(RobolectricTestRunner::class)
class TripsRefreshWorkerTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @After
    fun stop() = stopKoin()

    @Test
    fun refreshFromTheTripsTabEnqueuesTheRefreshWorker() {
        AndroidKeyStoreForTests.install()
        val workManager = testWorkManager(app)
        val dataManager = SignedInForTests.signIn()

        // The view model comes from Koin, built with the WorkManagerHandle for this application,
        // as the trips tab builds it.
        val tripsViewModel = GlobalContext.get().get<TripsViewModel> { parametersOf(WorkManagerHandle.getInstance(app)) }
        tripsViewModel.requestRefresh(TripRefreshRequest("manual", null, null))

        // Read before the cancel, while the work is still enqueued.
        val work = workManager.getWorkInfosForUniqueWork("refresh_task_work").get().single()
        // Cancelled and awaited so that the refresh does not run on after the test.
        workManager.cancelUniqueWork("refresh_task_work").result.get()
        // WorkRequest.Builder adds the worker's class name as a tag.
        assertTrue(work.tags.contains(TripsRefreshWorker::class.java.name))
        assertTrue(dataManager.getRefreshQueued().get())
    }
}
