/*
 * Shows one trip's details: a data-bound layout whose view model feeds the segment list, toolbar
 * titles, pull-to-refresh and action buttons, while LiveData events from that view model open
 * segment details, start airline check-in, open web links or open chat. Choices made in the
 * actions dialog come back through accept as integer codes, which lead to the ride-booking web
 * view, a PDF share of the itinerary, or adding the trip's segments to a calendar. Adding to a
 * calendar runs as a chain: permission check, confirm dialog, calendar picker, then a result
 * dialog or snackbar. The segment list is kept in a field so that a later permission grant can
 * resume the chain. The trip id given to newInstance is pushed into the view model on each resume.
 */
package unnamed

import android.Manifest
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.ixrerex.android.gbt.AmexGbtApplication
import com.ixrerex.android.gbt.chat.ChatActivity
import com.ixrerex.android.gbt.data.model.db.GbtLogContent
import com.ixrerex.android.gbt.data.model.remote.trips.Segment
import com.ixrerex.android.gbt.data.model.remote.trips.TravelMode
import com.ixrerex.android.gbt.mozio.MozioWebViewActivity
import com.ixrerex.android.gbt.prod.R
import com.ixrerex.android.gbt.segment.AirCheckinWebViewActivity
import com.ixrerex.android.gbt.segment.SegmentDetailActivity
import com.ixrerex.android.gbt.tabbar.TabBarActivity
import com.ixrerex.android.gbt.trip.ItineraryReceiver
import org.json.JSONObject
import org.koin.android.ext.android.inject
import java.io.File

/**
 * Implements IntCallback so that TripAgentDialog can report the chosen action to accept, and
 * PermissionDialogFragment.Listener so that a calendar permission grant can resume the
 * add-to-calendar flow.
 */
