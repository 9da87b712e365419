package com.ixrerex.android.gbt.deeplink;

import unnamed.ErrorLogger;
import unnamed.w03;

public final class DeeplinkFailureListener implements w03 {

  public static final DeeplinkFailureListener INSTANCE = new DeeplinkFailureListener();

  @Override
  public final void c(Exception e) {
    // String concatenation turns a null exception into the text "null" instead of throwing.
    ErrorLogger.error("getDynamicLink:onFailure " + e);
  }
}
