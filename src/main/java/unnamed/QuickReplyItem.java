package unnamed;

/**
 * One quick reply: the text that picking it puts into the chat input.
 */
public class QuickReplyItem {

    public String content;

    public QuickReplyItem(String content) {
        this.content = content;
    }
}
