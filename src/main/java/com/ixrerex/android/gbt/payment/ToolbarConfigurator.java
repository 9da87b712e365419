/*
 * Configures the payment screen toolbar: when setupActionBar applies it to ToolbarOptions, the
 * back button is shown and search and menu are hidden. It holds no state, so the single INSTANCE
 * is shared.
 */
package com.ixrerex.android.gbt.payment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ToolbarOptions;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ToolbarConfigurator extends Lambda implements Function1 {
    public static final ToolbarConfigurator INSTANCE = new ToolbarConfigurator();

    public ToolbarConfigurator() {
        super(1);
    }

    public final void invoke(ToolbarOptions receiver$0) {
        Intrinsics.checkNotNullParameter(receiver$0, "$receiver");
        receiver$0.setBackButtonVisible(true);
        receiver$0.setSearchVisible(false);
        receiver$0.setMenuVisible(false);
    }

    @Override
    public Object invoke(Object o) {
        // Generic entry point; it casts its argument, so anything other than a ToolbarOptions
        // throws ClassCastException.
        invoke((ToolbarOptions) o);
        return Unit.INSTANCE;
    }
}
