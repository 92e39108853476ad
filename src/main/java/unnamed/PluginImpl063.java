package unnamed;

/**
 * Built by PluginRegistry; nothing else of it is in this fragment.
 */
public class PluginImpl063 {
}
