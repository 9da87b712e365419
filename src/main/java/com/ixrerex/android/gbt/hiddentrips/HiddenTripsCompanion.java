/*
 * Builds the explicit intent that opens the hidden-trips screen; it carries no extras, and context
 * must be non-null or the check throws. The marker constructor only delegates to the no-argument
 * one.
 */
package com.ixrerex.android.gbt.hiddentrips;

import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class HiddenTripsCompanion {
  public HiddenTripsCompanion() {}

  public final Intent newIntent(Context context) {
    Intrinsics.checkNotNullParameter(context, "context");
    return new Intent(context, HiddenTripsActivity.class);
  }

  public HiddenTripsCompanion(DefaultConstructorMarker marker) {
    this();
  }
}
