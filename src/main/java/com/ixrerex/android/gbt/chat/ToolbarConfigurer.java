/*
 * Toolbar options block that ChatActivity.onCreate passes to setupActionBar: it sets a close icon
 * as the navigation icon, turns on back navigation and the title, and turns the menu flag off.
 */
package com.ixrerex.android.gbt.chat;

import com.ixrerex.android.gbt.prod.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.ToolbarOptions;
import kotlin.Unit;

public final class ToolbarConfigurer extends Lambda implements Function1 {
    public static final ToolbarConfigurer INSTANCE = new ToolbarConfigurer();

    public ToolbarConfigurer() {
        super(1);
    }

    public final void invoke(ToolbarOptions toolbarOptions) {
        Intrinsics.checkNotNullParameter(toolbarOptions, "$receiver");
        toolbarOptions.setNavigationIcon(R.drawable.ic_close);
        toolbarOptions.setShowBack(true);
        toolbarOptions.setShowTitle(true);
        toolbarOptions.setShowMenu(false);
    }

    @Override
    public Object invoke(Object o) {
        invoke((ToolbarOptions) o);
        return Unit.INSTANCE;
    }
}
