/*
 * A socket request that asks the server to create a conversation and reacts to the outcome.
 * getData builds the body and records the response token, which the response handler's event
 * logging later reuses. The handler logs success or failure for the normal response. A string
 * response with code 400 or higher, or a lost request, stores a conversation record and marks the
 * pending message as failed through failCreation. The static helpers forward to instance methods
 * so that the anonymous handler can reach them.
 */
package unnamed;

import android.text.TextUtils;

import com.evdedex.infra.CampaignInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class NewConversationRequest  extends SocketRequest<ConversationResponse.Data, NewConversationRequest> {

    public String requestState = "";
    public RequestPriority priority = RequestPriority.NORMAL;
    /**
     * Null until getData runs; it is then copied from the built body and passed to both the start
     * and the finish event.
     */
    public String responseToken = null;
    public final ClockRequestHolder appContext;
    public final String conversationId;
    public final String dialogId;
    public String userId;
    public String pendingMessageId;

    public NewConversationRequest(ClockRequestHolder appContext, String dialogId, String conversationId, String userId, String pendingMessageId) {
        // The socket URL comes from the accounts lookup for this conversation id.
        super(appContext.accounts.getSocketUrl(conversationId));
        this.appContext = appContext;
        this.conversationId = conversationId;
        this.dialogId = dialogId;
        this.userId = userId;
        this.pendingMessageId = pendingMessageId;
    }

    @Override
    public String getRequestName() {
        return "NewConversationRequest";
    }

    @Override
    public String getData() {

        CampaignInfo campaignInfo =  appContext.getCampaignStore().getCampaignInfo();
        Logger3.INSTANCE.debug("NewConversationRequest", "getData: campaignInfo = " + campaignInfo);

        // Campaign info is read from the store on every getData call, so the body reflects the
        // store at that moment.
        ConversationRequestBody data = new ConversationRequestBody(requestState, priority, conversationId, "", campaignInfo);

        // The string returned by build is what getData returns; responseToken is copied from the
        // body afterwards and kept for logCreateEvent.
        String requestId = data.build(getRequestId());
        responseToken = data.responseToken;

        // The start event is keyed by this conversation's account id and the current session id,
        // plus the page and engagement ids taken from the built body.
        ConversationEvents.Holder.INSTANCE.onRequestStarted(appContext.accounts.getAccount(conversationId).getId(), SessionState.getInstance().getSessionId(),
                data.pageId, data.engagementId, responseToken);

        return requestId;
    }

    @Override
    public ResponseParser<ConversationResponse.Data, NewConversationRequest> getResponseHandler() {
        return new ResponseParser<ConversationResponse.Data, NewConversationRequest>() {
            
            @Override
            public boolean handle(ConversationResponse.Data data) {
                String correlationId = data.getBody().id;
                int status = data.code;
                // Any 2xx code counts as success. For example, 201 is logged as success with no
                // status or message, while 404 passes the code and the body text to logEvent.
                if (status >= 200 && status < 300) {
                    // Succeeded
                    Logger3.INSTANCE.debug("NewConversationRequest", "Succeeded, create conversation response code: " + data.code);
                    logEvent(NewConversationRequest.this, correlationId, true, null, null);
                } else {
                    Logger3.INSTANCE.error("NewConversationRequest", ErrorCodes.ERR_000000AB,
                            "Error, create conversation response code: " + data.code);
                    logEvent(NewConversationRequest.this, correlationId, false, data.code, data.getBody().toString());
                }
                // Returns true for both outcomes.
                return true;
            }

            @Override
            public ConversationResponse.Data parse(JSONObject obj) throws JSONException {
                return new ConversationResponse.Data(obj);
            }

            @Override
            public ResponseParser getHandlerFor(String parser) {
                // Only the "StringResponse" type gets this extra handler; every other type falls
                // through to the superclass.
                if (TextUtils.equals(parser, "StringResponse")) {
                    return new ResponseParser<PlainStringResponse, NewConversationRequest>() {
                        @Override
                        public String getResponseType() {
                            return "StringResponse";
                        }

                        @Override
                        public boolean handle(PlainStringResponse data) {
                            Logger3.INSTANCE.info("NewConversationRequest", "Received String response (" + data.code + ").");

                            // Codes of 400 and above mark the conversation failed and report the
                            // response as handled, while lower codes return false. For example,
                            // 409 leads to failCreation and 204 returns false.
                            if(data.code >= 400) {
                                Logger3.INSTANCE.error("NewConversationRequest", ErrorCodes.ERR_000000AD,
                                        "Bad response (" + data.code + ") for newConversationRequest, Changing all " +
                                                "messages of this conversation to error state\n" +
                                                "String response: " +  Logger3.INSTANCE.mask(data));

                            	markConversationError(NewConversationRequest.this);

                                return true;
                            }

                            return false;
                        }

                        @Override
                        public PlainStringResponse parse(JSONObject obj) throws JSONException {
                            return new PlainStringResponse(obj);
                        }
                    };
                }
                return super.getHandlerFor(parser);
            }

            @Override
            public String getResponseType() {
                return "cm.RequestConversationResponse";
            }

            @Override
            public void onRequestLost() {
                super.onRequestLost();
                // A lost request fails the conversation only when an active conversation for this
                // dialog is already stored and owned by this user.
                if(hasStoredConversationOf(NewConversationRequest.this)) {
                    Logger3.INSTANCE.error("NewConversationRequest", ErrorCodes.ERR_000000AC,
                            NewConversationRequest.this.getRequestId() + ": Request lost (socket closed)" +
                            " for newConversationRequest, Changing all " +
                                    "messages of this conversation to error state");

                	markConversationError(NewConversationRequest.this);
                }
            }


            @Override
            public ResponseParser resolveHandler(String responseType) {
                ResponseParser toReturn = getHandlerFor(responseType);
                // A null from getHandlerFor falls back to this handler, so unknown types are
                // parsed as a conversation response.
                if (toReturn == null) {
                    toReturn = this;
                }
                return  toReturn;
            }


        };
    }

    /**
     * Writes a conversation record and a dialog record carrying this request's ids, executing each
     * save at once. It then sets the pending message's state to b_2.ERROR.
     */
    public final void failCreation() {
    	ConversationDetails conversationDetails = new ConversationDetails();
        conversationDetails.requestId = this.getRequestId();
        conversationDetails.userId = userId;
        conversationDetails.conversationId = conversationId;
        conversationDetails.dialogId = dialogId;
        appContext.conversations.saveConversation(conversationDetails, false).execute();
        appContext.dialogs.saveDialog(conversationDetails, false).execute();
        appContext.messages.updateMessageState(pendingMessageId, com.evdedex.messaging.model.h_2.b_2.ERROR);
	}

    public final boolean hasStoredConversation() {
        // True only when an active conversation exists for dialogId and its owner id equals
        // userId; the lookup runs twice.
        return appContext.conversations.getActiveConversation(dialogId) != null && appContext.conversations.getActiveConversation(dialogId).getOwnerId().equals(userId);
    }

    public static void logEvent(NewConversationRequest newConversationRequest, String correlationId, boolean isSuccess, Integer statusCode, String errorMessage) {
        newConversationRequest.logCreateEvent(correlationId, isSuccess, statusCode, errorMessage);
    }

    public static boolean hasStoredConversationOf(NewConversationRequest newConversationRequest) {
    	return newConversationRequest.hasStoredConversation();
    }

    public static void markConversationError(final NewConversationRequest newConversationRequest) {
    	newConversationRequest.failCreation();
    }

    public final void logCreateEvent(String correlationId, boolean isSuccess, Integer statusCode, String errorMessage) {
        try {
            // A null status code stays null instead of becoming the text "null".
            String statusCodeAsString = statusCode != null ? String.valueOf(statusCode) : null;

            com.evdedex.infra.a_2.instance.r().k(correlationId)
                    .h(conversationId, responseToken,
                        isSuccess, EventType.CONVERSATION,
                        statusCodeAsString,
                        errorMessage,
                        appContext.getAppId());

            ConversationEvents.Holder.INSTANCE.onRequestFinished(appContext.accounts.getAccount(conversationId).getId(), SessionState.getInstance().getSessionId(), isSuccess, correlationId, responseToken, errorMessage);
        } catch (Exception e) {
            Logger3.INSTANCE.info("NewConversationRequest","Failed to log new conversation event: " + e);
        }
    }

}
