/*
 * Drives the connection lifecycle of one conversation as a set of states that react to events sent
 * from the public methods. A connect normally leads from DisconnectedState into ConnectingState,
 * which runs a full or short list of async tasks one at a time with retries. From there it goes
 * into one of four connected states grouped under a foreground and a background parent. Leaving a
 * connection goes through DisconnectingState, which runs the initial task list with a timer per
 * task before settling in DisconnectedState. The fields taskIndex and retryPolicy are shared by
 * the connecting, disconnecting and secondary task flows, so each flow resets them when it starts.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * States are created once in the constructor and reused on every visit, so any per-visit field
 * must be reset on entry or exit, as ConnectingState and DisconnectingState do.
 */
public class ConnectionStateMachine extends StateMachine {

    /**
     * Time in milliseconds DisconnectingState gives each task before its TaskTimeoutEvent is
     * posted.
     */
    private static final long BACKGROUND_TIMEOUT_TASK_THRESHOLD = 2000;
    private final ServiceLocator context;
    /**
     * Single instances made by createStates and reused for every transition.
     */
    private DisconnectedState disconnectedState;
    private ConnectingState connectingState;
    private DisconnectingState disconnectingState;
    private ConnectedForegroundState connectedForegroundState;
    private ConnectedForegroundServiceState connectedForegroundServiceState;
    private ConnectedBackgroundState connectedBackgroundState;
    private ConnectedBackgroundServiceState connectedBackgroundServiceState;
    /**
     * Task list created once in the constructor and replayed by every visit to DisconnectingState,
     * starting from index zero each time.
     */
    private List<AsyncTask> initialTasks;
    private TaskFactory taskFactory;

    /**
     * Delay in milliseconds for the background timer, written by enterBackground before its event
     * is sent so the background handlers read the new value; a negative value means no timer is
     * posted.
     */
    private long backgroundTimeout;
    /**
     * Absolute deadline in epoch milliseconds of the pending background timer, or 0 when none was
     * set; onBackground only reschedules when a new deadline is later than this one.
     */
    private long backgroundTimeoutTime;
    /**
     * Task list of the current connecting attempt, picked in ConnectingState.actionOnEntry.
     */
    private List<AsyncTask> tasks;


    /**
     * Position in whichever task list is running; the connecting, disconnecting and secondary
     * flows all use this one counter and reset it to 0 when they start.
     */
    private int taskIndex;
    /**
     * Shared retry state; the handlers treat getNextDelay() returning -1 as retries being used up.
     */
    private final RetryPolicy retryPolicy;
    private final ErrorListener errorListener;
    /**
     * Gates connecting: DisconnectedState only starts connecting while isEnabled() is true, and
     * routeDisconnect chooses its target from the same check.
     */
    private final StateCallback networkMonitor;
    private String conversationId;
    private final AppStateMonitor appStateMonitor;


    public ConnectionStateMachine(ServiceLocator serviceLocator, StateCallback networkMonitor, AppStateMonitor appStateMonitor, String conversationId, ErrorListener errorListener) {
        super("ConnectionStateMachine");
        this.context = serviceLocator;
        this.conversationId = conversationId;

        // The factory receives this machine and the conversation id; the initial, full, short and
        // secondary task lists all come from it.
        taskFactory = new TaskFactory(this, this.context, conversationId);
        initialTasks = taskFactory.createInitialTasks();

        createStates(getName());

        // DisconnectedState is first, so a new machine stays idle until a connect, foreground or
        // network-available event finds the conditions in its handlers met.
        setInitialState(disconnectedState);

        this.networkMonitor = networkMonitor;

        this.appStateMonitor = appStateMonitor;
        this.errorListener = errorListener;
        // One retry, a 40 second initial delay, a multiplier of 2 and a 5 minute cap; how these
        // combine is left to RetryPolicy, and the handlers only look at getNextDelay() and the -1
        // result.
        retryPolicy = new RetryPolicy.Builder()
                .setMaxRetries(1)
                .setMaxDelay(300000) // 5 minutes
                .setInitialDelay(40000) // 40 seconds
                .setMultiplier(2.0D)
                .build();
    }

    /**
     * Builds two parent states and five leaf states; the four connected states are given a parent
     * so the timer, status publishing and network handling live once in ForegroundParentState or
     * BackgroundParentState. Tags are the machine name plus the state name, e.g.
     * "ConnectionStateMachine_ConnectingState".
     */
    private void createStates(String name) {
        ForegroundParentState foregroundParentState = new ForegroundParentState("ForegroundParentState", name + "_ForegroundParentState");
        BackgroundParentState backgroundParentState = new BackgroundParentState("BackgroundParentState", name + "_BackgroundParentState");

        connectingState = new ConnectingState("ConnectingState", name + "_ConnectingState");
        disconnectingState = new DisconnectingState("DisconnectingState", name + "_DisconnectingState");
        connectedForegroundState = new ConnectedForegroundState(foregroundParentState, "ConnectedForegroundState", name + "_ConnectedForegroundState");
        connectedForegroundServiceState = new ConnectedForegroundServiceState(foregroundParentState, "ConnectedForegroundServiceState", name + "_ConnectedForegroundServiceState");
        connectedBackgroundState = new ConnectedBackgroundState(backgroundParentState, "ConnectedBackgroundState", name + "_ConnectedBackgroundState");
        connectedBackgroundServiceState = new ConnectedBackgroundServiceState(backgroundParentState, "ConnectedBackgroundServiceState", name + "_ConnectedBackgroundServiceState");
        disconnectedState = new DisconnectedState("DisconnectedState", name + "_DisconnectedState");
    }

