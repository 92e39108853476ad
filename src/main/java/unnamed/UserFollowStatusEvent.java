package unnamed;

/**
 * A user followed or unfollowed.
 */
public class UserFollowStatusEvent extends CircleCommonEvent {
    public long uid;
    public int followStatus;
}
