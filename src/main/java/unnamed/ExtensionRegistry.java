package unnamed;

/**
 * The extension space of the IM chat: the page whose config names the plugins of its slots.
 */
public final class ExtensionRegistry {

    public final Space space = new Space("im_chat_page_container");

    private static final ExtensionRegistry INSTANCE = new ExtensionRegistry();

    /** A namespace of slots: the key of the page config that holds them. */
    public static final class Space {

        public final String namespace;

        Space(String namespace) {
            this.namespace = namespace;
        }
    }

    /** Hands out the registry. */
    public static final class Provider {

        private Provider() {
        }

        public static ExtensionRegistry get() {
            return INSTANCE;
        }
    }
}
