package unnamed;

/**
 * The outcome of a Neo (KDS) login: the page to open ({@link #getLink()}), whether it is a new
 * page after the login ({@link #isNewLink()}), and whether the login activated the account
 * ({@link #isActivated()}). The first
 * value, a label, is not kept.
 */
public final class LoginResult {
    private final String link;
    private final boolean newLink;
    private final boolean activated;

    public LoginResult(String label, String link, boolean newLink, boolean activated) {
        this.link = link;
        this.newLink = newLink;
        this.activated = activated;
    }

    public String getLink() {
        return link;
    }

    public boolean isNewLink() {
        return newLink;
    }

    public boolean isActivated() {
        return activated;
    }
}
