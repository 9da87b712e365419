package unnamed

import org.koin.core.module.Module

object NetworkModule {
    /** OkHttpClient, RemoteApi and the "gbt" RemoteDataSource, from [NetworkModuleKt.networkModule]. */
    val module: Module = NetworkModuleKt.getNetworkModule().module
}
