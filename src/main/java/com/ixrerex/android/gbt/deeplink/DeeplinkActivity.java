/*
 * Passes the launching intent into a Firebase-based chain when the screen is created, and attaches
 * the shared success and failure listeners, which only write a log line.
 */
package com.ixrerex.android.gbt.deeplink;

import android.os.Bundle;

import com.google.firebase.Firebase;
import com.ixrerex.android.gbt.BaseActivity;

import unnamed.a91;

public final class DeeplinkActivity extends BaseActivity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    a91
        .a(Firebase.INSTANCE)
        .a(getIntent())
        .h(this, DeeplinkSuccessListener.INSTANCE)
        .e(this, DeeplinkFailureListener.INSTANCE);
  }
}
