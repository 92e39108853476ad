package unnamed;

/** The calendar's resource ids, with R's values. */
public final class CalendarResources {

    public static final class color {
        public static final int calendar_create_panel_bg_color = R.color.calendar_create_panel_bg_color;
        public static final int ui_common_fg_color = R.color.calendar_fg_color;
    }
}
