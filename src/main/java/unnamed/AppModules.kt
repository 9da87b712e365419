package unnamed

import org.koin.core.module.Module

/** The app's repositories and view models ([module] in AppModule.kt). */
object AppModules {
    @JvmStatic
    fun appModule(): List<Module> = listOf(module)
}