class TripDetailFragment :
    Fragment(),
    IntCallback,
    PermissionDialogFragment.Listener {
    private val tracker: Analytics by inject()
    private val eventLogger: LogReporter by inject()
    /**
     * Assigned in onCreateView; every later step (onViewCreated, the observers, onResume) reads it
     * and would throw if it ran before that assignment.
     */
    private lateinit var viewDataBinding: TripDetailFragmentBinding

    private val viewModel: TripDetailsViewModel by inject()
    /**
     * Set only by setupListAdapter, and only when the binding has a view model, so
     * createItineraryAdapter checks isInitialized before reading it.
     */
    private lateinit var listAdapter: TripDetailsAdapter

    private var segmentRecyclerView: RecyclerView? = null

    private val itineraryAdapter: ItineraryAdapter by lazy {
        createItineraryAdapter()
    }

    /**
     * Null until onSegmentsLoaded runs. It holds the segments waiting to be added to a calendar
     * while the permission dialog is open.
     */
    private var segments: List<Segment>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = TripDetailFragmentBinding.inflate(inflater, container, false)
        // Every observer is tied to viewLifecycleOwner, which is not yet started here, so none
        // fires before viewDataBinding is assigned below and none fires after the view is
        // destroyed.
        UiResources.segmentClickedEvent()
            .observe(viewLifecycleOwner) { it?.let { openSegmentDetail(it) } }
        viewModel
            .btnTripActionEvent
            .observe(viewLifecycleOwner) {
                it?.let {
                    updateToolbarTitles(it.tripTitle, it.tripDates)
                    trackHotelAttach(it.destination, it.pnr, it.showHotelAttach)
                }
            }
        viewModel
            .actionButtonEvent
            .observe(viewLifecycleOwner) {
                it?.let { onActionClicked(it) }
            }

        viewModel.checkInSegmentsEvent
            .observe(viewLifecycleOwner) { refreshSegmentList() }
        // The spinner stops on every emission. A true value is also taken as a finished
        // pull-to-refresh, and the session is reset only when the host is a TabBarActivity.
        viewModel.isBusy
            .observe(viewLifecycleOwner) { isPullToRefresh ->
                viewDataBinding.refreshLayout.isRefreshing = false
                if (isPullToRefresh) {
                    (activity as? TabBarActivity)?.resetSession()
                }
            }

        viewModel
            .chatActionEvent
            .observe(viewLifecycleOwner) { onHotelAttachAction(it) }

        // Must be set before onViewCreated, because setupListAdapter reads
        // viewDataBinding.viewModel and skips creating the list adapter when it is null.
        binding.viewModel = viewModel
        viewDataBinding = binding
        // Gets the same segmentList view that the binding exposes, and gives it a vertical linear
        // layout.
        segmentRecyclerView = binding.root.findViewById<RecyclerView>(R.id.segmentList)
        segmentRecyclerView?.layoutManager = LinearLayoutManager(context)
        return viewDataBinding.root
    }

    /**
     * Does nothing when the event has no itinerary; otherwise the itinerary is treated as
     * CheckInInfo. The remaining extras come from viewModel.segment, and any of them may be null.
     * A missing airline code is tracked as an empty string.
     */
    private fun startCheckin(actionInfo: ActionEvent) {
        if (actionInfo.itinerary != null) {
            val detail = actionInfo.itinerary as CheckInInfo
            val airlineCode = detail.airlineCode
            tracker.trackProperty(
                AnalyticsEvent.CHECK_IN_STARTED,
                Pair(AnalyticsProperty.AIRLINE, airlineCode ?: "")
            )
            val intent = Intent(activity, AirCheckinWebViewActivity::class.java)
            intent.putExtra("detail", detail)
            intent.putExtra("iata", viewModel.segment?.startLocation?.iataCode)
            intent.putExtra("pnr", viewModel.segment?.supplierBookingReference)
            intent.putExtra("lastName", viewModel.segment?.reservationLastName)
            intent.putExtra("firstName", viewModel.segment?.reservationFirstName)
            intent.putExtra("flightId", viewModel.segment?.airDetails?.flightNumber)
            startActivity(intent)
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setupListAdapter()
        setupRefreshLayout()
    }

    /**
     * Clears the PDF cache off the main thread, so generated itinerary files do not outlive the
     * fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        CoroutineRunner.runInBackground {
            PdfUtil
                .getInstance()
                .clearCache()
        }
    }

    /**
     * Redraws every row, since the check-in event carries no position. It also stops the refresh
     * spinner in case it is still showing.
     */
    private fun refreshSegmentList() {
        viewDataBinding.segmentList.adapter?.notifyDataSetChanged()
        viewDataBinding.refreshLayout.isRefreshing = false
    }

    private fun trackHotelAttach(
        destination: String,
        pnr: String,
        isShown: Boolean
    ) {
        // False both when the flag is missing and when the fragment has no arguments.
        val fromNotification = arguments?.getBoolean("FROM_NOTIF", false) ?: false
        // Runs on every btnTripActionEvent emission that has showHotelAttach set, so
        // HOTEL_ATTACH_SEEN can be sent more than once for the same trip.
        if (isShown) {
            tracker.trackProperties(
                AnalyticsEvent.HOTEL_ATTACH_SEEN,
                mapOf(
                    AnalyticsProperty.HOTEL_ATTACH_VARIANT to "Generic Chat",
                    AnalyticsProperty.PNR to pnr,
                    AnalyticsProperty.DESTINATION to destination,
                    AnalyticsProperty.OPTIONS_PRESENTED to "0"
                )
            )
        }
        if (fromNotification) {
            // Report the push open only once per notification
            arguments?.remove("FROM_NOTIF")
            tracker.sendProperties(
                AnalyticsEvent.PUSH_OPENED,
                mutableMapOf(
                    AnalyticsProperty.NOTIFICATION_TYPE to "Hotel Attach",
                    AnalyticsProperty.HOTEL_ATTACH_VARIANT to "Generic Chat",
                    AnalyticsProperty.PNR to pnr,
                    AnalyticsProperty.DESTINATION to destination
                )
            )
        }
    }

    /**
     * Returns a new adapter on each call. shareItineraryPdf calls it every time, so each PDF
     * reflects the list as it is at that moment.
     */
    private fun createItineraryAdapter(): ItineraryAdapter {
        val adapter = ItineraryAdapter(tripDetailsViewModel = viewModel)
        // This filter runs on each PDF share and takes the current snapshot of listAdapter.items.
        // If listAdapter was never set up, the adapter keeps its own default items.
        if (this::listAdapter.isInitialized) {
            // Recommended trips and segments are left out of the shared itinerary
            adapter.updateItems(listAdapter.items.filter {
                (it as? SingleTrip)?.isRecommended != true &&
                    (it as? Segment)?.isRecommended != true
            })
        }
        return adapter
    }

    /**
     * The host activity must be an AppCompatActivity, or this cast throws.
     */
    private fun setupToolbar() {
        (activity as AppCompatActivity).setupActionBar(R.id.toolbar) {
            s(true)
            t(false)
            u(false)
        }
    }

    /**
     * Starts with an empty list. If the binding has no view model, only a warning is logged and
     * listAdapter stays uninitialised.
     */
    private fun setupListAdapter() {
        viewDataBinding.viewModel?.let {
            listAdapter =
                TripDetailsAdapter(ArrayList(0), it)
            viewDataBinding.segmentList.adapter = listAdapter
        }
            ?: ErrorLogger.logWarning("Cannot set up list adapter, ViewModel not initialized.")
    }

    private fun setupRefreshLayout() {
        viewDataBinding.refreshLayout.apply {
            setColorSchemeColors(
                ContextCompat.getColor(context, R.color.colorAccent),
                ContextCompat.getColor(context, R.color.marineBlue),
                ContextCompat.getColor(context, R.color.blueJeans)
            )
            setProgressBackgroundColorSchemeColor(ContextCompat.getColor(context, R.color.colorPrimaryDark))
            // Hands the segment list to the refresh layout through setScrollUpChild.
            setScrollUpChild(viewDataBinding.segmentList)
        }
    }

    /**
     * Type 1 opens the modify-booking sheet with the trip's booking code, or an empty code if
     * there is none. Any other type opens TripAgentDialog with the share, calendar and
     * ride-booking flags, and registers this fragment as its callback. For example, accept(3)
     * builds ActionEvent(1, null) and lands in the first branch, while the toolbar button sends
     * type 3 with the trip and lands in the second.
     */
    fun showActionsSheet(actionEvent: ActionEvent) {
        tracker.trackEvent(AnalyticsEvent.ACTIONS_BUTTON_TAPPED)
        val optionsSheet =
            if (actionEvent.type == 1) {
                ModifyBookingBottomSheet.Companion().newInstance(viewDataBinding.viewModel?.trip?.bookingCode.orEmpty())
            } else {
                (actionEvent.itinerary as? SingleTrip)?.let {
                    // The share-trip event is tracked only when the itinerary is a SingleTrip. If
                    // building the JSON properties throws NullPointerException, the same event is
                    // sent without properties.
                    try {
                        val jsonObjectMap =
                            mapOf(
                                Pair(AnalyticsProperty.TRIP_ID.key, it.id),
                                Pair(AnalyticsProperty.PNR.key, it.bookingReference)
                            )
                        val properties =
                            JSONObject(jsonObjectMap)
                        tracker.trackJson(
                            AnalyticsEvent.ACTIONS_SHARE_TRIP_ASK_TO_SHARE_TRIP,
                            properties
                        )
                    } catch (e: NullPointerException) {
                        tracker.trackEvent(AnalyticsEvent.ACTIONS_SHARE_TRIP_ASK_TO_SHARE_TRIP)
                    }
                }

                TripAgentDialog
                    .newInstance(
                        ItineraryOptions(
                            viewModel.shareEnabled,
                            viewModel.calendarEnabled,
                            viewModel.rideBookingEnabled
                        )
                    )
                    .apply {
                        setCallback(this@TripDetailFragment)
                    }
            }

        // requireActivity throws if the fragment is no longer attached to an activity.
        val fragmentManager = requireActivity().supportFragmentManager
        optionsSheet.show(fragmentManager, optionsSheet.tag)
    }

    /**
     * Type 2 starts check-in. Type 4 opens the itinerary in a viewer only when it is a String with
     * an http or https scheme, so a value like "mailto:x" is ignored. Every other type is ignored.
     */
    private fun onActionClicked(em: ActionEvent) {
        if (em.type == 2) {
            startCheckin(em)
        } else if (em.type == 4) {
            val uri = em.itinerary as? String
            uri?.takeIf { URLUtil.isHttpUrl(it) || URLUtil.isHttpsUrl(it) }?.let { urlString ->
                tracker.trackJson(AnalyticsEvent.TRAVEL_VITALS_TRIP_PAGE)
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(urlString)))
            }
        }
    }

    /**
     * Chat opens even when the event is null; the HOTEL_ATTACH_ACTIONED analytics event is sent
     * only when the event is present.
     */
    private fun onHotelAttachAction(extras: HotelAttachEvent?) {
        extras?.let {
            val analyticsProperties = mapOf(
                AnalyticsProperty.HOTEL_ATTACH_VARIANT to "Generic Chat",
                AnalyticsProperty.PNR to it.pnr,
                AnalyticsProperty.DESTINATION to it.destination,
                AnalyticsProperty.OPTIONS_PRESENTED to "0",
                AnalyticsProperty.OPTION_SELECTED to "0"
            )
            tracker.trackProperties(
                AnalyticsEvent.HOTEL_ATTACH_ACTIONED,
                analyticsProperties
            )
        }
        ChatActivity.createIntent(requireActivity()).let { startActivity(it) }
    }

    /**
     * Does nothing while the fragment is detached. A missing trip or booking reference is passed
     * to the web view as an empty string.
     */
    private fun openMozioWebView() {
        activity?.let {
            val bookingReference = viewModel.trip?.bookingReference ?: ""
            val intent = MozioWebViewActivity.Companion().createIntent(it, bookingReference)
            startActivity(Intent(intent))
        }
    }

    /**
     * Builds one view holder per itinerary item, using a throwaway LinearLayout as parent, and
     * binds each holder before handing the whole list to generatePdf. The cast assumes every view
     * type yields an ItemViewHolder.
     */
    private fun shareItineraryPdf() {
        val itineraryAdapter = createItineraryAdapter()
        val cells =
            itineraryAdapter.getItems().indices
                .map { position ->
                    (
                        itineraryAdapter.createViewHolder(
                            LinearLayout(context),
                            itineraryAdapter.getItemViewType(
                                position
                            )
                        ) as ItineraryAdapter.ItemViewHolder
                        )
                        .also { vh -> itineraryAdapter.onBindViewHolder(vh, position) }
                }

        // The file name is filled from the trip's primary name, or "-" when there is no trip or
        // name.
        val fileName = UiResources
            .getFormattedString(
                R.string.itinerary_file_name,
                *arrayOf(viewDataBinding.viewModel?.trip?.primaryName ?: "-")
            )

        PdfUtil.getInstance().generatePdf(
            itineraryAdapter, cells, fileName,
            object : PdfUtil.PdfCallback {
                // Runs after the PDF has been written to savedPdfFile.
                override fun onSuccess(savedPdfFile: File) {
                    eventLogger.logInfo(
                        AppEventType.PDF_GENERATION_SUCCESS.name,
                        GbtLogContent(AppEventType.PDF_GENERATION_SUCCESS.description)
                    )
                    val share = Intent(Intent.ACTION_SEND).apply {
                        // The same sharing message goes into both sms_body and EXTRA_TEXT, so apps
                        // that read either key get the text.
                        putExtra(
                            "sms_body",
                            UiResources
                                .getFormattedString(
                                    R.string.itinerary_sharing_message,
                                    *arrayOf(viewDataBinding.viewModel?.trip?.primaryName ?: "-")
                                )
                        )

                        putExtra(Intent.EXTRA_SUBJECT, fileName)
                        putExtra(
                            Intent.EXTRA_TEXT,
                            UiResources
                                .getFormattedString(
                                    R.string.itinerary_sharing_message,
                                    *arrayOf(viewDataBinding.viewModel?.trip?.primaryName ?: "-")
                                )
                        )
                        type = "application/pdf"
                        // The authority string must match a FileProvider declared for this
                        // package; getUriForFile throws IllegalArgumentException when it does not.
                        putExtra(
                            Intent.EXTRA_STREAM,
                            FileProvider
                                .getUriForFile(
                                    requireContext(),
                                    AmexGbtApplication.instance.packageName + ".provider",
                                    savedPdfFile
                                )
                        )
                    }
                    val broadcastIntent =
                        Intent(context, ItineraryReceiver::class.java)
                    // Request code 0 with FLAG_UPDATE_CURRENT means every share reuses the same
                    // PendingIntent to ItineraryReceiver. Its IntentSender is handed to the
                    // chooser, which broadcasts to it once a target is picked, adding the chosen
                    // app: so it is mutable.
                    val pendingIntent =
                        PendingIntent
                            .getBroadcast(
                                context,
                                0,
                                broadcastIntent,
                                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
                            )
                    val chooserTitle =
                        getString(R.string.itinerary_chooser_label)
                    val chooser =
                        Intent
                            .createChooser(
                                share,
                                chooserTitle,
                                pendingIntent.intentSender
                            )
                    startActivity(chooser)
                }

                // Failures are logged to both loggers, and nothing is shown to the user. A null
                // exception produces a message ending in ": null".
                override fun onError(e: Exception?) {
                    eventLogger.logError(
                        AppEventType.PDF_GENERATION_FAILURE.name,
                        GbtLogContent("${AppEventType.PDF_GENERATION_FAILURE.description} : ${e?.message}")
                    )
                    ErrorLogger.logError("PDF Generation Error ${e?.message}")
                }
            }
        )
    }

    /**
     * Code 4 opens ride booking, 1 shares the PDF, 2 starts the calendar flow, and 3 reopens the
     * sheet as a modify-booking sheet. Any other code is ignored.
     */
    override fun accept(events: Int) {
        when (events) {
            4 -> openMozioWebView()
            1 -> shareItineraryPdf()
            2 -> onSegmentsLoaded()
            3 -> showActionsSheet(ActionEvent(1, null))
        }
    }

    /**
     * A cancelled dialog leaves the segments field as it is, so a later grant still adds those
     * segments.
     */
    override fun onDialogCancelled() {
        // no-op
    }

    /**
     * Calls ensureCalendarPermission again rather than showing the dialog directly, so both
     * permissions are confirmed before the add-to-calendar dialog appears. If one is still
     * missing, the permission dialog is shown again.
     */
    override fun onPermissionsGranted() {
        segments?.let {
            ensureCalendarPermission(it)
        }
    }

    /**
     * Both calendar permissions, read and write, must be granted. The permission dialog receives
     * the permission array and the rationale array, which are matched by index.
     */
    private fun ensureCalendarPermission(segments: List<Segment>) {
        val havePermission =
            ContextCompat.checkSelfPermission(
                requireActivity(),
                CALENDAR_PERMISSIONS[0]
            ) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(
                    requireActivity(),
                    CALENDAR_PERMISSIONS[1]
                ) == PackageManager.PERMISSION_GRANTED
        if (havePermission) {
            showAddToCalendarDialog(segments)
        } else {
            PermissionDialogFragment
                .newInstance(
                    CALENDAR_PERMISSIONS,
                    CALENDAR_PERMISSION_RATIONALES
                )
                .also { frag ->
                    frag.setListener(this)
                    frag.show(
                        requireActivity().supportFragmentManager,
                        PermissionDialogFragment::class.java.name
                    )
                }
        }
    }

    /**
     * Every open is tracked with OPENED_FROM; hotel segments also send their nightly average and
     * estimated total in the format produced by valueToAnalyticsString.
     */
    fun openSegmentDetail(segment: Segment) {
        val analyticsProperties =
            mutableMapOf<AnalyticsProperty, String>(AnalyticsProperty.OPENED_FROM to "Trip Detail")
        if (segment.type == TravelMode.HOTEL) {
            analyticsProperties += mapOf(
                AnalyticsProperty.NIGHTLY_AVERAGE to segment
                    .valueToAnalyticsString(segment.nightlyAverage),
                AnalyticsProperty.ESTIMATED_TOTAL to segment
                    .valueToAnalyticsString(segment.segmentFareAmount)
            )
        }
        tracker.trackProperties(
            AnalyticsEvent.SEGMENT_OPENED,
            analyticsProperties
        )
        // The detail screen is opened by trip id and segment id, not by passing the segment
        // object.
        SegmentDetailActivity.Companion()
            .createIntent(
                requireContext(),
                segment.tripId,
                segment.id
            ).let {
                startActivity(it)
            }
    }

    /**
     * The title is filled with the trip title, or an empty string when there is no trip. Only the
     * positive button moves the flow on to picking a calendar.
     */
    private fun showAddToCalendarDialog(segments: List<Segment>) {
        tracker.trackEvent(AnalyticsEvent.ACTIONS_CALENDAR_ASK_TO_ADD_TRIP)
        activity?.let {
            AlertDialog.Builder(it)
                .setTitle(
                    String.format(
                        getString(R.string.calendar_add_trip_title),
                        viewModel.trip?.title ?: ""
                    )
                )
                .setMessage(getString(R.string.calendar_permission_popup_message))
                .setPositiveButton(
                    R.string.calendar_permission_popup_positive_button
                ) { dialog, _ ->
                    dialog.dismiss()
                    showCalendarChooser(segments)
                }
                .setNegativeButton(R.string.dialog_cancel_label) { dialog, _ ->
                    dialog.dismiss()
                }
                .show()
        }
    }

    /**
     * Each calendar pair holds an id in first, converted with toInt, and a display name in second;
     * the names are listed in the same order as the pairs.
     */
    private fun showCalendarChooser(segments: List<Segment>) {
        tracker.trackEvent(AnalyticsEvent.ACTIONS_CALENDAR_SELECTION)
        // Get the list of calendars to let the user choose one
        val calendars = CalendarSync.INSTANCE.getCalendars()
        val names = ArrayList<String>()
        if (calendars.isNotEmpty()) {
            for (calendar in calendars) {
                names.add(calendar.second)
            }
            val builder = AlertDialog.Builder(requireActivity())
            builder.setTitle(getString(R.string.add_calendar_choose))
            // Preset to the first calendar, which matches the preselected index 0, so confirming
            // without tapping uses it. For example, with [(7, "Work"), (9, "Home")], tapping Home
            // sets calendarId to 9.
            var calendarId = calendars[0].first.toInt()
            val namesArray = names.toTypedArray()
            builder.setSingleChoiceItems(
                namesArray, 0
            ) { _, position ->
                calendarId = calendars[position].first.toInt()
            }
            builder.setPositiveButton(getString(R.string.onboarding_button_label)) { dialog, _ ->
                dialog.dismiss()
                showCalendarResult(
                    CalendarSync.INSTANCE.addSegmentsToCalendar(
                        segments,
                        calendarId
                    )
                )
            }
            val dialog = builder.create()
            dialog.show()
        } else {
            // When no calendars exist, the snackbar appears only if the activity has
            // content_frame; otherwise the user sees nothing.
            val rootView = activity?.findViewById<FrameLayout>(R.id.content_frame)
            rootView?.let {
                Snackbar
                    .make(
                        it,
                        getString(R.string.add_calendar_no_calendar_message),
                        Snackbar.LENGTH_LONG
                    )
                    .show()
            }
        }
    }

    /**
     * Takes the result of addSegmentsToCalendar. True shows a confirmation dialog naming the trip;
     * false shows an error snackbar and tracks the failure.
     */
    private fun showCalendarResult(result: Boolean) {
        if (result) {
            tracker.trackJson(AnalyticsEvent.ACTIONS_CALENDAR_ADD_TRIP_SUCCESS)
            activity?.let {
                val title = getString(R.string.calendar_popup_title)
                val message = String.format(
                    getString(R.string.calendar_popup_message),
                    viewModel.trip?.title ?: ""
                )
                AlertDialog
                    .Builder(it)
                    .setTitle(title)
                    .setMessage(message)
                    .setPositiveButton(
                        R.string.onboarding_button_label
                    ) { dialog, _ -> dialog.dismiss() }
                    .show()
            }
        } else {
            val rootView = activity?.findViewById<FrameLayout>(R.id.content_frame)
            rootView?.let {
                Snackbar
                    .make(
                        it,
                        getString(R.string.add_calendar_error_message),
                        Snackbar.LENGTH_LONG
                    )
                    .show()
            }
            tracker.trackEvent(AnalyticsEvent.ACTIONS_CALENDAR_ADD_TRIP_FAILURE)
        }
    }

    /**
     * Stores the current trip's segments before asking for permission, so onPermissionsGranted can
     * pick them up. When the trip or its segments are null, nothing happens.
     */
    private fun onSegmentsLoaded() {
        this.segments = viewDataBinding.viewModel?.trip?.segments
        segments?.let {
            ensureCalendarPermission(it)
        }
    }

    /**
     * Runs on every resume, not just the first one. A missing TRIP_ID argument is passed to the
     * view model as an empty string.
     */
    override fun onResume() {
        super.onResume()
        viewDataBinding.viewModel?.apply {
            val tripId = arguments?.getString("TRIP_ID") ?: ""
            setTripId(tripId)
        }
    }

    private fun updateToolbarTitles(
        title: String,
        subtitle: String
    ) {
        // Keeps only the text before the first "-" and trims it, so "Start - End" becomes "Start".
        // A subtitle without a dash is kept whole, trimmed.
        val firstDate = subtitle.split("-")[0].trim()

        activity?.let { act ->
            act.findViewById<TextView>(R.id.toolbar_title)?.apply {
                // The title and subtitle are hidden when the trip is unavailable, while the action
                // button below follows the opposite rule and is shown only in that case.
                visibility = if (viewModel.isTripUnavailable()) View.GONE else View.VISIBLE
                text = title
            }
        }
        activity?.let { act ->
            act.findViewById<TextView>(R.id.toolbar_subtitle)?.apply {
                visibility = if (viewModel.isTripUnavailable()) View.GONE else View.VISIBLE
                text = firstDate
            }
        }
        activity?.let { act ->
            act.findViewById<Button>(R.id.btn_trip_action)?.apply {
                if (viewModel.isTripUnavailable()) {
                    visibility = View.VISIBLE
                    setOnClickListener {
                        showActionsSheet(ActionEvent(3, viewModel.trip))
                    }

                    // The feature hint is shown only when check-in is unavailable. Its c override
                    // opens the same actions sheet as the button, and d calls
                    // setAlertsEnabled(true).
                    if (!viewModel.isCheckInAvailable) {
                        FeatureHints.showFor(
                            this, activity,
                            object : mb4.m() {
                                override fun c(view: mb4) {
                                    super.c(view)
                                    showActionsSheet(
                                        ActionEvent(
                                            3,
                                            viewModel.trip
                                        )
                                    )
                                }

                                override fun d(
                                    mb: mb4,
                                    userInitiated: Boolean
                                ) {
                                    super.d(mb, userInitiated)
                                    viewModel.setAlertsEnabled(true)
                                }
                            }
                        )
                    }
                } else {
                    visibility = View.GONE
                }
            }
        }
    }

    companion object {

        /**
         * ensureCalendarPermission reads these by position: index 0 is read and index 1 is write.
         */
        private val CALENDAR_PERMISSIONS = arrayOf(
            Manifest.permission.READ_CALENDAR,
            Manifest.permission.WRITE_CALENDAR
        )

        /**
         * Parallel to CALENDAR_PERMISSIONS, with the same text for both entries. It is resolved
         * through UiResources when the class is first loaded, so UiResources must be usable by
         * then.
         */
        private val CALENDAR_PERMISSION_RATIONALES = arrayOf(
            UiResources.getStringResource(R.string.permission_calendar_access),
            UiResources.getStringResource(R.string.permission_calendar_access)
        )

        /**
         * FROM_NOTIF is removed from the arguments after the first push-open event is tracked,
         * while TRIP_ID stays and is reread on every resume.
         */
        fun newInstance(
            tripId: String,
            fromNotification: Boolean
        ) = TripDetailFragment()
            .apply {
                arguments = Bundle().apply {
                    putString("TRIP_ID", tripId)
                    putBoolean("FROM_NOTIF", fromNotification)
                }
            }
    }
}
