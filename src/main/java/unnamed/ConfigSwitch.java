package unnamed;

/**
 * The live module's switches (module "live" of the remote config); a switch that is not set is
 * off.
 */
public final class ConfigSwitch {

    public static boolean isEnabled(String key) {
        return FeatureToggle.isEnabled(key);
    }
}
