package unnamed;

/**
 * One row of the recipient auto-complete: the name shown, the address, the source's priority
 * (sortType), the key it was found for, and how the key matched it.
 */
public class RecipientEntry {

    public String nickName;
    public String displayName;
    public String address;
    public int sortType;
    public String searchKey;
    public long modifyTime;
    public int matchKind;
    public int matchIndex;
    public String avatarId;

    public RecipientEntry(String displayName, String address, int sortType, String avatarId) {
        this.displayName = displayName;
        this.address = address;
        this.sortType = sortType;
        this.avatarId = avatarId;
    }
}
