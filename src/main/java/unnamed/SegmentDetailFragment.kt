/*
 * Shows the details of one trip segment, named by trip and segment ids in the arguments, and turns
 * events from a segment view model into screens, dialogs and analytics. onCreateView inflates the
 * binding and subscribes to the view model's LiveData streams. onResume then asks the view model
 * to load the segment, and the results come back through those streams. Navigation events carry an
 * integer action code that handleShareAction dispatches. Location sharing runs through a
 * permission check, a permission dialog whose callbacks this fragment implements, and the fused
 * location client, which onCreate must set up before shareLocation runs.
 */
package unnamed

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.telephony.TelephonyManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.work.WorkManager
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.model.LatLng
import com.ixrerex.android.gbt.AmexGbtApplication
import unnamed.CheckInInfo as CheckinDescriptor
import unnamed.GeoPoint as Geolocation
import com.ixrerex.android.gbt.data.model.remote.trips.MapZoomLevel
import com.ixrerex.android.gbt.data.model.remote.trips.Segment
import com.ixrerex.android.gbt.data.model.remote.trips.TravelMode
import com.ixrerex.android.gbt.isos.IsosMapActivity
import com.ixrerex.android.gbt.payment.VirtualPaymentActivity
import com.ixrerex.android.gbt.prod.R
import unnamed.UiResources.getStringResource
import unnamed.UiResources.getFormattedString
import unnamed.UiResources.noticeEvent
import unnamed.UiResources.retryEvent
import unnamed.LatLngConstants.ZERO_LAT_LNG as zeroLatLng
import unnamed.UserPropertyKey as UserProperty
import com.ixrerex.android.gbt.segment.AirCheckinWebViewActivity
import com.ixrerex.android.gbt.segment.MapDetailActivity
import com.ixrerex.android.gbt.segment.SegmentDetailActivity
import com.ixrerex.android.gbt.util.InfoSection
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class SegmentDetailFragment: Fragment(), LocationPermissionDialog.PermissionResultListener {

    companion object {

        /**
         * Only fine location is requested; ensureLocationPermission passes this array with the
         * rationale strings to the permission dialog.
         */
        private val locationPermissions = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION)
        /**
         * Resolved once, when the companion is initialised, through UiResources rather than a
         * fragment context.
         */
        private val permissionRationales = arrayOf(
            getStringResource(R.string.permission_detail_location),
            getStringResource(R.string.permission_detail_alt_location))

        /**
         * The ids are stored under TRIP_ID and SEGMENT_ID, the same keys onResume reads back, so
         * the two places must stay in step.
         */
        fun newInstance(tripId: String, segmentId: String) = SegmentDetailFragment().apply {
            arguments = Bundle().apply {
                putString("TRIP_ID", tripId)
                putString("SEGMENT_ID", segmentId)
            }
        }

    }

   /**
    * Assigned in onCreateView; any method that reads it before the view exists throws
    * UninitializedPropertyAccessException.
    */
   private lateinit var viewDataBinding: SegmentDetailFragmentBinding

    private val locationViewModel: LocationShareViewModel by inject()
    private val segmentViewModel: SegmentViewModel by inject()

    /**
     * Set in onCreate, which runs before any view event can reach shareLocation.
     */
    private lateinit var fusedLocationClient: FusedLocationProviderClient

    private fun setupToolbar() {
        with(activity as AppCompatActivity) {
            setupActionBar(R.id.toolbar) {
                showBack = true
                showTitle = true
                logoEnabled = false
            }
        }
    }

    /**
     * first is the main title, second a string resource id where 0 means none, and third the
     * subtitle. With a non-zero id, the title is first joined to that string through the
     * comma_label format; with 0, the title is first alone.
     */
    private fun updateToolbar(trip: Triple<String, Int, String>) {
        val title = if (trip.second == 0) trip.first else
            getFormattedString(R.string.comma_label, trip.first, getString(trip.second))

        activity?.findViewById<TextView>(R.id.toolbar_title)?.apply {
            visibility = View.VISIBLE
            text = title
        }
        activity?.findViewById<TextView>(R.id.toolbar_subtitle)?.apply {
            visibility = View.VISIBLE
            text = trip.third
        }
        // The trip action button is hidden on this screen.
        activity?.findViewById<TextView>(R.id.btn_trip_action)?.apply {
            visibility = View.GONE
        }
    }

    /**
     * Only a non-null payload, cast to Segment, opens the map. Missing coordinates fall back to
     * ZERO_LAT_LNG and MapZoomLevel.UNKNOWN, and missing city names fall back to empty strings.
     */
    private fun openMapDetail(it: ShareStateEvent){
        if (it.payload != null) {
            val segment = (it.payload as Segment)
            val mapData = MapDetailActivity.MapDetailData(
                segment.type?.name ?: TravelMode.UNKNOWN.name,
                viewDataBinding.viewModel?.getStartCity() ?: "",
                segment.startLocation?.geolocation?.latLng ?: zeroLatLng,
                segment.startLocation?.geolocation?.zoomLevel ?: MapZoomLevel.UNKNOWN,
                viewDataBinding.viewModel?.getEndCity() ?: "",
                segment.endLocation?.geolocation?.latLng ?: zeroLatLng,
                segment.endLocation?.geolocation?.zoomLevel ?: MapZoomLevel.UNKNOWN

            )
            startActivity(MapDetailActivity.Companion().createIntent(requireContext(), mapData))
        }
    }

    /**
     * The segment loads again on every resume, so returning from check-in, payment or maps shows
     * fresh data. The cast throws if the host is not a SegmentDetailActivity.
     */
    override fun onResume() {
        super.onResume()
        viewDataBinding.viewModel?.loadSegment(arguments?.getString("TRIP_ID"),
            arguments?.getString("SEGMENT_ID"), true)
        viewDataBinding.viewModel?.setRichMode()
        (activity as SegmentDetailActivity).animateToolbarTitles(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireContext())
    }

    // Dispatches on the action code carried by the navigation event
    private fun handleShareAction(it: ShareStateEvent){
        // Codes not listed, such as 6, are ignored. Code 3 does nothing when the maps app is
        // missing or disabled.
        when (it.type) {
            1 -> {
                openAirCheckin(it)
            }
            2 -> {
                callTripAgent()
            }
            3 -> {
                if (isMapsInstalled()) {
                    openGoogleMaps(it)
                }
            }
            4 -> {
                openMapDetail(it)
            }
            5 -> {
                openVirtualPayment(it)
            }
            7 -> {
                onIsosTapped()
            }
        }
    }

    private fun callTripAgent() {
        // Falls back to an empty string when there is no view model or no number, and the bottom
        // sheet receives that value.
        val number = viewDataBinding.viewModel?.segment?.tripAgentPhoneNumber ?: ""
        val fragment = ModifyBookingBottomSheet.Companion().newInstance(number)
        fragment.show(requireActivity().supportFragmentManager, fragment.tag)
    }

    private fun onIsosTapped() {
        // The tap is tracked before the permission check, so every tap is counted whatever the
        // outcome.
        locationViewModel.trackEvent(AnalyticsEvent.LOCATION_SHARE_SEGMENT_TAPPED, AnalyticsProperty.TYPE to "iSOS")

        ensureLocationPermission {
            shareLocation()
        }
    }

    /**
     * Runs block at once when permission is held. Otherwise it shows the dialog and drops block;
     * the result comes back through onPermissionsGranted or onDialogCancelled.
     */
    private fun ensureLocationPermission(block : () -> Unit) {
        if (hasLocationPermission()) {
            block.invoke()
        } else {
            val dialog = LocationPermissionDialog.newInstance(locationPermissions, permissionRationales)
            dialog.setListener(this)
            dialog.show(parentFragmentManager, LocationPermissionDialog::class.java.name)
        }
    }

    private fun hasLocationPermission(): Boolean {
        // Checks only the first entry of LocationAccess.permissions.
        return ContextCompat.checkSelfPermission(requireContext(), LocationAccess.permissions[0]) == PackageManager.PERMISSION_GRANTED
    }

    private fun shareLocation() {
        // When offline, a notice is posted and the location is never queried.
        if (!NetworkUtils.isOnline(requireContext())) {
            noticeEvent.postValue(IsosViewModel.networkUnavailable)
            return
        }

        // lastLocation can be null when no fix is cached. isAdded guards the asynchronous
        // callback: after detach, requireContext would throw. The null or invalid path still posts
        // its notice.
        fusedLocationClient.lastLocation.addOnSuccessListener {
            if (it == null || LocationUtils.isInvalid(it))
                noticeEvent.postValue(IsosViewModel.locationUnavailable)
            else if (isAdded)
                startActivity(IsosMapActivity.Companion.newIntent(requireContext(), IsosLocation(LatLng(it.latitude, it.longitude))))
        }
    }

    /**
     * Calls shareLocation directly rather than through ensureLocationPermission. "On" is recorded
     * as Allow by trackLocationShare.
     */
    override fun onPermissionsGranted() {
        shareLocation()
        trackLocationShare("On")
    }

    /**
     * The posted notice is non-null, so the noticeEvent observer records it as
     * LOCATION_SHARE_FAILED before passing it to the activity.
     */
    override fun onDialogCancelled() {
        noticeEvent.postValue(IsosViewModel.locationUnavailable)
        trackLocationShare("Off")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewDataBinding = SegmentDetailFragmentBinding.inflate(inflater, container, false)

        // Observers are bound to viewLifecycleOwner. They detach with the view and are added again
        // for each new view, so events are not delivered twice.
        with(segmentViewModel) {
            actionEvents.observe(viewLifecycleOwner) {
                it?.let {
                    handleHotelEvent(it)
                }
            }
            titleEvents.observe(viewLifecycleOwner) {
                it?.let {
                    updateToolbar(it)
                }
            }
            navigationEvents.observe(viewLifecycleOwner) {
                it?.let {
                    handleShareAction(it)
                }
            }
            loadingEvents.observe(viewLifecycleOwner) {
                // Only a true value starts the dialer. ACTION_DIAL opens the dialer with the
                // number filled in and places no call itself.
                if (it == true) {
                    if (hasTelephony()) {
                        val uri = "tel:" + getContactPhone()
                        val intent = Intent(Intent.ACTION_DIAL, Uri.parse(uri))
                        locationViewModel.trackEvent(AnalyticsEvent.HOTEL_CALLED_TELEPHONE)
                        startActivity(intent)
                    }
                }
            }
            headerEvents.observe(viewLifecycleOwner) {
                it?.let {
                    // Each header event asks Koin for a new HotelInfoViewModel built from the
                    // event and replaces the one on the binding.
                    viewDataBinding.hotelInfoViewModel = get<HotelInfoViewModel> { parametersOf(argsOf(it)) }
                }
            }
        }
        viewDataBinding.viewModel = segmentViewModel

        // retryEvent is shared through UiResources, so any retry posted anywhere reloads this
        // segment while the view is alive.
        retryEvent.observe(viewLifecycleOwner) {
            viewDataBinding.viewModel?.reloadSegment()
        }

        val workManager = WorkManager.getInstance(AmexGbtApplication.getAppContext())
        // Watches the unique work named vir_payment_task_work. The list is empty when no such work
        // is enqueued.
        val workStatus = workManager.getWorkInfosForUniqueWorkLiveData("vir_payment_task_work")
        workStatus.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                val value = it[0]
                // Only the first WorkInfo is checked. When its attempt count equals 5, the host
                // activity is asked to cancel the payment work.
                if (value.runAttemptCount == 5) {
                    val segmentDetailActivity = activity as SegmentDetailActivity?
                    segmentDetailActivity?.cancelPaymentWork()
                }
            }
        }

        val viewWebsiteButton: Button = viewDataBinding.root.findViewById(R.id.view_website_btn)
        // The click only records analytics. The first matching type wins, in the order hotel, air,
        // ground; any other type records nothing.
        viewWebsiteButton.onClick {
            if (segmentViewModel.isAnyType(TravelMode.HOTEL)){
                locationViewModel.trackEvent(AnalyticsEvent.VIEWED_WEBSITE_HOTEL)
            }else if (segmentViewModel.isAnyType(TravelMode.AIR)){
                locationViewModel.trackEvent(AnalyticsEvent.VIEWED_WEBSITE_FLIGHT)
            }else if (segmentViewModel.isAnyType(TravelMode.GROUND)){
                locationViewModel.trackEvent(AnalyticsEvent.VIEWED_WEBSITE_GROUND_TRANSPORT)
            }
        }

        // noticeEvent is shared, so values posted from shareLocation or the dialog callbacks
        // arrive here. A non-null value is tracked as a failure and null as a success, and either
        // way it is forwarded to the activity.
        noticeEvent.observe(viewLifecycleOwner) {
            it?.let {
                locationViewModel.trackEvent(AnalyticsEvent.LOCATION_SHARE_FAILED, AnalyticsProperty.TYPE to "iSOS")
            } ?: kotlin.run {
                locationViewModel.trackEvent(AnalyticsEvent.LOCATION_SHARE_SUCCESS, AnalyticsProperty.TYPE to "iSOS")
            }
            (activity as SegmentDetailActivity).showLocationShareResult(it)
        }
        return viewDataBinding.root
    }

    /**
     * Description and cancellation-policy sections get their own analytics events. Every section,
     * tracked or not, is then shown by the host activity.
     */
    private fun handleHotelEvent(it: HotelEvent) {
        if (it.type == InfoSection.DESCRIPTION) {
            locationViewModel.trackEvent(AnalyticsEvent.HOTEL_OPENED_DESCRIPTION)
        } else if (it.type == InfoSection.CANCEL_POLICY) {
            locationViewModel.trackEvent(AnalyticsEvent.HOTEL_OPENED_CANCELLATION_POLICY)
        }
        (activity as SegmentDetailActivity).showSegmentDetail(SegmentDetailInfoData(it.info, it.title))
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * getApplicationInfo throws NameNotFoundException when the package is absent, which maps to
     * false. An installed but disabled app also gives false.
     */
    private fun isMapsInstalled(): Boolean
    {
        return try {
            val info = requireActivity().packageManager.getApplicationInfo("com.google.android.apps.maps", 0 )
            info.enabled
        } catch ( e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /**
     * The payload must be a GeoPoint. With empty share text, the URI is geo:0,0?q=lat,lng, which
     * pins the coordinates; for example, 48.85 and 2.35 give geo:0,0?q=48.85,2.35. Otherwise the
     * map centres on the coordinates and searches for the encoded share text.
     */
    private fun openGoogleMaps(it: ShareStateEvent) {
        val openFrom = segmentViewModel.segment.type.toString()
        locationViewModel.trackEvent(AnalyticsEvent.MAP_OPENED, AnalyticsProperty.OPENED_FROM to openFrom)
        with((it.payload as Geolocation)) {
            val gmmIntentUri = if (segmentViewModel.getShareText().isEmpty())
                                Uri.parse("geo:0,0?q=$latitude,$longitude")
                               else
                                Uri.parse("geo:$latitude,$longitude?q=${Uri.encode(segmentViewModel.getShareText())}")
            val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri).apply{
                // An explicit component targets the maps app's activity; handleShareAction checks
                // isMapsInstalled before calling this.
                setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity")
            }

            startActivity(mapIntent)
        }
    }

    private fun openAirCheckin(it: ShareStateEvent) {
        if (it.payload != null) {
            val detail = (it.payload as CheckinDescriptor)
            // A null airline code is tracked as an empty string. The booking reference, names and
            // flight number are passed as extras and may be null.
            locationViewModel.trackEvent(AnalyticsEvent.CHECK_IN_STARTED, AnalyticsProperty.AIRLINE to detail.airlineCode.orEmpty())
            val intent = Intent(activity, AirCheckinWebViewActivity::class.java)
                    .putExtra("detail", detail)
                    .putExtra("pnr", segmentViewModel.segment.supplierBookingReference)
                    .putExtra("lastName", segmentViewModel.segment.reservationLastName)
                    .putExtra("firstName", segmentViewModel.segment.reservationFirstName)
                    .putExtra("flightId", segmentViewModel.segment.airDetails?.flightNumber)
            startActivity(intent)
        }
    }

    private fun openVirtualPayment(it: ShareStateEvent) {
        // A null payload shows the activity's cancel-payment alert, given a callback that sends
        // action 5 back through onActionSelected. A non-null payload is cast to Segment and opens
        // virtual payment with its trip and segment ids.
        if ( it.payload == null ){
            val segmentDetailActivity = activity as? SegmentDetailActivity
            segmentDetailActivity?.let { activity ->
                activity.alertCancelPayment { viewDataBinding.viewModel?.onActionSelected(5) }
            }

        }else{
            val segment = (it.payload as Segment)
            startActivity(VirtualPaymentActivity.Companion().createIntent(requireContext(), segment.tripId, segment.id))
        }
    }

    /**
     * A GSM phone counts only when its SIM state is READY, so a GSM device with no SIM gives
     * false. Any other phone type falls back to the FEATURE_TELEPHONY system feature.
     */
    private fun hasTelephony(): Boolean {
        val tm = requireActivity().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
        val returnVal = tm != null && tm.phoneType == TelephonyManager.PHONE_TYPE_GSM
        return if (returnVal) tm?.simState == TelephonyManager.SIM_STATE_READY else requireContext().packageManager.hasSystemFeature(
            PackageManager.FEATURE_TELEPHONY)
    }

    private fun trackLocationShare(access: String){
        // "On" maps to Allow and any other value to Deny, while the raw value is stored as the
        // LOCATION_SHARE user property.
        val type = if (access == "On") "Allow" else "Deny"
        locationViewModel.setUserProperty(UserProperty.LOCATION_SHARE to access)
        locationViewModel.trackEvent(AnalyticsEvent.LOCATION_SHARE_ACCESS,
                                     mapOf(AnalyticsProperty.ACCESS to type, AnalyticsProperty.TYPE to "iSOS"))
    }
}
