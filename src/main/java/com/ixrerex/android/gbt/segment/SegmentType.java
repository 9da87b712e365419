/*
 * A fixed set of segment kinds whose ordinals follow declaration order.
 */
package com.ixrerex.android.gbt.segment;

public enum SegmentType {
  REGULAR, RICH, PDF
}
