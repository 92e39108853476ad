/*
 * Records calendar usage events by fixed names. Every public method passes its event name to
 * track, which writes it to CalendarLogger with false as the first argument and the class tag
 * before the name. The methods carry no event data beyond that name.
 */
package unnamed;

/** The calendar's usage events, written to the calendar log under their names. */
public class CalendarTracker {

    /**
     * The single path to the log, so trackDayClick, for example, logs the parts "[CalendarTracker]
     * " and "day_click".
     */
    private static void track(String event) {
        CalendarLogger.log(false, "[CalendarTracker] ", event);
    }

    /**
     * The calendar view's own actions start here: opening, folding, paging, preloading and
     * creating events.
     */
    public static void trackDrawerOpen() {
        track("drawer_open");
    }

    public static void trackOpen(boolean byUser) {
        track("calendar_open");
    }

    public static void trackFold(boolean byUser) {
        track("calendar_fold");
    }

    public static void trackDayClick() {
        track("day_click");
    }

    public static void trackMonthPageChange() {
        track("month_page_change");
    }

    public static void trackWeekPreload() {
        track("week_preload");
    }

    public static void trackMonthPreload() {
        track("month_preload");
    }

    public static void trackAllDayShow() {
        track("all_day_show");
    }

    public static void trackScrollToEvent() {
        track("scroll_to_event");
    }

    public static void trackCreateEvent() {
        track("create_event");
    }

    public static void trackCreateEventInThreeDayMode() {
        track("create_event_three_day");
    }

    public static void trackBackToday() {
        track("back_today");
    }

    /**
     * From here to the end of the class, every event records a click on an alert view, and each
     * name starts with "alert_".
     */
    public static void trackSystemDetailClick() {
        track("alert_system_detail_click");
    }

    public static void trackSystemBodyClick() {
        track("alert_system_body_click");
    }

    public static void trackJournalWriteNowClick() {
        track("alert_journal_write_now");
    }

    public static void trackJournalWriteLaterClick() {
        track("alert_journal_write_later");
    }

    public static void trackJournalBodyClick() {
        track("alert_journal_body_click");
    }

    public static void trackDetailClick() {
        track("alert_detail_click");
    }

    public static void trackBodyClick() {
        track("alert_body_click");
    }

    public static void trackRemindDetailClick() {
        track("alert_remind_detail_click");
    }

    public static void trackRemindKnownClick() {
        track("alert_remind_known_click");
    }

    public static void trackKnownClick() {
        track("alert_known_click");
    }
}
