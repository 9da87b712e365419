/*
 * Fragment that hosts a two-page tab view. UpdatesFragment and then MessagesFragment go into a
 * SectionsPagerAdapter on the child fragment manager, shown in a ViewPager paired with a
 * TabLayout. Selecting a tab moves the pager and swiping a page moves the tabs, through the two
 * TabLayout helper listeners, and a TabSelectedListener also receives tab events. refreshTabs
 * forwards a refresh to every page that is Refreshable. It depends on onCreateView having set the
 * adapter first.
 */
package com.ixrerex.android.gbt.updates;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import unnamed.MessagesFragment;
import unnamed.Refreshable;
import unnamed.SectionsPagerAdapter;
import unnamed.TabSelectedListener;
import kotlin.Unit;
import unnamed.UpdatesFragment;
import unnamed.UpdatesPagerFragmentBinding;

public final class UpdatesPagerFragment extends Fragment implements KoinComponent, Refreshable {
   /**
    * Set in onCreateView. refreshTabs throws if it is still unset.
    */
   public SectionsPagerAdapter sectionsPagerAdapter;
   /**
    * Set in onCreateView from the binding root. Later reads throw if it is unset.
    */
   public ViewPager viewPager;
   /**
    * Cleared in onDestroyView when it exists.
    */
   public HashMap _$_findViewCache;
   public UpdatesPagerFragmentBinding viewDataBinding;

   static {
      new UpdatesPagerFragmentCompanion((DefaultConstructorMarker)null);
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      // attachToParent is false because the returned root is attached by the fragment machinery,
      // not by this inflate call.
      UpdatesPagerFragmentBinding binding = UpdatesPagerFragmentBinding.inflate(inflater, container, false);
      Intrinsics.checkNotNullExpressionValue(binding, "UpdatesPagerFragmentBind…flater, container, false)");
      this.viewDataBinding = binding;
      FragmentManager manager = this.getChildFragmentManager();
      Intrinsics.checkNotNullExpressionValue(manager, "childFragmentManager");
      // Uses the child manager, so the pages are nested inside this fragment.
      SectionsPagerAdapter adapter = new SectionsPagerAdapter(manager);
      // Insertion order fixes the positions: 0 is updates, 1 is messages.
      adapter.addFragment(UpdatesFragment.Companion.newInstance());
      adapter.addFragment(MessagesFragment.Companion.newInstance());
      Unit unit = Unit.INSTANCE;
      this.sectionsPagerAdapter = adapter;
      ViewDataBinding dataBinding = this.viewDataBinding;
      if (dataBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("viewDataBinding");
      }

      View root = dataBinding.getRoot();
      View pagerView = root.findViewById(com.ixrerex.android.gbt.prod.R.id.updatesViewPager);
      // Throws if the layout lacks updatesViewPager. tabs is checked the same way below.
      Intrinsics.checkNotNullExpressionValue(pagerView, "findViewById(R.id.updatesViewPager)");
      this.viewPager = (ViewPager)pagerView;
      View tabsView = root.findViewById(com.ixrerex.android.gbt.prod.R.id.tabs);
      Intrinsics.checkNotNullExpressionValue(tabsView, "findViewById(R.id.tabs)");
      TabLayout tabs = (TabLayout)tabsView;
      ViewPager pager = this.viewPager;
      if (pager == null) {
         Intrinsics.throwUninitializedPropertyAccessException("viewPager");
      }

      // Tab selection drives the pager, and the extra listener receives the same tab events.
      tabs.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(pager));
      tabs.addOnTabSelectedListener(new TabSelectedListener());
      pager = this.viewPager;
      if (pager == null) {
         Intrinsics.throwUninitializedPropertyAccessException("viewPager");
      }

      SectionsPagerAdapter pagerAdapter = this.sectionsPagerAdapter;
      if (pagerAdapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("sectionsPagerAdapter");
      }

      pager.setAdapter(pagerAdapter);
      pager = this.viewPager;
      if (pager == null) {
         Intrinsics.throwUninitializedPropertyAccessException("viewPager");
      }

      // Page changes drive the tab indicator, closing the two-way link with the listener added
      // above.
      pager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabs));
      dataBinding = this.viewDataBinding;
      if (dataBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("viewDataBinding");
      }

      return dataBinding.getRoot();
   }

   public void clearViewCache() {
      HashMap cache = this._$_findViewCache;
      if (cache != null) {
         cache.clear();
      }

   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      this.clearViewCache();
   }

   @Override
   public void refreshTabs() {
      SectionsPagerAdapter adapter = this.sectionsPagerAdapter;
      if (adapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("sectionsPagerAdapter");
      }

      int count = adapter.getCount();
      for (int i = 0; i < count; i++) {
         SectionsPagerAdapter pagerAdapter = this.sectionsPagerAdapter;
         if (pagerAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sectionsPagerAdapter");
         }

         Fragment fragment = pagerAdapter.getItem(i);
         // Pages that are not Refreshable become null and are skipped.
         if (!(fragment instanceof Refreshable)) {
            fragment = null;
         }

         Refreshable refreshable = (Refreshable)fragment;
         if (refreshable != null) {
            refreshable.refreshTabs();
         }
      }

   }

   @Override
   public Koin getKoin() {
      return KoinComponent.DefaultImpls.getKoin(this);
   }

   public static final class UpdatesPagerFragmentCompanion {
      public UpdatesPagerFragmentCompanion() {
      }

      public UpdatesPagerFragmentCompanion(DefaultConstructorMarker $constructor_marker) {
         this();
      }
   }
}