    /**
     * Returns what the current state reports; ConnectedParentState answers true for all four
     * connected states, and the cast expects every state to be a State.
     */
    public boolean isConnected() {
        return ((State) getCurrentState()).isConnected();
    }

    /**
     * ConnectingState is the only state here that overrides isConnecting to return true.
     */
    public boolean isConnecting() {
        return ((State) getCurrentState()).isConnecting();
    }

    /**
     * The timeout must be stored before the event is sent, because BackgroundParentState reads
     * backgroundTimeout when it schedules or extends its timer; a negative value posts no timer.
     */
    public void enterBackground(long forcedTimeout) {
        backgroundTimeout = forcedTimeout;
        send(new BackgroundEvent());
    }

    public void enterForeground() {
        send(new ForegroundEvent());
    }

    /**
     * Depending on the state, this starts a connection (DisconnectedState in the foreground),
     * records a pending connection (DisconnectingState), reroutes through routeDisconnect
     * (foreground parent) or drops the connection (background parent).
     */
    public void onNetworkAvailable() {
        send(new NetworkAvailableEvent());
    }

    public void onNetworkLost() {
        send(new NetworkLostEvent());
    }

    /**
     * Skips the call when no listener was supplied.
     */
    private void notifyErrorListener(ConnectionStep connectionStep, ErrorType errorType, String errorMessage) {
        if (errorListener != null) {
            errorListener.onError(connectionStep, errorType, errorMessage);
        }
    }

    /**
     * The callback is invoked first, then quit() stops the machine; this is reached from
     * DisconnectedState directly and at the end of the connecting and disconnecting flows.
     */
    private void completeShutdown(ShutDownEvent event) {
        event.getCallback().onComplete();
        Logger2.logger.debug("ConnectionStateMachine", "ShutDown completed!");
        quit();
    }

    /**
     * RetryEvent is handled by both parents: ForegroundParentState reroutes through
     * routeDisconnect, BackgroundParentState goes to disconnectingState.
     */
    public void onRetryRequested() {
        send(new RetryEvent());
    }


    /**
     * Parent of the two background connected states; owns the single background timer, which
     * actionOnEntry starts and actionOnExit cancels.
     */
    class BackgroundParentState extends TimeoutBackgroundState {
        BackgroundParentState(String name, String tag) {
            super(name, tag);
        }

        @Override
        public void actionOnEntry() {
            super.actionOnEntry();
            scheduleBackgroundTimeout();
        }

        @Override
        public void actionOnExit() {
            super.actionOnExit();
            Logger2.logger.debug(tag, "actionOnExit: Canceling backgroundTimeoutEvent");
            cancel(backgroundTimeoutEvent);
            backgroundTimeoutEvent = null;
        }

        /**
         * Example: backgroundTimeout 60000 at time 1,000,000 sets the deadline to 1,060,000 and
         * posts a BackgroundTimeoutEvent 60000 ms later; a negative timeout sets the deadline to 0
         * and posts nothing.
         */
        final void scheduleBackgroundTimeout() {
            if (backgroundTimeout < 0L) {
                backgroundTimeoutTime = 0L;
                return;
            }

            backgroundTimeoutTime = System.currentTimeMillis() + backgroundTimeout;
            Logger2.logger.debug(tag, "scheduleBackgroundConnectionTimeout: Setting background connection timeout for: " + backgroundTimeout);
            BackgroundTimeoutEvent backgroundTimeoutEvent = new BackgroundTimeoutEvent();
            this.backgroundTimeoutEvent = postDelayed(backgroundTimeoutEvent, backgroundTimeout);
        }

        /*
            Background Parent State Event Handlers
         */
        @Override
        public void onBackground(BackgroundEvent backgroundEvent) {
            // Keeps the later of the two deadlines. With a deadline of 1,060,000, a new 10000 ms
            // timeout at 1,030,000 gives 1,040,000, which is earlier, so nothing changes; a 60000
            // ms timeout at that time gives 1,090,000, so the old event is cancelled and a new one
            // posted.
            super.onBackground(backgroundEvent);
            Logger2.logger.debug(tag, "BackgroundTimeoutEvent: Got a new background event");
            long newTimeoutTime = System.currentTimeMillis() + backgroundTimeout;
            if (newTimeoutTime > backgroundTimeoutTime) {
                Logger2.logger.debug(tag, "BackgroundTimeoutEvent: new time for background is greater than the current ("
                        + newTimeoutTime + " > " + backgroundTimeoutTime + "). Cancel old and set new timeout");
                cancel(backgroundTimeoutEvent);
                scheduleBackgroundTimeout();
            } else {
                Logger2.logger.debug(tag, "BackgroundTimeoutEvent: new time for background is smaller than the current (" + newTimeoutTime + " < " + backgroundTimeoutTime + "). Do nothing");
            }
        }

        @Override
        public void onBackgroundTimeout(BackgroundTimeoutEvent e) {
            super.onBackgroundTimeout(e);
            Logger2.logger.debug(tag, "BackgroundTimeoutEvent: Timeout expired. Setting mBackgroundConnectionTimeoutEvent to null");
            // A null field tells ConnectedBackgroundServiceState that no timer is left to run; see
            // its onServiceStopped.
            backgroundTimeoutEvent = null;
        }

        @Override
        public void onNetworkAvailable(NetworkAvailableEvent event) {
            super.onNetworkAvailable(event);
            // In the background any network change drops the connection; no reconnect follows,
            // since DisconnectingState only reconnects with a pending connection while in the
            // foreground.
            transitionTo(disconnectingState);
        }

