/*
 * Minimal screen that calls super.onCreate and then only sets the activity_test layout as its
 * content.
 */
package com.ixrerex.android.gbt.registration;

import android.os.Bundle;

import com.ixrerex.android.gbt.prod.R;

import unnamed.Activity3;

public final class TestActivity extends Activity3 {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
    }
}
