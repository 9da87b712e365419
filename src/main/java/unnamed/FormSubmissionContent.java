// Stand-in for a chat SDK (com.evdedex) type that no file holds, under this tree's name: written from its callers.
package unnamed;

/** The consumer's submission of an invited form. */
public class FormSubmissionContent extends ContentMessage {
    public final String invitationId;
    public final String submissionId;

    public FormSubmissionContent(String invitationId, String submissionId) {
        this.invitationId = invitationId;
        this.submissionId = submissionId;
    }

    @Override
    public String getText() {
        return submissionId;
    }

    @Override
    public ContentType getType() {
        return ContentType.FORM_SUBMISSION;
    }

    public String getInvitationId() {
        return invitationId;
    }

    public String getSubmissionId() {
        return submissionId;
    }
}
