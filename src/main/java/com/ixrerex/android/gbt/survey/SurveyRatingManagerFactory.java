/*
 * Supplies the InAppReviewService to the survey screen's lazy holder. The constructor stores the
 * callbacks, qualifier and parameters. Each invoke() call resolves InAppReviewService from the
 * root Koin scope reached through those callbacks, passing the stored qualifier and parameters
 * along.
 */
package com.ixrerex.android.gbt.survey;

import org.koin.core.qualifier.Qualifier;
import android.content.ComponentCallbacks;

import unnamed.AndroidKoinExtensions;
import unnamed.ClassRefs;
import unnamed.InAppReviewService;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SurveyRatingManagerFactory extends Lambda implements Function0 {
    public final ComponentCallbacks capturedCallbacks;
    public final Qualifier capturedQualifier;
    public final Function0 capturedParameters;

    public SurveyRatingManagerFactory(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.capturedCallbacks = callbacks;
        this.capturedQualifier = qualifier;
        this.capturedParameters = parameters;
    }

    @Override
    public final Object invoke() {
        Qualifier qualifier = this.capturedQualifier;
        Function0 parameters = this.capturedParameters;

        // SurveyWebViewActivity creates this factory with null qualifier and parameters, so the
        // default InAppReviewService definition is returned.
        return AndroidKoinExtensions.a(this.capturedCallbacks).getScopeRegistry().getRootScope().get(ClassRefs.a(InAppReviewService.class), qualifier, parameters);
    }
}
