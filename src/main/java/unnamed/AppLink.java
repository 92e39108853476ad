package unnamed;

/**
 * A link that opens an app: the link as given, with the page path, the lowest client version and
 * the fallback URL read from its query.
 */
public class AppLink {
    private final String appLink;
    private String path;
    private String minVersion;
    private String fallbackUrl;

    public AppLink(String appLink) {
        this.appLink = appLink;
    }

    /** A result of the link that carries what was read from it. */
    public AppLink(AppLink link) {
        this(link.appLink);
        this.path = link.path;
        this.minVersion = link.minVersion;
        this.fallbackUrl = link.fallbackUrl;
    }

    public String getAppLink() {
        return appLink;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setMinVersion(String minVersion) {
        this.minVersion = minVersion;
    }

    public void setFallbackUrl(String fallbackUrl) {
        this.fallbackUrl = fallbackUrl;
    }
}
