/*
 * Stateless failure callback shared through INSTANCE that writes the exception to the error log
 * after a fixed prefix; a null exception is logged as the text null.
 */
package com.ixrerex.android.gbt.deeplink;

import com.google.android.gms.tasks.OnFailureListener;

import unnamed.ErrorLogger;

public final class DeeplinkFailureListener implements OnFailureListener {

  public static final DeeplinkFailureListener INSTANCE = new DeeplinkFailureListener();

  @Override
  public final void onFailure(Exception e) {
    ErrorLogger.error("getDynamicLink:onFailure " + e);
  }
}
