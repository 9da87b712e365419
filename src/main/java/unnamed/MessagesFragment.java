/*
 * Android fragment that shows targeted update messages in a list and is bound to a messages view
 * model and an Analytics object, both resolved lazily from the dependency container. onCreate
 * obtains the fused location client. onCreateView inflates the binding, wires the view model's
 * events to navigation, permission and location handlers, and snapshots the empty-state
 * constraints. onViewCreated then installs the list adapter and swipe-refresh styling, which need
 * that binding. Location work goes through withLocationPermission, and the permission dialog
 * answers through onPermissionsGranted or onDialogCancelled.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrerex.android.gbt.prod.R;
import com.ixrerex.android.gbt.updates.MessageDetailActivity;
import com.ixrerex.android.gbt.util.ScrollChildSwipeRefreshLayout;
import com.ixrerex.android.gbt.webview.WebViewActivity;

import java.util.ArrayList;
import java.util.HashMap;

public final class MessagesFragment extends Fragment implements Refreshable, PermissionDialogFragment.Listener {
    /**
     * Only fine location is requested; hasLocationPermission checks just the first element, and
     * the companion exposes this same array.
     */
    public static final String[] LOCATION_PERMISSIONS = {"android.permission.ACCESS_FINE_LOCATION"};
    /**
     * Two rationale strings handed to the permission dialog together with the permission array;
     * they are read once when the class is initialized.
     */
    public static final String[] PERMISSION_RATIONALES = {UiResources.getStringResource(R.string.permission_detail_location),UiResources.getStringResource(R.string.permission_detail_alt_location)};
    /**
     * Resolved under a lock on first access and reused afterwards; onCreateView is where that
     * first access normally happens.
     */
    public final LazyValue viewModel$delegate = Lazies.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ViewModelSupplier(this, null, null));
    /**
     * Despite its name, this lazily holds the Analytics instance used for event tracking and for
     * registering with the activity.
     */
    public final LazyValue locationViewModel$delegate  = Lazies.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new LocationViewModelSupplier(this, null, null));
    /**
     * Assigned in onCreateView; the other handlers assume that has already happened.
     */
    public MessagesFragmentBinding viewDataBinding;
    /**
     * Assigned in onCreate, before any view callback can ask for the last location.
     */
    public FusedLocationClient fusedLocationClient;
    /**
     * Snapshot of the empty-state layout's starting constraints, applied again when
     * toggleLocationPrompt is called with false.
     */
    public final ConstraintSet constraintSet = new ConstraintSet();
    public RecyclerView messagesList;
    /**
     * Lazily created map from id to view behind findCachedView, emptied in onDestroyView so that
     * views from an old hierarchy are not returned.
     */
    public HashMap viewCache;
    public static final MessagesFragment.Companion Companion = new Companion(null);

    /**
     * Accessor used by the anonymous callbacks; it throws the Kotlin uninitialized-property
     * exception if the binding does not exist yet.
     */
    public static final MessagesFragmentBinding getViewDataBinding(MessagesFragment fragment) {
        MessagesFragmentBinding binding = fragment.viewDataBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewDataBinding");
        }

        return binding;
    }

    @Override
    public void refresh() {
        // Does nothing until onCreateView has created the binding.
        if (this.viewDataBinding != null) {
            MessagesFragmentBinding binding = this.viewDataBinding;
            if (this.viewDataBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewDataBinding");
            }

            binding.D();
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The adapter is set up before swipe refresh; both read the binding created in
        // onCreateView.
        this.setUpMessageList();
        this.setUpSwipeRefresh();
    }

    // The enable-location button is hidden while showPrompt is set; otherwise the initial constraints come back.
    public final void toggleLocationPrompt(boolean showPrompt) {
        // Returns quietly if the fragment has no activity or the empty-state layout is not in the
        // activity's view hierarchy.
        Activity activity = this.getActivity();
        if (activity != null) {
            ConstraintLayout messagesLayout = (ConstraintLayout) activity.findViewById(R.id.noMessagesLayout);

            if (messagesLayout != null) {
                // beginDelayedTransition has to run before the constraints are changed, so that
                // the 100 ms transition animates the change that follows.
                ViewTransition transition = new DefaultTransition();
                transition.setDuration(100L);
                TransitionRunner.beginDelayedTransition(messagesLayout, transition);
                ConstraintSet updatedConstraints = new ConstraintSet();
                updatedConstraints.clone(messagesLayout);
                // 8 is View.GONE and 0 is View.VISIBLE. When showPrompt is false this edited copy
                // is dropped and the snapshot from onCreateView is applied instead.
                updatedConstraints.setVisibility(R.id.geolocation_enable_button, showPrompt ? 8 : 0);
                if (showPrompt) {
                    updatedConstraints.applyTo(messagesLayout);
                } else {
                    this.constraintSet.applyTo(messagesLayout);
                }
            }
        }

    }

    public final void updateMessagesListHeight() {
        // Looks the list up through the view cache. The info layout's measured height is passed
        // on, so before that layout has been measured the adjuster receives 0.
        RecyclerView list = (RecyclerView)this.findCachedView(ViewIds.messagesList);
        Intrinsics.checkNotNullExpressionValue(list, "messagesList");
        // The adjuster is built only for what its constructor does; no reference to it is kept.
        new ListHeightAdjuster(list, ((LinearLayout)this.findCachedView(ViewIds.info_layout)).getMeasuredHeight());
    }

    public final void withLocationPermission(Function0<Unit> action) {
        // Below API 23 permissions are granted at install time, so the action runs directly. When
        // the dialog is shown instead, the action does not run; the listener callbacks decide what
        // happens next.
        if (Build.VERSION.SDK_INT >= 23 && !this.hasLocationPermission()) {
            PermissionDialogFragment permissionDialog = PermissionDialogFragment.Companion.newInstance(LOCATION_PERMISSIONS, PERMISSION_RATIONALES);
            permissionDialog.setListener(this);
            // The dialog's class name serves as its fragment tag.
            permissionDialog.show(this.getParentFragmentManager(), PermissionDialogFragment.class.getName());
        } else {
            action.invoke();
        }

    }

    public final void fetchMessagesNearLocation(final String seedMessageId) {
        FusedLocationClient client = this.fusedLocationClient;
        if (this.fusedLocationClient == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fusedLocationClient");
        }

        // Uses the last known location rather than requesting a fresh fix. A null location, or one
        // that LocationFilter rejects, ends the flow without any feedback.
        client.getLastLocation().addOnSuccessListener(new OnSuccessListener<Location>() {
            @Override
            public final void onSuccess(Location location) {
                if (location != null && !LocationFilter.isIgnored(location)) {
                    MessagesViewModel viewModel = MessagesFragment.getViewDataBinding(MessagesFragment.this).getViewModel();
                    // The view model is read through the binding, so if no view model is bound the
                    // fetch is skipped.
                    if (viewModel != null) {
                        // Mask 6 leaves the second and third arguments at their defaults.
                        MessagesViewModel.fetchUpdates$default(viewModel, seedMessageId != null ? seedMessageId : "", null, null, location.getLatitude(), location.getLongitude(), new Function1() {
                            @Override
                            public Object invoke(Object result) {
                                this.onResult((Boolean)result);
                                return Unit.INSTANCE;
                            }

                            public final void onResult(boolean areUpdatesFetched) {
                                // On failure the error state is written only while the fragment is
                                // still attached and has a view, because the callback can arrive
                                // after the view has been torn down.
                                if (!areUpdatesFetched && MessagesFragment.this.isAdded() && MessagesFragment.this.getView() != null) {
                                    // Title, subtitle and color are set one at a time, each after
                                    // reading the view model from the binding again, and then the
                                    // list height is recalculated to fit the error block.
                                    MessagesFragmentBinding binding = MessagesFragment.getViewDataBinding(MessagesFragment.this);
                                    MessagesViewModel messagesViewModel = binding.getViewModel();
                                    if (messagesViewModel != null) {
                                        String title = MessagesFragment.this.getString(R.string.update_message_location_unavailable_title);
                                        Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.updat\u2026cation_unavailable_title)");
                                        messagesViewModel.setErrorTitle(title);
                                    }

                                    messagesViewModel = binding.getViewModel();
                                    if (messagesViewModel != null) {
                                        String subtitle = MessagesFragment.this.getString(R.string.update_message_error_subtitle);
                                        Intrinsics.checkNotNullExpressionValue(subtitle, "getString(R.string.update_message_error_subtitle)");
                                        messagesViewModel.setErrorSubtitle(subtitle);
                                    }

                                    messagesViewModel = binding.getViewModel();
                                    if (messagesViewModel != null) {
                                        messagesViewModel.setErrorColor(R.color.engineeringOrange);
                                    }

                                    MessagesFragment.this.updateMessagesListHeight();
                                }

                            }
                        }, 6, null);
                    }
                }

            }
        });
    }

    public final boolean hasLocationPermission() {
        // 0 is PackageManager.PERMISSION_GRANTED.
        return ContextCompat.checkSelfPermission(this.requireContext(), LOCATION_PERMISSIONS[0]) == 0;
    }

    public final void openMessageDetail(String uniqueTag) {
        // A null tag is ignored and no detail screen opens.
        if (uniqueTag != null) {
            MessageDetailActivity.MessageDetailCompanion companion = MessageDetailActivity.Companion;
            Context context = this.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            // Goes through the generated default-argument helper, so the parameters not passed
            // here take their declared defaults.
            this.startActivity(MessageDetailActivity.Companion.createIntent$default(companion, context, uniqueTag, false, null, 8, null));
        }

    }

    public final void openWebPage(String url) {
        // A null URL is ignored; otherwise the page opens in the in-app web view with flag false
        // and the update-message title, whereas openFaq passes true.
        if (url != null) {
            WebViewActivity.WebViewIntents companion = WebViewActivity.Companion;
            Context context = this.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            String title = this.getString(R.string.update_message_title);
            Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.update_message_title)");
            this.startActivity(companion.createIntent(context, url, false, title));
        }

    }

    public final void setUpMessageList() {
        // Needs the binding from onCreateView. Without a view model the list gets no adapter, and
        // only a log entry records this.
        if (this.viewDataBinding.getViewModel() != null) {
            // The adapter starts empty and receives the lazily resolved view model, the same
            // instance that onCreateView bound.
            MessagesAdapter adapter = new MessagesAdapter(new ArrayList(0), this.getViewModel());
            RecyclerView list = this.viewDataBinding.messagesList;
            Intrinsics.checkNotNullExpressionValue(list, "viewDataBinding.messagesList");
            list.setAdapter(adapter);
        } else {
            ErrorLogger.log("Cannot set up list adapter, ViewModel not initialized.");
        }

    }

    @Override
    public void onPermissionsGranted() {
        MessagesViewModel viewModel = this.viewDataBinding.getViewModel();
        // If location was marked unavailable, granting permission hides the enable button and
        // reloads the view model, and the seed-message fetch below is skipped.
        if (viewModel != null) {
            ObservableBoolean isLocationUnavailable = viewModel.getLocationUnavailable();
            if (isLocationUnavailable != null && isLocationUnavailable.get()) {
                this.toggleLocationPrompt(true);
                BaseViewModel baseViewModel = this.viewDataBinding.getViewModel();
                if (baseViewModel != null) {
                    baseViewModel.reload();
                }

                return;
            }
        }

        // Otherwise a location fetch starts only for a non-blank seed id, and null counts as
        // blank; for example, "  " fetches nothing while "abc" fetches.
        MessagesViewModel current = this.viewDataBinding.getViewModel();
        String seedMessageId = current != null ? current.getSeedMessageId() : null;
        boolean isBlank = true;
        if (seedMessageId != null) {
            isBlank = StringsKt.isBlank(seedMessageId);
        }

        if (!isBlank) {
            MessagesViewModel latest = this.viewDataBinding.getViewModel();
            this.fetchMessagesNearLocation(latest != null ? latest.getSeedMessageId() : null);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without attaching; the container only supplies layout parameters.
        MessagesFragmentBinding binding = MessagesFragmentBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(binding, "MessagesFragmentBinding.\u2026flater, container, false)");
        // This first access forces the lazy lookup of the view model.
        MessagesViewModel newViewModel = this.getViewModel();
        // Every observer is bound to the view lifecycle owner, so it is removed when the view is
        // destroyed and added again with the next view.
        newViewModel.getFaqEvent().observe(this.getViewLifecycleOwner(), new Observer2<String>() {
            @Override
            public final void onChanged(String facility) {
                MessagesFragment.this.openFaq(facility);
            }
        });
        newViewModel.getEnableLocationEvent().observe(this.getViewLifecycleOwner(), new Observer2<Void>() {
            // Once permission is held, the enable-location event hides the prompt button; without
            // permission the dialog opens instead.
            @Override
            public final void onChanged(Void event) {
                MessagesFragment.this.withLocationPermission(new Function0() {
                    @Override
                    public Object invoke() {
                        this.run();
                        return Unit.INSTANCE;
                    }

                    public final void run() {
                        MessagesFragment.this.toggleLocationPrompt(true);
                    }
                });
            }
        });
        newViewModel.getLocationRequestEvent().observe(this.getViewLifecycleOwner(), new Observer2<String>() {
            // A location request carries the id of the message that seeds the nearby-message
            // fetch.
            @Override
            public final void onChanged(final String messageId) {
                MessagesFragment.this.withLocationPermission(new Function0() {
                    @Override
                    public Object invoke() {
                        this.run();
                        return Unit.INSTANCE;
                    }

                    public final void run() {
                        MessagesFragment.this.fetchMessagesNearLocation(messageId);
                    }
                });
            }
        });
        newViewModel.getLayoutChangedEvent().observe(this.getViewLifecycleOwner(), new Observer2<Void>() {
            @Override
            public final void onChanged(Void event) {
                MessagesFragment.this.updateMessagesListHeight();
            }
        });
        newViewModel.getOpenUrlEvent().observe(this.getViewLifecycleOwner(), new Observer2<String>() {
            @Override
            public final void onChanged(String url) {
                MessagesFragment.this.openWebPage(url);
            }
        });
        newViewModel.getOpenMessageEvent().observe(this.getViewLifecycleOwner(), new Observer2<String>() {
            @Override
            public final void onChanged(String messageTag) {
                MessagesFragment.this.openMessageDetail(messageTag);
            }
        });
        newViewModel.getMoreInfoEvent().observe(this.getViewLifecycleOwner(), new Observer2<String>() {
            // The more-info event is tracked before the link opens; the link is skipped if the
            // fragment has no activity.
            @Override
            public final void onChanged(String url) {
                MessagesFragment.this.getLocationViewModel().trackEvent(AnalyticsEvent.TARGETED_MESSAGE_MORE_INFO_OPENED);
                FragmentActivity activity = MessagesFragment.this.getActivity();
                if (activity != null) {
                    ActivityExtensionsKt.openLink(activity, url);
                }

            }
        });
        Unit unit = Unit.INSTANCE;
        // The view model is bound before the field is assigned; later lifecycle methods reach it
        // through the binding.
        binding.setViewModel(newViewModel);
        this.viewDataBinding = binding;
        Activity activity = this.getActivity();
        if (activity != null) {
            // Analytics is registered with the host activity and its application each time a view
            // is created.
            Analytics analytics = this.getLocationViewModel();
            Intrinsics.checkNotNullExpressionValue(activity, "it");
            analytics.register(activity, activity.getApplication());
        }

        ViewDataBinding dataBinding = this.viewDataBinding;
        if (this.viewDataBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewDataBinding");
        }

        View view = dataBinding.getRoot();
        this.messagesList = (RecyclerView)view.findViewById(R.id.messagesList);
        // Taken here, before any prompt toggle changes the layout, so the original constraints can
        // be restored later.
        this.constraintSet.clone((ConstraintLayout)view.findViewById(R.id.noMessagesLayout));
        if (this.messagesList != null) {
            RecyclerView list = this.messagesList;
            if (list != null) {
                Context context = this.getContext();
                // A linear layout manager is attached only if the layout contains the list.
                list.setLayoutManager(new LinearLayoutManager(context));
            }
        }

        dataBinding = this.viewDataBinding;
        if (this.viewDataBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewDataBinding");
        }

        return dataBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The view model is started on each resume; onStop performs the matching stop.
        this.getViewModel().start();
    }

    @Override
    public void onStop() {
        super.onStop();
        MessagesFragmentBinding binding = this.viewDataBinding;
        if (this.viewDataBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewDataBinding");
        }

        MessagesViewModel viewModel = binding.getViewModel();
        // Reads the view model through the binding, so nothing is stopped if none was bound.
        if (viewModel != null) {
            viewModel.stop();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created once per fragment instance, before any view exists.
        FusedLocationClient client = LocationServices.getFusedLocationProviderClient(this.requireContext());
        Intrinsics.checkNotNullExpressionValue(client, "LocationServices.getFuse\u2026rClient(requireContext())");
        this.fusedLocationClient = client;
    }

    public final void setUpSwipeRefresh() {
        ScrollChildSwipeRefreshLayout swipeRefreshLayout = this.viewDataBinding.swipeRefreshLayout;
        // Three spinner colors for the refresh indicator to cycle through, resolved against the
        // layout's own context.
        swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(swipeRefreshLayout.getContext(), R.color.colorAccent), ContextCompat.getColor(swipeRefreshLayout.getContext(), R.color.marineBlue), ContextCompat.getColor(swipeRefreshLayout.getContext(), R.color.blueJeans));
        swipeRefreshLayout.setProgressBackgroundColorSchemeColor(ContextCompat.getColor(swipeRefreshLayout.getContext(), R.color.colorPrimaryDark));
        // Registers the message list as the child whose scroll position the refresh layout
        // consults.
        swipeRefreshLayout.setScrollUpChild(this.viewDataBinding.messagesList);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the cached views so that findCachedView looks them up again in the next view.
        this.clearViewCache();
    }

    public final void openFaq(String uniqueTag) {
        // A null tag is ignored; otherwise the tag is passed as the web view URL, with flag true
        // and the FAQ title.
        if (uniqueTag != null) {
            WebViewActivity.WebViewIntents companion = WebViewActivity.Companion;
            Context context = this.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            String title = this.getString(R.string.faq);
            Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.faq)");
            this.startActivity(companion.createIntent(context, uniqueTag, true, title));
        }

    }

    @Override
    public void onDialogCancelled() {
        // Cancelling the permission dialog shows the same location-unavailable error as a failed
        // fetch, then resizes the list.
        MessagesViewModel binding = this.viewDataBinding.getViewModel();
        if (binding != null) {
            String title = this.getString(R.string.update_message_location_unavailable_title);
            Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.updat\u2026cation_unavailable_title)");
            binding.setErrorTitle(title);
        }

        binding = this.viewDataBinding.getViewModel();
        if (binding != null) {
            String subtitle = this.getString(R.string.update_message_error_subtitle);
            Intrinsics.checkNotNullExpressionValue(subtitle, "getString(R.string.update_message_error_subtitle)");
            binding.setErrorSubtitle(subtitle);
        }

        binding = this.viewDataBinding.getViewModel();
        if (binding != null) {
            binding.setErrorColor(R.color.engineeringOrange);
        }

        this.updateMessagesListHeight();
    }

    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }

    }

    /**
     * Caches findViewById results by id. A view that is not found is stored as null and looked up
     * again on the next call; with no root view the method returns null without caching anything.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View)this.viewCache.get(id);
        if (view == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }

            view = root.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    public final Analytics getLocationViewModel() {
        // Cast from the lazy holder; the first call triggers the container lookup.
        return (Analytics) this.locationViewModel$delegate.getValue();
    }

    public final MessagesViewModel getViewModel() {
        return (MessagesViewModel) this.viewModel$delegate.getValue();
    }

    /**
     * Static factory and permission accessor; newInstance gives the fragment no arguments.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            // Marker-only overload; the argument is ignored.
            this();
        }

        public final MessagesFragment newInstance() {
            return new MessagesFragment();
        }

        public final String[] getPermissions() {
            return MessagesFragment.LOCATION_PERMISSIONS;
        }
    }
}