        @Override
        public void onNetworkLost(NetworkLostEvent event) {
            super.onNetworkLost(event);
            transitionTo(disconnectingState);
        }

        @Override
        public void onSendState(SendStateEvent event) {
            super.onSendState(event);
            Logger2.logger.debug(tag, "BackgroundParentState: actionOnEntry: Sending BACKGROUND state (if conversation active)");
            // Publishes BACKGROUND for this conversation; the connected states pass a
            // SendStateEvent when they move from foreground to background.
            context.getClock().publishStatus(conversationId, conversationId, ConversationStatus.BACKGROUND);

        }


        @Override
        public void onRetry(RetryEvent event) {
            super.onRetry(event);
            transitionTo(disconnectingState);
        }

    }

    /**
     * Common base of the four connected states: a disconnect, a lost network or a shutdown all
     * lead to disconnectingState, and isConnected reports true.
     */
    abstract class ConnectedParentState extends State {

        ConnectedParentState(State superState, String name, String tag) {
            super(superState, name, tag);
        }

        /*
            Connected Parent State Event Handlers
         */
        @Override
        public void onDisconnect(DisconnectEvent event) {
            super.onDisconnect(event);
            transitionTo(disconnectingState);
        }

        @Override
        public void onNetworkLost(NetworkLostEvent event) {
            super.onNetworkLost(event);
            transitionTo(disconnectingState);
        }

        @Override
        public void onShutDown(ShutDownEvent shutDownEvent) {
            super.onShutDown(shutDownEvent);
            // The ShutDownEvent goes along with the transition so DisconnectingState.onShutDown
            // can record it as pendingShutdown, which makes the disconnect flow finish with
            // completeShutdown.
            transitionTo(disconnectingState,shutDownEvent);
        }

        @Override
        public boolean isConnected() {
            return true;
        }
    }

    /**
     * Holds the Runnable of the posted background timeout so the parent can cancel it and a child
     * can ask whether it is still pending.
     */
    private abstract class TimeoutBackgroundState extends State{

        protected Runnable backgroundTimeoutEvent = null;

        TimeoutBackgroundState(String name, String tag) {
            super(name, tag);
        }

        public Runnable getBackgroundTimeoutEvent() {
            return backgroundTimeoutEvent;
        }
    }

    /**
     * Parent of the two foreground connected states; besides routing connect, network and retry
     * events through routeDisconnect, it runs the secondary task list that follows a short
     * connect.
     */
    class ForegroundParentState extends State {
        /**
         * Empty until onSecondaryStart fills it, so a RunTaskEvent before that only logs the
         * finished message.
         */
        List<AsyncTask> secondaryTasks = new ArrayList<>(4);

        ForegroundParentState(String name, String tag) {
            super(name, tag);
        }

        /*
            Foreground Parent State Event Handlers
         */
        @Override
        public void onConnect(ConnectEvent event) {
            super.onConnect(event);
            // A connect while already connected in the foreground reconnects: routeDisconnect goes
            // through the disconnect flow with a pending ConnectEvent when the network monitor is
            // enabled.
            routeDisconnect();
        }

        @Override
        public void onNetworkAvailable(NetworkAvailableEvent e) {
            super.onNetworkAvailable(e);
            Logger2.logger.debug(tag, "visit: We're in the foreground and got NetworkAvailable. Connect...");
            routeDisconnect();
        }


        @Override
        public void onSecondaryStart(SecondaryStartEvent event) {
            super.onSecondaryStart(event);
            // Starts the secondary flow with a fresh list, index 0 and a reset retry policy; the
            // shared fields still hold what ConnectingState left and must not carry over.
            secondaryTasks = taskFactory.createSecondaryTasks();
            taskIndex = 0;
            retryPolicy.reset();
            ConnectionStateMachine.this.post(new RunTaskEvent());
        }

        @Override
        public void onRunTask(RunTaskEvent event) {

            // One task per RunTaskEvent; the next event is posted from onSecondarySuccess, so the
            // list runs strictly in order.
            if (taskIndex < secondaryTasks.size()) {

                AsyncTask task = secondaryTasks.get(taskIndex);
                task.setConversationId(conversationId);
                // Marks the task as secondary; ConnectingState sets false on its own tasks.
                task.setSecondary(true);
                Logger2.logger.debug(tag, "Running task: " + task.getClass().getSimpleName() + " Retry #" + retryPolicy.getRetryCount() + ", After delay: " + retryPolicy.getNextDelay());
                task.execute();

            } else {
                Logger2.logger.debug(tag, "Secondary connection flow finished successfully! :)");
            }

        }

        @Override
        public void onSecondarySuccess(SecondarySuccessEvent successEvent) {
            Logger2.logger.debug(tag, "Task " + successEvent.getTaskName() + " finished successfully");
            taskIndex++;
            retryPolicy.reset();
            Logger2.logger.debug(tag, "Running next task...");
            // Posts the next step after retryPolicy.getNextDelay() following the reset, with the
            // new index and retry count in the event.
            postDelayed(new RunTaskEvent(taskIndex, retryPolicy.getRetryCount()), retryPolicy.getNextDelay());
        }


        @Override
        public void onSendState(SendStateEvent event) {
            super.onSendState(event);
            Logger2.logger.debug(tag, "ForegroundParentState: SendStateEvent: Sending ACTIVE state (if conversation active)");
            // Publishes ACTIVE; background-to-foreground transitions in the connected states carry
            // a SendStateEvent for this.
            context.getClock().publishStatus(conversationId, conversationId, ConversationStatus.ACTIVE);
        }


