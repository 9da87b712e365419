/*
 * Registers Koin singletons for the Play Core update and review managers, built from the
 * application context, plus UpdateManager and ReviewPrompter, which receive them through get().
 * modules joins this with NetworkModule.module.
 */
package unnamed

import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.ixrerex.android.gbt.AmexGbtApplication
import org.koin.dsl.module

private val commonModule = module {

    single {
        getAppUpdateManager()
    }

    single {
        getReviewManager()
    }

    single { UpdateManager(get()) }

    // Bound under the InAppReviewService type, so consumers inject the interface rather than
    // ReviewPrompter.
    single<InAppReviewService> {
        ReviewPrompter(get())
    }
}

private fun getAppUpdateManager(): AppUpdateManager {
    return AppUpdateManagerFactory.create(AmexGbtApplication.applicationContext())
}

private fun getReviewManager(): ReviewManager {
    return ReviewManagerFactory.create(AmexGbtApplication.applicationContext())
}

val modules = listOf(NetworkModule.module, commonModule)
