/*
 * Vertical form group that inflates its own layout into itself and treats the GbtSmartTextLayout
 * children of the inner llMain container as its fields. hasInvalidField scans those fields for
 * errors or emptiness. After inflation, a posted task gives each field's main EditText an
 * editor-action listener so that the IME "next" action moves focus to the following child of
 * llMain. Every lookup of llMain goes through findCachedView, which shares one lazily created
 * id-to-view map.
 */
package com.ixrerex.android.gbt.widget.smartinputlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixrerex.android.gbt.prod.R;

import java.util.HashMap;

import unnamed.ViewIds;

public final class GbtSmartGroupLayout extends LinearLayout {
    /**
     * Maps a view id to the view it resolved to; it is created on the first findCachedView call.
     */
    public HashMap findViewCache;

    public GbtSmartGroupLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this as the parent makes llMain a descendant, so findViewById can resolve
        // it.
        View.inflate(context, R.layout.gbt_smart_group_layout, this);
    }

    /**
     * Returns true at the first GbtSmartTextLayout child that has errors or has no children; other
     * children are skipped and an empty llMain gives false. Example: children [plain View, field
     * with errors] skips index 0 and returns true at index 1.
     */
    public final boolean hasInvalidField() {
        LinearLayout llMain = (LinearLayout)this.findCachedView(ViewIds.llMain);
        // The child count is read once, so the loop covers only the children present at entry.
        final int llMainChildCount = llMain.getChildCount();
        for(int i = 0; i < llMainChildCount; ++i) {
            LinearLayout llMainLayout = (LinearLayout)this.findCachedView(ViewIds.llMain);
            View llMainChild = llMainLayout != null ? llMainLayout.getChildAt(i) : null;
            // A child that is not a GbtSmartTextLayout becomes null, so both checks below skip it.
            if (!(llMainChild instanceof GbtSmartTextLayout)) {
                llMainChild = null;
            }

            GbtSmartTextLayout smartTextLayout = (GbtSmartTextLayout)llMainChild;
            if (smartTextLayout != null && smartTextLayout.hasErrors()) {
                return true;
            }

            if (smartTextLayout != null && smartTextLayout.getChildCount() == 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        LinearLayout llMainLayout = (LinearLayout)this.findCachedView(ViewIds.llMain);
        if (llMainLayout != null) {
            // The wiring runs in a later message-loop pass instead of inside onFinishInflate, so
            // it covers the children present by then.
            llMainLayout.post((Runnable)(new Runnable() {
                public final void run() {
                    LinearLayout llMain = (LinearLayout)GbtSmartGroupLayout.this.findCachedView(ViewIds.llMain);
                    // Children added after this task runs get no editor-action listener.
                    final int llMainChildCount = llMain.getChildCount();

                    for(int i = 0; i < llMainChildCount; ++i) {
                        LinearLayout llMainChild1 = (LinearLayout)GbtSmartGroupLayout.this.findCachedView(ViewIds.llMain);
                        View llMainChild2 = llMainChild1 != null ? llMainChild1.getChildAt(i) : null;
                        if (!(llMainChild2 instanceof GbtSmartTextLayout)) {
                            llMainChild2 = null;
                        }

                        GbtSmartTextLayout smartTextLayout = (GbtSmartTextLayout)llMainChild2;
                        if (smartTextLayout != null) {
                            EditText mainEditText = smartTextLayout.getEtMainEditText();
                            if (mainEditText != null) {
                                mainEditText.setOnEditorActionListener((TextView.OnEditorActionListener)(new TextView.OnEditorActionListener() {
                                    // On the "next" IME action (5), move focus to the following field of the group.
                                    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                                        boolean handled = true;
                                        // Any other action returns false, which leaves the
                                        // EditText's default handling in place.
                                        if (actionId != 5) {
                                            handled = false;
                                        } else {
                                            Integer groupRelativeFocusedIndex = null;
                                            LinearLayout group = (LinearLayout)GbtSmartGroupLayout.this.findCachedView(ViewIds.llMain);
                                            if (group != null) {
                                                LinearLayout focusGroup = (LinearLayout)GbtSmartGroupLayout.this.findCachedView(ViewIds.llMain);
                                                View focusedChild = focusGroup != null ? focusGroup.getFocusedChild() : null;
                                                // If nothing in llMain has focus, indexOfChild(null)
                                                // gives -1; getChildAt(-1) is then null and child 0
                                                // receives focus.
                                                groupRelativeFocusedIndex = group.indexOfChild(focusedChild);
                                            }

                                            if (groupRelativeFocusedIndex != null) {
                                                // Example: with three fields and focus at index 1,
                                                // field 1 is cleared and field 2 is focused; at
                                                // index 2, getChildAt(3) is null, so focus is only
                                                // cleared but the action still counts as handled.
                                                int it = groupRelativeFocusedIndex.intValue();
                                                LinearLayout currentGroup = (LinearLayout)GbtSmartGroupLayout.this.findCachedView(ViewIds.llMain);
                                                if (currentGroup != null) {
                                                    View currentChild = currentGroup.getChildAt(it);
                                                    if (currentChild != null) {
                                                        currentChild.clearFocus();
                                                    }
                                                }

                                                LinearLayout nextGroup = (LinearLayout)GbtSmartGroupLayout.this.findCachedView(ViewIds.llMain);
                                                if (nextGroup != null) {
                                                    View nextChild = nextGroup.getChildAt(it + 1);
                                                    if (nextChild != null) {
                                                        nextChild.requestFocus();
                                                    }
                                                }
                                            }
                                        }

                                        return handled;
                                    }
                                }));
                            }
                        }
                    }

                }
            }));
        }

    }

    /**
     * On a cache miss, it calls findViewById and stores the result. A null result is stored too,
     * but because get returns null for it, the lookup is repeated on every later call.
     */
    public View findCachedView(int resId) {
        if (this.findViewCache == null) {
            this.findViewCache = new HashMap();
        }

        View child2 = (View)this.findViewCache.get(resId);
        if (child2 == null) {
            View child1 = this.findViewById(resId);
            this.findViewCache.put(resId, child1);
            child2 = child1;
        }

        return child2;
    }
}