        @Override
        public void onRetry(RetryEvent event) {
            super.onRetry(event);
            routeDisconnect();
        }

        @Override
        public void onTaskFailed(TaskFailedEvent event) {
            super.onTaskFailed(event);
            /*
                it means that secondary flow is unsuccessful
                since it failed - flag will be not valid anymore
             */

            Logger2.logger.error(tag, ErrorCodes.ERR_000000A6, "Secondary Connection task " + event.getStep() + " failed.", event.getError());

            // VERSION failure drops the connection; CSDS failure marks the conversation for a full
            // flow and reroutes via routeDisconnect; any other step counts a failure and, once
            // getNextDelay() is -1, marks for a full flow. In the last case nothing is posted
            // here, so no further secondary task starts from this handler.
            if (event.getStep() == ConnectionStep.VERSION) {
                transitionTo(disconnectingState);
            } else if (event.getStep() == ConnectionStep.CSDS) {
                //flow is unsuccessful, the full flow is required next time
                context.getNavigator().getConversationEntry(conversationId).setFullFlowRequired(true);
                routeDisconnect();
            } else {
                retryPolicy.recordFailure();
                if (retryPolicy.getNextDelay() == -1L) {
                    Logger2.logger.warning(tag, "Connection task " + event.getStep() + " failed. max retries achieved. Finishing connecting flow.");
                    // The next ConnectingState.actionOnEntry sees isFullFlowRequired and picks
                    // createFullTasks.
                    context.getNavigator().getConversationEntry(conversationId).setFullFlowRequired(true);
                }

            }
        }
    }

    /**
     * Foreground connected without a service; entered at the end of a connect, and each entry
     * calls onConnected on the listener.
     */
    class ConnectedForegroundState extends ConnectedParentState {
        ConnectedForegroundState(State superState, String name, String tag) {
            super(superState, name, tag);
        }

        @Override
        public void actionOnEntry() {
            super.actionOnEntry();
            errorListener.onConnected();
        }

        /*
            Connected Foreground State Event Handlers
         */


        @Override
        public void onBackground(BackgroundEvent event) {
            super.onBackground(event);
            // The SendStateEvent sent with the transition matches
            // BackgroundParentState.onSendState, which publishes BACKGROUND.
            transitionTo(connectedBackgroundState, new SendStateEvent());
        }


        @Override
        public void onServiceStarted(ServiceOnEventAction event) {
            super.onServiceStarted(event);
            // Service start and stop switch between the plain and service variant under the same
            // parent.
            transitionTo(connectedForegroundServiceState);
        }

        @Override
        public void onSendState(SendStateEvent event) {
            super.onSendState(event);
        }


    }

    /**
     * Foreground connected while a service runs; stopping it returns to ConnectedForegroundState,
     * and backgrounding goes to the service variant under the background parent.
     */
    class ConnectedForegroundServiceState extends ConnectedParentState {
        ConnectedForegroundServiceState(State superState, String name, String tag) {
            super(superState, name, tag);
        }

        @Override
        public void onServiceStopped(ServiceStoppedEvent event) {
            super.onServiceStopped(event);
            transitionTo(connectedForegroundState);
        }

        @Override
        public void onSendState(SendStateEvent event) {
            super.onSendState(event);
        }

        @Override
        public void onBackground(BackgroundEvent event) {
            super.onBackground(event);
            transitionTo(connectedBackgroundServiceState, new SendStateEvent());
        }


    }

    /**
     * Background connected without a service; the only connected state whose own
     * onBackgroundTimeout turns the timer into a disconnect.
     */
    class ConnectedBackgroundState extends ConnectedParentState {
        ConnectedBackgroundState(State superState, String name, String tag) {
            super(superState, name, tag);
        }

        @Override
        public void onForeground(ForegroundEvent e) {
            super.onForeground(e);
            // Returning to the foreground carries a SendStateEvent so ForegroundParentState
            // publishes ACTIVE.
            transitionTo(connectedForegroundState, new SendStateEvent());
        }

        @Override
        public void onBackground(BackgroundEvent event) {
            super.onBackground(event);
        }

        @Override
        public void onBackgroundTimeout(BackgroundTimeoutEvent e) {
            super.onBackgroundTimeout(e);
            Logger2.logger.debug(tag, "BackgroundTimeoutEvent. We're in background without service. Disconnecting...");
            transitionTo(disconnectingState);
        }

        @Override
        public void onServiceStarted(ServiceOnEventAction event) {
            super.onServiceStarted(event);
            transitionTo(connectedBackgroundServiceState);
        }

        @Override
        public void onSendState(SendStateEvent event) {
            super.onSendState(event);
        }

    }

    /**
     * Background connected while a service runs; it has no timeout handler of its own, and the
     * parent's timer decides where it goes when the service stops.
     */
    class ConnectedBackgroundServiceState extends ConnectedParentState {
        ConnectedBackgroundServiceState(TimeoutBackgroundState superState, String name, String tag) {
            super(superState, name, tag);
        }

        @Override
        public void onForeground(ForegroundEvent e) {
            super.onForeground(e);
            transitionTo(connectedForegroundServiceState, new SendStateEvent());
        }

        @Override
        public void onSendState(SendStateEvent event) {
            super.onSendState(event);
        }

        @Override
        public void onBackground(BackgroundEvent event) {
            super.onBackground(event);
        }

