package unnamed;

/**
 * The stored row of a live session: the columns looked up and the whole session as JSON.
 */
public class LiveSessionDao {
    public String uuid;
    public String title;
    public int status;
    public long anchor;
    public long startTime;
    public long timestamp;
    public int sticker;
    public String floatVersion;
    public String nickName;
    public String convId;
    public String source;
    public int floatingWindowType;
    public String content;
}
