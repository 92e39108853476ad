package unnamed;

/**
 * The VoIP conference being joined: its id, its caller as the call screen shows it, its type and
 * scene, and whether the signed-in user called it.
 */
public final class ConfSessionHolder {

    private static final ConfSessionHolder INSTANCE = new ConfSessionHolder();

    public boolean isSelfCaller;
    public long sceneId;
    private long conferenceId;
    private long uid;
    private long callerUid;
    private String nick;
    private String mediaId;
    private int confType;

    public static ConfSessionHolder getInstance() {
        return INSTANCE;
    }

    public void setConferenceId(long conferenceId) {
        this.conferenceId = conferenceId;
    }

    public long getConferenceId() {
        return conferenceId;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public void setCallerUid(long callerUid) {
        this.callerUid = callerUid;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public void setConfType(int confType) {
        this.confType = confType;
    }
}