        @Override
        public void onServiceStopped(ServiceStoppedEvent event) {
            // A non-null event means the timer posted by BackgroundParentState is still pending,
            // so the state falls back to ConnectedBackgroundState and lets that timer end the
            // connection later; null means no timer was set or it already fired, so it disconnects
            // now.
            if (((TimeoutBackgroundState) parent).getBackgroundTimeoutEvent() != null) {
                transitionTo(connectedBackgroundState);
            } else {
                transitionTo(disconnectingState);
            }

        }

    }

    /**
     * Runs the connect task list one task per RunTaskEvent, retries a failed step after a delay,
     * and holds disconnect, background and shutdown requests until no task is running.
     */
    private class ConnectingState extends State {

        /**
         * Requests seen while a task runs; handlePendingDisconnect acts on them before the next
         * task, after a success and before scheduling a retry.
         */
        boolean disconnectPending = false;
        boolean backgroundPending = false;
        /**
         * Handle of a posted delayed retry; non-null only while waiting, which is when a
         * disconnect or background request may transition at once.
         */
        Runnable retryTask = null;
        ShutDownEvent pendingShutdownEvent = null;
        /**
         * True when the short task list was chosen, so a successful finish starts the secondary
         * flow.
         */
        boolean secondaryFlow = false;

        ConnectingState(String name, String tag) {
            super(name, tag);
        }

        @Override
        public void actionOnExit() {
            super.actionOnExit();
            // Cancels a waiting retry so its RunTaskEvent cannot fire after the state is left and
            // run a task in the state that follows.
            if (retryTask != null) {
                Logger2.logger.debug(tag, "Clearing waiting delayed tasks.");
                cancel(retryTask);
                retryTask = null;
            }
        }

        @Override
        public void actionOnEntry() {
            super.actionOnEntry();
            errorListener.onConnecting();
            // Chooses the full list when the version was incompatible, no CSDS data is stored, or
            // a full flow was requested; otherwise the short list, which is followed by the
            // secondary flow once connected.
            if (context.getNavigator().isVersionIncompatible(conversationId)
                    || !context.getNavigator().getConversationEntry(conversationId).hasCsdsData()
                    || context.getNavigator().getConversationEntry(conversationId).isFullFlowRequired()) {
                Logger2.logger.info(tag, Category.LOGIN, "ConnectingState actionOnEntry: CSDS data is missing from persistence OR version wasn't compatible on last connection or full flow required.");
                tasks = taskFactory.createFullTasks();
                secondaryFlow = false;
            } else {
                Logger2.logger.info(tag, Category.LOGIN, "ConnectingState actionOnEntry: Persistence has CSDS data. Start short connection process");
                tasks = taskFactory.createShortTasks();
                secondaryFlow = true;
            }

            // All per-visit fields are reset here because the same instance is reused on every
            // connect.
            taskIndex = 0;
            retryPolicy.reset();
            disconnectPending = false;
            backgroundPending = false;
            pendingShutdownEvent = null;


            // The first task runs from a posted RunTaskEvent, not inside actionOnEntry.
            ConnectionStateMachine.this.post(new RunTaskEvent());
        }

        @Override
        public void onBackground(BackgroundEvent e) {
            super.onBackground(e);
            Logger2.logger.debug(tag, "Got BackgroundEvent. Disconnecting...");
            // If a task is running, the flag waits until that task reports and
            // handlePendingDisconnect sees it; with a retry waiting, nothing is running, so it
            // leaves at once.
            backgroundPending = true;
            if (retryTask != null) {
                transitionTo(disconnectingState);
            }


        }

        @Override
        public void onConnect(ConnectEvent event) {
            super.onConnect(event);
            Logger2.logger.debug(tag, "Already Connecting");
            // A new connect cancels an earlier disconnect request but leaves backgroundPending as
            // it is.
            disconnectPending = false;
        }

        @Override
        public void onDisconnect(DisconnectEvent event) {
            super.onDisconnect(event);
            Logger2.logger.debug(tag, "Got DisconnectEvent...");
            // While a retry is waiting no task is running, so the disconnect flow can start right away
            disconnectPending = true;
            if (retryTask != null) {
                transitionTo(disconnectingState);
            }
        }

        @Override
        public void onForeground(ForegroundEvent event) {
            super.onForeground(event);
            Logger2.logger.debug(tag, "Cancel any background waiting event");
            // Clears only the background request; a pending disconnect or shutdown still applies.
            backgroundPending = false;
        }


        @Override
        public void onRunTask(RunTaskEvent event) {
            // The arriving event may be the delayed retry itself, so its handle is no longer
            // valid.
            retryTask = null;
            if (!handlePendingDisconnect()) {
                boolean isForeground = ConnectionStateMachine.this.appStateMonitor.isForeground(conversationId);
                if (taskIndex < tasks.size()) {
                    final AsyncTask currentTask = tasks.get(taskIndex);
                    // Tasks needing a socket are skipped outside the foreground: the index moves
                    // on and the same event is reposted. Example with three tasks where index 1
                    // needs a socket in the background: index 0 runs, its success posts index 1,
                    // which is skipped to 2 and reposted.
                    if (currentTask.requiresSocket() && !isForeground) {
                        taskIndex++;
                        ConnectionStateMachine.this.post(event);
                        return;
                    }
                    currentTask.setConversationId(conversationId);
                    currentTask.setSecondary(false);
                    Logger2.logger.debug(tag, "Running task: " + currentTask.getClass().getSimpleName() + " Retry #" + retryPolicy.getRetryCount() + ", After delay: " + retryPolicy.getNextDelay());
                    currentTask.execute();
                } else {
                    Logger2.logger.debug(tag, "Connected flow finished successfully! :)");
                    // With the short list the connection continues in ConnectedForegroundState
                    // with a SecondaryStartEvent that ForegroundParentState.onSecondaryStart
                    // handles; the full list clears the full-flow flag first. In either case a
                    // background app leads to disconnectingState instead.
                    if (secondaryFlow) {
                        Logger2.logger.debug(tag, "RunTaskEvent: initiate the secondary connection flow");
                        if (isForeground) {
                            transitionTo(connectedForegroundState, new SecondaryStartEvent());
                        } else {
                            transitionTo(disconnectingState);
                        }
                    } else {
                        //full flow finish successfully
                        context.getNavigator().getConversationEntry(conversationId).setFullFlowRequired(false);
                        if (isForeground) {
                            transitionTo(connectedForegroundState);
                        } else {
                            transitionTo(disconnectingState);
                        }
                    }
                }
            }
        }

