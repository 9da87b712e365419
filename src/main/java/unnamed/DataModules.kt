package unnamed

import org.koin.core.module.Module

/** Network, Play update and review bindings ([modules] in AppManagerModule.kt). */
object DataModules {
    @JvmStatic
    fun dataModule(): List<Module> = modules
}
