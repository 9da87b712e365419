/*
 * Pager adapter for the two main tabs, trips and timeline, that records an analytics event each
 * time it builds a tab's fragment. Koin access goes through the interface's default
 * implementation.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import org.koin.core.component.KoinComponent;
import org.koin.core.Koin;

public final class MainTabsAdapter extends BaseFragmentPagerAdapter implements KoinComponent {
    public final Analytics instrumentationService;

    public MainTabsAdapter(FragmentManager fragmentManager, Analytics instrumentationService) {
        super(fragmentManager);
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        Intrinsics.checkNotNullParameter(instrumentationService, "instrumentationService");
        this.instrumentationService = instrumentationService;
    }

    @Override
    public Koin getKoin() {
        // Delegates to KoinComponent's default, which returns the globally started Koin instance.
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment;
        // Only position 0 selects trips; every other position, including out-of-range ones, builds
        // the timeline fragment.
        if (position != 0) {
            // The event is logged each time getItem runs, which is when the pager needs a new
            // fragment, not on every tab switch.
            instrumentationService.track(AnalyticsEvent.TOP_NAV_TIMELINE);
            fragment = TimelineFragment.Companion.newInstance();
        } else {
            instrumentationService.track(AnalyticsEvent.TOP_NAV_TRIPS);
            fragment = TripsFragment.Companion.createFragment();
        }
        return fragment;
    }

    @Override
    public int getCount() {
        // Fixed at two pages, so the pager only asks for positions 0 and 1.
        return 2;
    }

}
