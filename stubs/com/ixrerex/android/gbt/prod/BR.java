package com.ixrerex.android.gbt.prod;

/**
 * Stand-in for the data-binding compiler's BR of the app's package: one id per bindable property
 * and layout variable the code names. The binding classes in the tree pass viewModel as 104 and
 * the segment cards' click callbacks as 65; the other ids are the names the view models and
 * adapters notify, numbered apart from them.
 */
public class BR {
    public static final int _all = 0;
    public static final int callbacks = 65;
    public static final int choicesViewModel = 2;
    public static final int email = 3;
    public static final int lastName = 4;
    public static final int listener = 5;
    public static final int message = 6;
    public static final int name = 7;
    public static final int pnr = 8;
    public static final int segment = 9;
    public static final int segmentViewModel = 11;
    public static final int step = 12;
    public static final int trip = 13;
    public static final int valid = 14;
    public static final int visible = 15;
    public static final int viewModel = 104;
}
