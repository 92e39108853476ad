package unnamed;

/**
 * A comment added (type 0) to or removed (type 1) from a post.
 */
public class PostCommentEvent extends CircleCommonEvent {
    public int type;
    public Object data;
}