        @Override
        public void onSecondarySuccess(SecondarySuccessEvent successEvent) {
            //Conversation is already opened. We can ignore this message here
            Logger2.logger.debug(tag, "Ignoring SecondaryTaskSuccessEvent: " + successEvent);
        }

        /**
         * Only stored; it is acted on by handlePendingDisconnect at the next RunTaskEvent, task
         * success or retryable failure, or by completeShutdown when the flow fails for good.
         */
        @Override
        public void onShutDown(ShutDownEvent shutDownEvent) {
            Logger2.logger.debug(tag, "Got ShutDownEvent");
            pendingShutdownEvent = shutDownEvent;
        }

        @Override
        public void onTaskFailed(TaskFailedEvent taskFailureEvent) {
            super.onTaskFailed(taskFailureEvent);

            String message = (taskFailureEvent.getError() == null) ? "--no exception--" : taskFailureEvent.getError().getMessage();

            Logger2.logger.error(tag, ErrorCodes.ERR_000000A4, "Connection task " + taskFailureEvent.getStep() + " failed.", taskFailureEvent.getError());

            // Every IDP failure falls to the terminal branch below, because the retry check needs
            // a step other than IDP. USER_EXPIRED first logs out and resets the retries,
            // TOKEN_EXPIRED clears the token and tells the listener, INVALID_CERTIFICATE reports a
            // certificate error; other IDP reasons and all non-IDP steps are counted in
            // retryPolicy.
            if (taskFailureEvent.getStep() == ConnectionStep.IDP && taskFailureEvent.getReason() == FailureReason.USER_EXPIRED) {
                Logger2.logger.warn(tag, ErrorCodes.ERR_000000A5, "User expired! reconnecting with new User");
                logout();
                retryPolicy.reset();
            } else if (taskFailureEvent.getStep() == ConnectionStep.IDP && taskFailureEvent.getReason() == FailureReason.TOKEN_EXPIRED) {
                context.getAnalytics().clearToken(conversationId);
                errorListener.onTokenExpired();
                transitionTo(disconnectedState);
                retryPolicy.reset();
            } else if (taskFailureEvent.getStep() == ConnectionStep.IDP && taskFailureEvent.getReason() == FailureReason.INVALID_CERTIFICATE) {
                notifyErrorListener(ConnectionStep.INVALID_CERTIFICATE, ErrorType.INVALID_CERTIFICATE, message);
            } else {
                retryPolicy.recordFailure();
            }

            // A retry reuses the current taskIndex so the same task runs again after the delay;
            // its handle goes to retryTask.
            if (taskFailureEvent.getStep() != ConnectionStep.IDP && retryPolicy.getNextDelay() != -1L) {
                if (!handlePendingDisconnect()) {
                    Logger2.logger.debug(tag, "Scheduling Task " + taskFailureEvent.getTaskName() + " in " + retryPolicy.getNextDelay() + " millis. retry number = " + retryPolicy.getRetryCount());
                    retryTask = postDelayed(new RunTaskEvent(taskIndex, retryPolicy.getRetryCount()), retryPolicy.getNextDelay());
                }
            } else {
                // Terminal case: report the failed step, go to DisconnectedState, require a full
                // flow next time, and finish a shutdown that was waiting.
                Logger2.logger.warning(tag, "Connection task " + taskFailureEvent.getStep() + " failed. Finishing connecting flow.");
                notifyErrorListener(taskFailureEvent.getStep(), taskFailureEvent.getErrorType(), message);
                transitionTo(disconnectedState);
                context.getNavigator().getConversationEntry(conversationId).setFullFlowRequired(true);
                if (pendingShutdownEvent != null) {
                    completeShutdown(pendingShutdownEvent);
                }
            }
        }

        @Override
        public void onTaskSucceeded(TaskSucceededEvent successEvent) {
            super.onTaskSucceeded(successEvent);
            Logger2.logger.debug(tag, "Task " + successEvent.getTaskName() + " finished successfully");

            // After a success the index advances and retries restart for the next task.
            if (!handlePendingDisconnect()) {
                taskIndex++;
                retryPolicy.reset();
                Logger2.logger.debug(tag, "Running next task...");
                postDelayed(new RunTaskEvent(taskIndex, retryPolicy.getRetryCount()), retryPolicy.getNextDelay());
            }
        }


        /**
         * A shutdown wins over a plain disconnect or background request and travels with the
         * transition so the disconnect flow completes it; returns true when a transition was
         * started so callers skip their own next step.
         */
        private boolean handlePendingDisconnect() {
            if (pendingShutdownEvent != null) {
                Logger2.logger.debug(tag, "Disconnected event is waiting. running disconnect flow");
                transitionTo(disconnectingState, pendingShutdownEvent);
                return true;
            } else if (disconnectPending || backgroundPending) {
                Logger2.logger.debug(tag, "ShutDown-Disconnect event is waiting. running disconnect flow with ShutDown flow");
                transitionTo(disconnectingState);
                return true;
            }
            return false;
        }

