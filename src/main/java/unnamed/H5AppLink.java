package unnamed;

/** An app link that opens an H5 light app (or a page) at its home URL. */
public class H5AppLink extends AppLink {
    public String homeUrl;
    public String appId;
    public int appType;
    public String corpId;

    public H5AppLink(String appLink) {
        super(appLink);
    }

    public H5AppLink(AppLink link) {
        super(link);
    }
}
