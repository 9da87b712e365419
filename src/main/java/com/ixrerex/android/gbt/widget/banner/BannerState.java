/*
 * Two outcomes, which Banner.show maps to the orange or the viridian background.
 */
package com.ixrerex.android.gbt.widget.banner;

public enum BannerState {
    SUCCESS,
    ERROR;

    private BannerState() {
    }
}
