package unnamed;

/** An app link that opens a mini app (or a micro app) through the client's own URL. */
public class MiniAppLink extends AppLink {
    public String openUrl;
    public String type;
    public String miniAppId;

    public MiniAppLink(AppLink link) {
        super(link);
    }
}
