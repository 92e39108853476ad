package unnamed;

/**
 * A page URL and the package id its referer named, with the server time it was stored.
 */
public final class ReferRecord {
    public final String url;
    public final String appId;
    public final long updateTime;

    public ReferRecord(String url, String appId, long updateTime) {
        this.url = url;
        this.appId = appId;
        this.updateTime = updateTime;
    }
}
