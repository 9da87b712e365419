/*
 * Koin module body that registers the network stack as three singletons in the root scope.
 * OkHttpClient comes from OkHttpClientProvider, RemoteApi from RequestServiceProvider, which needs
 * that client, and RemoteDataSource from GbtServiceProvider, which needs RemoteApi.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import java.util.List;

import okhttp3.OkHttpClient;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.StringQualifier;

public final class NetworkModuleDefinition extends Lambda implements Function1 {

    public static final NetworkModuleDefinition INSTANCE = new NetworkModuleDefinition();

    public NetworkModuleDefinition() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        defineModule((ModuleBuilder) o);
        return Unit.INSTANCE;
    }

    public final void defineModule(ModuleBuilder moduleBuilder) {
        Intrinsics.checkNotNullParameter(moduleBuilder, "$receiver");
        OkHttpClientProvider okHttpClientProvider = OkHttpClientProvider.INSTANCE;
        // Every definition gets fresh options and an empty list in the same position; only the
        // type, the name and the provider differ between the three.
        DefinitionOptions options = moduleBuilder.makeOptions(false, false);
        Definitions kind = Definitions.INSTANCE;
        Qualifier scopeQualifier = moduleBuilder.getRootScope();
        List<Object> emptyList = CollectionsKt.emptyList();
        kotlin.reflect.KClass type = ClassRefs.of(OkHttpClient.class);
        org.koin.core.definition.Kind singleScope = org.koin.core.definition.Kind.Singleton;
        // The null in the third position registers this client without a name.
        BeanDefinition definition = new BeanDefinition<>(scopeQualifier, type, null, okHttpClientProvider, singleScope, emptyList, options, null, 128, null);
        DefinitionSets.addDefinition(moduleBuilder.getDefinitions(), definition);
        RequestServiceProvider requestServiceProvider = RequestServiceProvider.INSTANCE;
        DefinitionOptions options2 = moduleBuilder.makeOptions(false, false);
        Qualifier scopeQualifier2 = moduleBuilder.getRootScope();
        List<Object> emptyList2 = CollectionsKt.emptyList();
        kotlin.reflect.KClass type2 = ClassRefs.of(RemoteApi.class);
        BeanDefinition definition2 = new BeanDefinition<>(scopeQualifier2, type2, null, requestServiceProvider, singleScope, emptyList2, options2, null, 128, null);
        DefinitionSets.addDefinition(moduleBuilder.getDefinitions(), definition2);
        // RemoteDataSource is the only one of the three definitions with a name, and that name is
        // built from "gbt".
        StringQualifier name = NameFactoryKt.createNameAlternate("gbt");
        GbtServiceProvider gbtServiceProvider = GbtServiceProvider.INSTANCE;
        DefinitionOptions options3 = moduleBuilder.makeOptions(false, false);
        Qualifier scopeQualifier3 = moduleBuilder.getRootScope();
        List<Object> emptyList3 = CollectionsKt.emptyList();
        kotlin.reflect.KClass type3 = ClassRefs.of(RemoteDataSource.class);
        BeanDefinition definition3 = new BeanDefinition<>(scopeQualifier3, type3, name, gbtServiceProvider, singleScope, emptyList3, options3, null, 128, null);
        DefinitionSets.addDefinition(moduleBuilder.getDefinitions(), definition3);
    }
}
