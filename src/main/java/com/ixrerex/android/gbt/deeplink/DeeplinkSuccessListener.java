/*
 * Stateless success callback shared through INSTANCE that logs at info level whether a link
 * arrived. A null linkData, or a null result from its a(), counts as no link.
 */
package com.ixrerex.android.gbt.deeplink;

import com.google.android.gms.tasks.OnSuccessListener;

import unnamed.ErrorLogger;
import unnamed.j43;

public final class DeeplinkSuccessListener<TResult> implements OnSuccessListener<j43> {

  public static final DeeplinkSuccessListener INSTANCE = new DeeplinkSuccessListener<>();

  @Override
  public final void onSuccess(j43 linkData) {
    if ((linkData != null ? linkData.a() : null) != null) {
      ErrorLogger.info("getDynamicLink:onSuccess");
    } else {
      ErrorLogger.info("getDynamicLink: no link found");
    }
  }
}
