// Stand-in for a chat SDK (com.evdedex) type that no file holds, under this tree's name: written from its callers.
package unnamed;

/** An agent's invitation to fill a form. */
public class FormInvitationContent extends ContentMessage {
    public final String invitationId;
    public final String formId;
    public final String title;
    public final String message;

    public FormInvitationContent(String invitationId, String formId, String title, String message) {
        this.invitationId = invitationId;
        this.formId = formId;
        this.title = title;
        this.message = message;
    }

    @Override
    public String getText() {
        return message;
    }

    @Override
    public ContentType getType() {
        return ContentType.FORM_INVITATION;
    }

    public String getInvitationId() {
        return invitationId;
    }

    public String getMessage() {
        return message;
    }

    public String getFormId() {
        return formId;
    }

    public String getTitle() {
        return title;
    }
}
