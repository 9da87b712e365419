package unnamed

import androidx.annotation.DrawableRes

/** One page of the onboarding carousel: its title, its text and its picture. */
class OnboardingStep(val title: String, val description: String, @DrawableRes val imageRes: Int)
