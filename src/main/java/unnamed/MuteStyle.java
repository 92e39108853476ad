package unnamed;

/**
 * How the mute button is drawn: light on a dark page, dark on a light one.
 */
public enum MuteStyle {
    LIGHT,
    DARK
}
