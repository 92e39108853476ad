/*
 * Holds the string and color resource ids used by the calendar alerts. Each constant copies the id
 * of the same name from R, so code that takes these fields gets exactly R's values.
 */
package unnamed;

/** The calendar alerts' resource ids, with R's values. */
public final class CalendarR {

    /**
     * String ids for the alert views: two icons, the common and journal alert titles, the remind,
     * detail, journal-write and acknowledge labels, and the upcoming-time texts.
     */
    public static final class string {
        public static final int icon_calendar_fill = R.string.icon_calendar_fill;
        public static final int icon_remind_fill = R.string.icon_remind_fill;
        public static final int dt_calendar_common_alert_title = R.string.dt_calendar_common_alert_title;
        public static final int dt_calendar_journal_alert_title = R.string.dt_calendar_journal_alert_title;
        public static final int dt_common_remind = R.string.dt_common_remind;
        public static final int dt_calendar_alert_view_detail = R.string.dt_calendar_alert_view_detail;
        public static final int dt_calendar_journal_write_right_now = R.string.dt_calendar_journal_write_right_now;
        public static final int dt_calendar_journal_write_later = R.string.dt_calendar_journal_write_later;
        public static final int dt_calendar_on_going_journal = R.string.dt_calendar_on_going_journal;
        public static final int ding_alert_text_i_known = R.string.ding_alert_text_i_known;
        public static final int dt_ding_alert_right_now = R.string.dt_ding_alert_right_now;
        public static final int dt_ding_calendar_alert_upcoming_day_at = R.string.dt_ding_calendar_alert_upcoming_day_at;
        public static final int dt_ding_calendar_alert_upcoming_hour_at = R.string.dt_ding_calendar_alert_upcoming_hour_at;
        public static final int dt_ding_calendar_alert_upcoming_fmt = R.string.dt_ding_calendar_alert_upcoming_fmt;
    }

    /**
     * Color ids for alert text, one warning color and one theme color, taken from R under the same
     * names.
     */
    public static final class color {
        public static final int ui_common_warming_text_color = R.color.ui_common_warming_text_color;
        public static final int ui_common_theme_text_color = R.color.ui_common_theme_text_color;
    }
}
