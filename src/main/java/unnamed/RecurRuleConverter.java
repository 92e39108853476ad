/*
 * Turns the rule's freq into an index in FREQUENCIES and uses it to pick the localized unit name.
 * The result fills the format string with the interval, the unit and the time zone.
 */
package unnamed;

import com.alibaba.android.calendar.base.interfaces.data.idl.RecurRuleModel;

/** Writes how an event repeats, such as "Every 2 weeks (Asia/Shanghai)"; null without a rule. */
public final class RecurRuleConverter {
    private static final String[] FREQUENCIES = {"DAILY", "WEEKLY", "MONTHLY", "YEARLY"};

    private RecurRuleConverter() {
    }

    public static String format(RecurRuleModel rule, String timeZone) {
        // For example, "WEEKLY" gives 1 and so units[1]. A null rule or a freq not in the list
        // gives -1, and the method returns null.
        int unit = rule == null ? -1 : java.util.Arrays.asList(FREQUENCIES).indexOf(rule.freq);
        if (unit < 0) {
            return null;
        }
        android.content.Context context = AppContextHolder.getInstance().getContext();
        // The units array needs at least four entries, in FREQUENCIES' order.
        String[] units = context.getResources().getStringArray(R.array.dt_calendar_recur_units);
        // An interval of 0 or less is shown as 1.
        return context.getString(R.string.dt_calendar_recur_rule_fmt, Math.max(rule.interval, 1), units[unit], timeZone);
    }
}
