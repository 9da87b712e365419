// Stand-in for a chat SDK (com.evdedex) type that no file holds, under this tree's name: written from its callers.
package unnamed;

/** The SDK's feedback (survey) callbacks. Default only logs them. */
public interface FeedbackListener {
    void onFeedbackChanged(boolean shown);

    void onFeedbackPrompt(boolean shown);

    void onFeedbackMessage(boolean shown, String message);

    void onFeedbackResult(boolean submitted, String message);

    class Default implements FeedbackListener {
        @Override
        public void onFeedbackChanged(boolean shown) {
            ErrorLogger.log("Feedback changed: %s", shown);
        }

        @Override
        public void onFeedbackPrompt(boolean shown) {
            ErrorLogger.log("Feedback prompt: %s", shown);
        }

        @Override
        public void onFeedbackMessage(boolean shown, String message) {
            ErrorLogger.log("Feedback message: %s %s", shown, message);
        }

        @Override
        public void onFeedbackResult(boolean submitted, String message) {
            ErrorLogger.log("Feedback result: %s %s", submitted, message);
        }
    }
}
