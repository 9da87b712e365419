package com.ixrerex.android.gbt.survey;

import android.content.ComponentCallbacks;

import unnamed.AndroidKoinExtensions;
import unnamed.ClassRefs;
import unnamed.InAppReviewService;
import kotlin.jvm.functions.Function0;
import unnamed.mc3;
import kotlin.jvm.internal.Lambda;

/**
 * Resolves InAppReviewService from the Koin container linked to the captured component. The
 * qualifier and parameters pass through unchanged; the activity supplies null for both.
 */
public final class SurveyRatingManagerFactory extends Lambda implements Function0 {
    public final ComponentCallbacks capturedCallbacks;
    public final mc3 capturedQualifier;
    public final Function0 capturedParameters;

    public SurveyRatingManagerFactory(ComponentCallbacks callbacks, mc3 qualifier, Function0 parameters) {
        super(0);
        this.capturedCallbacks = callbacks;
        this.capturedQualifier = qualifier;
        this.capturedParameters = parameters;
    }

    @Override
    public final Object invoke() {
        mc3 qualifier = this.capturedQualifier;
        Function0 parameters = this.capturedParameters;

        return AndroidKoinExtensions.a(this.capturedCallbacks).getScopeRegistry().getRootScope().get(ClassRefs.a(InAppReviewService.class), qualifier, parameters);
    }
}