        @Override
        public boolean isConnecting() {
            return true;
        }
    }

    /**
     * Runs the initial task list, giving each task a timer and moving on whether it succeeds or
     * fails; it switches to connecting if a connection was asked for while in the foreground and
     * no shutdown is pending.
     */
    private class DisconnectingState extends State {
        /**
         * Set by connect, foreground and network-available events, cleared by disconnect,
         * network-lost and on exit.
         */
        boolean connectionPending = false;
        ShutDownEvent pendingShutdown = null;
        Runnable taskTimeout = null;

        DisconnectingState(String name, String tag) {
            super(name, tag);
        }

        @Override
        public void actionOnExit() {
            // Cancels the per-task timer so it cannot fire in the next state, and clears
            // connectionPending so a stale request does not carry into a later visit.
            cancel(taskTimeout);
            taskTimeout = null;
            connectionPending = false;
            retryPolicy.reset();
        }

        @Override
        public void actionOnEntry() {
            super.actionOnEntry();
            errorListener.onDisconnecting();
            taskIndex = 0;
            retryPolicy.reset();
            // Clears any shutdown from an earlier visit; a shutdown for this visit arrives through
            // onShutDown.
            pendingShutdown = null;
            taskTimeout = null;
            ConnectionStateMachine.this.post(new RunTaskEvent());
        }


        @Override
        public void onConnect(ConnectEvent event) {
            Logger2.logger.debug(tag, "Got ConnectEvent...");
            connectionPending = true;
        }

        @Override
        public void onDisconnect(DisconnectEvent event) {
            Logger2.logger.debug(tag, "Already Disconnecting");
            connectionPending = false;
        }

        @Override
        public void onForeground(ForegroundEvent e) {
            Logger2.logger.debug(tag, "Got ForegroundEvent...");
            connectionPending = true;
        }

        @Override
        public void onNetworkAvailable(NetworkAvailableEvent event) {
            Logger2.logger.debug(tag, "NetworkAvailableEvent. Currently disconnecting, set pending connection");
            connectionPending = true;
        }

        @Override
        public void onNetworkLost(NetworkLostEvent event) {
            Logger2.logger.debug(tag, "Network lost. Remove the pending connection");
            connectionPending = false;
        }

        @Override
        public void onRunTask(RunTaskEvent event) {
            // Checked before every task: a pending connection in the foreground with no pending
            // shutdown abandons the rest of the list and goes to connectingState.
            if (pendingShutdown == null && connectionPending && ConnectionStateMachine.this.appStateMonitor.isForeground(conversationId)) {
                Logger2.logger.debug(tag, "RunTaskEvent: Connected event is waiting and we're in foreground. Running connect flow...");
                transitionTo(connectingState);
            } else if (taskIndex < initialTasks.size()) {

                AsyncTask currentTask = initialTasks.get(taskIndex);
                currentTask.setConversationId(conversationId);

                Logger2.logger.debug(tag, "Running task: " + currentTask.getClass().getSimpleName() + " Retry #" + retryPolicy.getRetryCount() + ", After delay: " + retryPolicy.getNextDelay());
                currentTask.execute();
                // Each task gets a 2000 ms timer; the timer is cancelled when the task reports
                // success or failure.
                scheduleTaskTimeout(currentTask);
            } else {
                Logger2.logger.debug(tag, "Disconnected flow finished successfully! :)");
                // Finished list: settle in DisconnectedState and, if a shutdown was recorded, run
                // its callback and quit.
                transitionTo(disconnectedState);
                if (pendingShutdown != null) {
                    completeShutdown(pendingShutdown);
                }

            }
        }

        @Override
        public void onShutDown(ShutDownEvent shutDownEvent) {
            Logger2.logger.debug(tag, "Got ShutDownEvent, Disconnecting...");
            pendingShutdown = shutDownEvent;
        }

        @Override
        public void onTaskFailed(TaskFailedEvent taskFailureEvent) {
            Logger2.logger.warn(tag, ErrorCodes.ERR_00000146, "Task " + taskFailureEvent.getTaskName() + " failed");
            cancel(taskTimeout);
            // A failed task does not stop the flow; like a success it moves on to the next task.
            runNextTask();
        }

        @Override
        public void onTaskSucceeded(TaskSucceededEvent successEvent) {
            Logger2.logger.debug(tag, "Task " + successEvent.getTaskName() + " finished successfully");
            cancel(taskTimeout);
            retryPolicy.reset();
            runNextTask();
        }

        @Override
        public void onTaskTimeout(TaskTimeoutEvent timeoutEvent) {
            Logger2.logger.warn(tag, ErrorCodes.ERR_00000147, "Timeout expired for task " + timeoutEvent.getTaskName() + ". failing this task.");
            // The timeout is turned into a failure of that task through the event's fail().
            timeoutEvent.fail();
        }

        private void runNextTask() {
            // Same check as in onRunTask, made as soon as a task reports so a reconnect does not
            // wait for the delayed next step.
            if (pendingShutdown == null && connectionPending && ConnectionStateMachine.this.appStateMonitor.isForeground(conversationId)) {
                Logger2.logger.debug(tag, "runNextTask: Connected event is waiting and we're in foreground. Running connect flow...");
                transitionTo(connectingState);
            } else {
                taskIndex++;
                Logger2.logger.debug(tag, "Running Next Task......");
                postDelayed(new RunTaskEvent(taskIndex, retryPolicy.getRetryCount()), retryPolicy.getNextDelay());
            }
        }

