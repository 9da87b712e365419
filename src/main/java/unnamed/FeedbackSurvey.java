// Stand-in for a chat SDK (com.evdedex) type that no file holds, under this tree's name: written from its callers.
package unnamed;

/** The satisfaction survey shown when a conversation ends: its rating and comment once submitted. */
public class FeedbackSurvey {
    public final String conversationId;
    public int rating;
    public String comment;

    public FeedbackSurvey(String conversationId) {
        this.conversationId = conversationId;
    }
}
