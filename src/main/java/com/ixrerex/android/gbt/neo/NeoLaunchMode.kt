package com.ixrerex.android.gbt.neo

/** The section a Neo screen opens on: the launch mode NeoActivity and OnboardingActivity read is NeoSection. */
typealias NeoLaunchMode = NeoSection