        private void scheduleTaskTimeout(AsyncTask currentTask) {
            // Every task in this list gets a timeout event tagged with CLOSING_SOCKET.
            TaskTimeoutEvent timeoutEvent = new TaskTimeoutEvent(currentTask, ConnectionStep.CLOSING_SOCKET);
            taskTimeout = postDelayed(timeoutEvent, BACKGROUND_TIMEOUT_TASK_THRESHOLD);
            Logger2.logger.debug(tag, "scheduling TimeOut for currentTask = [" + currentTask.getName() + "]");
        }
    }

    /**
     * Resting state: reports onDisconnected on entry, keeps network monitoring in step with the
     * app state, and connects only when the monitor is enabled, the socket is not open and the app
     * is in the foreground or the connect is forced.
     */
    private class DisconnectedState extends State {
        DisconnectedState(String name, String tag) {
            super(name, tag);
        }

        @Override
        public void actionOnExit() {
            super.actionOnExit();
            // Calls onSecondary on every exit, whatever the app state.
            networkMonitor.onSecondary();
        }

        @Override
        public void actionOnEntry() {
            super.actionOnEntry();
            errorListener.onDisconnected();
            updateNetworkMonitoring();
        }

        @Override
        public void onBackground(BackgroundEvent e) {
            updateNetworkMonitoring();
        }


        @Override
        public void onConnect(ConnectEvent event) {
            // Example: a forced connect in the background starts connecting when the monitor is
            // enabled and the socket is closed; without force the same event is ignored.
            // ConnectingState may still skip socket tasks while in the background.
            if (networkMonitor != null && networkMonitor.isEnabled() && !context.getClock().isSocketOpen(conversationId) && (appStateMonitor.isForeground(conversationId) || event.isForced())) {
                transitionTo(connectingState);
            } else {
                Logger2.logger.debug(tag, "ignoring ConnectEvent (either no connection or already connected or in bg");
            }
        }

        @Override
        public void onDisconnect(DisconnectEvent event) {
            Logger2.logger.debug(tag, "ignoring DisconnectEvent (already connected");
        }

        @Override
        public void onForeground(ForegroundEvent e) {
            updateNetworkMonitoring();
            boolean isSocketOpen = context.getClock().isSocketOpen(conversationId);
            boolean isNetwork = networkMonitor != null && networkMonitor.isEnabled();
            // Unlike onConnect, appStateMonitor is not consulted here.
            if (isNetwork && !isSocketOpen) {
                transitionTo(connectingState);
            } else {
                Logger2.logger.debug(tag, "ignoring ForegroundEvent (either no connection or already connected) network: " + isNetwork + "is socket open = " + isSocketOpen);
            }
        }

        @Override
        public void onNetworkAvailable(NetworkAvailableEvent event) {
            // Only the app state is checked here; the monitor and socket checks of onConnect are
            // not made.
            if (appStateMonitor.isForeground(conversationId)) {
                transitionTo(connectingState);
            } else {
                Logger2.logger.debug(tag, "ignoring NetworkAvailableEvent (conversation is not in the foreground)");
            }
        }

        @Override
        public void onShutDown(ShutDownEvent shutDownEvent) {
            // Nothing is running in this state, so the shutdown completes at once.
            completeShutdown(shutDownEvent);
        }

        /**
         * Updates the network monitoring based on app state
         */
        private void updateNetworkMonitoring() {
            // In the foreground onSecondary is called only when the monitor reports not enabled;
            // in the background onPrimary is called every time.
            if (ConnectionStateMachine.this.appStateMonitor.isForeground(conversationId)) {
                if (!networkMonitor.isEnabled()) {
                    Logger2.logger.debug(tag, "Register to network changes");
                    networkMonitor.onSecondary();
                }

            } else {
                Logger2.logger.debug(tag, "Unregister to network changes");
                networkMonitor.onPrimary();
            }
        }

    }

    public void onServiceStarted() {
        send(new ServiceOnEventAction());
    }

    public void onServiceStopped() {
        send(new ServiceStoppedEvent());
    }

    /**
     * The callback runs from completeShutdown once the active flow reaches its end; in
     * DisconnectedState that is immediate.
     */
    public void shutdown(ShutDownCallback shutDownCallback) {
        send(new ShutDownEvent(shutDownCallback));
    }

    /**
     * force lets DisconnectedState connect while the app is not in the foreground.
     */
    public void connect(boolean force) {
        send(new ConnectEvent(force));
    }

    public void disconnect() {
        send(new DisconnectEvent());
    }

    /**
     * Runs a LogoutTask marked secondary, clears the analytics token and tells the listener;
     * called from ConnectingState when IDP reports USER_EXPIRED.
     */
    private void logout() {
        LogoutTask logoutTask = new LogoutTask(context.getPreferences(), conversationId, null);
        logoutTask.setSecondary(true);
        logoutTask.execute();
        context.getAnalytics().clearToken(conversationId);
        errorListener.onLoggedOut();
    }

    /**
     * Reconnect helper for the foreground: with the network monitor enabled it goes through
     * disconnectingState carrying a ConnectEvent, which DisconnectingState.onConnect turns into
     * connectionPending so the flow connects again if still in the foreground; otherwise it goes
     * straight to disconnectedState.
     */
    private void routeDisconnect() {

        if (networkMonitor != null && networkMonitor.isEnabled()) {
            transitionTo(disconnectingState, new ConnectEvent());
        } else {
            transitionTo(disconnectedState);
        }

    }

}
