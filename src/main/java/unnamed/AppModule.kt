/*
 * Wires the app's objects together with Koin. Shared services are `single`s, built on first lookup
 * and then reused. Screen view models are tied to their owner, and some take parameters from the
 * caller. The helper functions below build the platform-backed objects those singles need. Each
 * helper reads the context from the static application reference, so the singles must not be
 * resolved before that reference is set.
 */
package unnamed

import android.content.Context
import android.content.RestrictionsManager
import android.content.SharedPreferences
import android.security.keystore.KeyGenParameterSpec
import androidx.annotation.VisibleForTesting
import androidx.room.Room
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import com.ixrerex.android.gbt.AmexGbtApplication
import com.ixrerex.android.gbt.data.local.db.AppDatabase
import com.ixrerex.android.gbt.neo.NeoSection
import com.ixrerex.android.gbt.webview.WebViewTarget
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import java.net.CookieManager
import java.net.CookiePolicy

val module: Module = module {

    // Two separate stores are created together here: a plain private preferences file and an
    // encrypted one.
    single { AbsUserPreferences(createPreferences(), createSecurePreferences()) }
    single { createDatabase() }
    single { ItineraryRepository(get<AppDatabase>()) }
    single { SessionRepository() }
    single { DataManager(get<SessionRepository>()) }
    single { LogReporter(get<DataManager>()) }
    single { ApiHeaders() }
    single<Analytics> { AmplitudeInstrumentationService() }
    single { createCoroutineScope() }
    single { createCookieManager() }
    single { RestrictionsRepository(createRestrictionsManager()) }
    single { ChatRepository(get<DataManager>()) }
    // Both `get()` types are inferred from `EventTracker`'s constructor parameters, so each must
    // match a definition Koin can resolve, or lookup fails at runtime.
    single { EventTracker(get(), get()) }

    viewModel { LoadingViewModel() }
    // View models declared with a parameter need the caller to pass a matching value, for example
    // `parametersOf(handle)`; resolving without one fails at runtime.
    viewModel { (args: WorkManagerHandle) -> TripsViewModel(args) }
    viewModel { TripDetailsViewModel() }
    viewModel { SegmentViewModel() }
    viewModel { (args: WorkManagerHandle) -> AccountViewModel(args) }
    viewModel { SupportFormViewModel() }
    viewModel { BookingViewModel() }
    viewModel { (section: NeoSection) -> NeoViewModel(section) }
    viewModel { ReceiptCaptureViewModel() }
    viewModel { HomeViewModel() }
    viewModel { AboutViewModel() }
    viewModel { EventsViewModel() }
    viewModel { MessagesViewModel() }
    viewModel { ChoicesViewModel() }
    viewModel { ModifyBookingViewModel() }
    viewModel { CheckInViewModel() }
    viewModel { AddTripsViewModel() }
    viewModel { TripSearchViewModel() }
    viewModel { OnboardingViewModel() }
    viewModel { NotificationsViewModel() }
    viewModel { (argument: String) -> UsernameLoginViewModel(argument) }
    viewModel { (argument: String) -> ContactFormViewModel(argument) }
    viewModel { FlightStatusViewModel() }
    viewModel { PaymentViewModel() }
    viewModel { HiddenTripsViewModel() }
    // As a `factory` rather than a `viewModel`, each lookup returns a new instance that is not
    // kept by any `ViewModelStore`.
    factory { TripViewModel() }
    viewModel { MozioViewModel() }
    viewModel { CarViewModel() }
    viewModel { ReviewViewModel() }
    viewModel { (argument: String) -> RecoverCredentialsViewModel(argument) }
    viewModel { AuthViewModel() }
    viewModel { (args: HotelInfoArgs) -> HotelInfoViewModel(args) }
    viewModel { NameTripViewModel() }
    viewModel { (argument: String) -> SingleMessageViewModel(argument) }
    // The two `String` parameters are bound by position, so the caller's argument order decides
    // which is `first` and which is `second`.
    viewModel { (first: String, second: String) -> ContactFaxViewModel(first, second) }
    viewModel { TicketViewModel() }
    viewModel { IsosViewModel() }
    viewModel { LocationShareViewModel() }
    viewModel { (args: BannerArgs) -> BannerViewModel(args) }
    viewModel { DeepLinkViewModel() }
    viewModel { ProfileViewModel() }
    viewModel { (target: WebViewTarget) -> WebViewModel(target) }
    viewModel { AddMissingTripsViewModel() }
    viewModel { SearchQueryViewModel() }
    viewModel { LandingViewModel() }
    viewModel { LoginViewModel() }
    viewModel { TermsViewModel() }
    viewModel { (launchMode: Any) -> OktaWebViewModel(launchMode) }
    viewModel { (email: String) -> RegisterViewModel(email) }
    viewModel { TabBarViewModel() }
}

@VisibleForTesting
internal fun createCookieManager() = CookieManager2(
    CookieStorage("GBT_COOKIES"),
    CookiePolicy.ACCEPT_ALL
)

/**
 * With destructive fallback, a schema version that has no migration drops and recreates the
 * tables, so stored data is lost instead of an exception being thrown. Main-thread queries are
 * allowed, so DAO calls from the UI thread do not throw.
 */
internal fun createDatabase() =
    Room.databaseBuilder(AmexGbtApplication.application, AppDatabase::class.java, "amex.db")
        .allowMainThreadQueries()
        .fallbackToDestructiveMigration()
        .build()

/**
 * No `Job` is given, so `CoroutineScope` adds a plain one; a failing child cancels the scope and
 * its other children.
 */
internal fun createCoroutineScope() = CoroutineScope(Dispatchers.Default)

@VisibleForTesting
internal fun createPreferences(): SharedPreferences =
        AmexGbtApplication.application.getSharedPreferences("GBT_PREFS", Context.MODE_PRIVATE)

@VisibleForTesting
internal fun createRestrictionsManager(): RestrictionsManager =
        AmexGbtApplication.application.getSystemService(Context.RESTRICTIONS_SERVICE) as RestrictionsManager

@VisibleForTesting
internal fun createSecurePreferences(): SharedPreferences {
    val mainKeySpec: KeyGenParameterSpec = MasterKeys.AES256_GCM_SPEC
    // The first call creates an AES-256-GCM key in the Android Keystore; later calls return the
    // alias of that same key.
    val mainKeyAlias = MasterKeys.getOrCreate(mainKeySpec)

    // Key names are encrypted deterministically with AES-SIV so lookups can find them, while
    // values use AES-GCM.
    return EncryptedSharedPreferences.create(
        "GBT_PREFS_SECURE",
        mainKeyAlias,
        AmexGbtApplication.application,
        EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
        EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
    )
}
