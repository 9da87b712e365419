/*
 * Singleton toolbar-setup function that MapDetailActivity passes to setupActionBar. invoke casts
 * its argument to ToolbarOptions, enables the home button and title, disables the logo, and
 * returns Unit. super(1) marks it as a one-argument lambda.
 */
package com.ixrerex.android.gbt.segment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.ToolbarOptions;
import kotlin.Unit;

public final class MapUiConfigurer extends Lambda implements Function1 {
    public static final MapUiConfigurer instance = new MapUiConfigurer();

    public final void configureMap(ToolbarOptions $receiver) {
        // An argument that is not a ToolbarOptions fails in invoke's cast before this check is
        // reached.
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        $receiver.setHomeEnabled(true);
        $receiver.setTitleEnabled(true);
        $receiver.setLogoEnabled(false);
    }

    public MapUiConfigurer() {
        super(1);
    }

    @Override
    public Object invoke(Object options) {
        this.configureMap((ToolbarOptions) options);
        return Unit.INSTANCE;
    }
}
