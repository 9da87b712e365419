package unnamed;

public final class UrlHolder {
    @q41
    @vx3("url")
    private final String url;

    public UrlHolder() {
        // Starts empty rather than null, so this constructor never leaves getUrl returning null.
        url = "";
    }

    public final String getUrl() {
        return this.url;
    }
}
