package unnamed;

/**
 * The app's resource ids under the names that the IM calls read; the values are R's.
 */
public final class AppResourceIds {

    private AppResourceIds() {
    }

    public static final class string {
        public static final int and_create_con_error = R.string.and_create_con_error;
        public static final int create_con_error = R.string.create_con_error;
        public static final int and_ding_conversation_not_exist = R.string.and_ding_conversation_not_exist;
        public static final int unknown_error = R.string.unknown_error;
        public static final int conversation_not_found = R.string.conversation_not_found;

        private string() {
        }
    }

    public static final class id {
        public static final int chatting_content_view_stub = R.id.chatting_content_view_stub;
        public static final int combined_card_view = R.id.combined_card_view;

        private id() {
        }
    }
}
