/*
 * Builds the header, body and footer of a popup description for calendar alerts. Each section is
 * stored through wrap into a ValueHolder marked as having a value. buildInstancePopup serves a
 * system calendar instance. buildAlertPopup dispatches on the alert's alertType and on
 * AlertChecker tests of the instance to choose one header style, one body builder and one footer
 * builder. Each builder replaces a whole section rather than merging into it. Click listeners
 * capture the activity and the alert. Every openUrl call uses the activity only when FeatureGate
 * is enabled and ActivityChecker reports it alive, and otherwise falls back to the clicked view's
 * context.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.android.calendar.data.object.CalendarAlertObject;
import com.alibaba.android.calendar.system.event.SystemCalendarInstance;
import com.alibaba.android.calendar.system.event.SystemCalendarReminder;
import com.alibaba.android.dingtalkbase.widgets.popup.PopupDisplayAsyncObject;

import java.util.ArrayList;
import java.util.List;

public final class AlertPopupFactory {
  /**
   * Returns null when either argument is null. Otherwise the header is bold, the body shows the
   * first reminder's lead time and the instance title, and both the body and the single link
   * action open the system event.
   */
  public static PopupDisplayAsyncObject buildInstancePopup(Activity activity, SystemCalendarInstance instance) {
    if (activity == null || instance == null) {
      return null;
    }
    PopupDisplayAsyncObject popupDisplay = new PopupDisplayAsyncObject();
    //给Header设置图标icon、icon颜色和标题文字及标题文字颜色
    applyStyle(popupDisplay, CalendarR.string.icon_calendar_fill, CalendarR.color.ui_common_warming_text_color, CalendarR.string.dt_calendar_common_alert_title, CalendarR.color.ui_common_warming_text_color, true);
    //设置Body：提醒时间和日程标题，点击打开日历详情
    setReminderBody(activity, popupDisplay, instance);
    //设置Action：查看详情，点击打开日历详情
    addViewDetailAction(activity, popupDisplay, instance);
    return popupDisplay;
  }
  
  /**
   * Returns null for a null activity or alert, and for any alertType other than the two handled
   * below. instance may be null: it is passed to AlertChecker and to the body builders, and
   * setCalendarBody, setRemindBody and setAlertBody then return without setting a body.
   */
  public static PopupDisplayAsyncObject buildAlertPopup(Activity activity, CalendarAlertObject alert, CalendarInstance instance) {
    if (activity == null || alert == null) {
      return null;
    }
    PopupDisplayAsyncObject popupDisplay = new PopupDisplayAsyncObject();
    if (alert.alertType == CalendarAlertObject.CALENDAR_ALERT_TYPE.CALENDAR.getValue()) {
      // Journal alerts get a fixed resource header and two footer buttons. Any other alert of this
      // type takes its icon and title from the alert itself and gets a single link action.
      if (AlertChecker.isJournal(instance)) {
        //构建写日志
        applyStyle(popupDisplay, CalendarR.string.icon_remind_fill, CalendarR.color.ui_common_warming_text_color, CalendarR.string.dt_calendar_journal_alert_title, CalendarR.color.ui_common_warming_text_color, false);
        setCalendarBody(activity, popupDisplay, alert, instance);
        addJournalActions(activity, popupDisplay, alert);
      } else {
        applyAlertHeader(popupDisplay, alert);
        setAlertBodyPlain(activity, popupDisplay, alert);
        addJournalLinkAction(activity, popupDisplay, alert);
      }
    } else if (alert.alertType == CalendarAlertObject.CALENDAR_ALERT_TYPE.CALENDAR_REMIND.getValue()) {
      // Within the remind type, a remind instance shows only the subject in the body, while other
      // instances show a lead-time line plus the subject. Both use the same detail and acknowledge
      // buttons.
      if (AlertChecker.isRemind(instance)) {
        applyStyle(popupDisplay, CalendarR.string.icon_remind_fill, CalendarR.color.ui_common_theme_text_color, CalendarR.string.dt_common_remind, CalendarR.color.ui_common_theme_text_color, false);
        setRemindBody(activity, popupDisplay, alert, instance);
        addDetailActions(activity, popupDisplay, alert);
      } else {
        applyStyle(popupDisplay, CalendarR.string.icon_calendar_fill, CalendarR.color.ui_common_warming_text_color, CalendarR.string.dt_calendar_common_alert_title, CalendarR.color.ui_common_warming_text_color, false);
        setAlertBody(activity, popupDisplay, alert, instance);
        addDetailActions(activity, popupDisplay, alert);
      }
    } else {
      return null;
    }
    return popupDisplay;
  }
  
  /**
   * Replaces popupDisplay.header with a new Header and then fills it. Wrapping before filling
   * works because the holder keeps a reference to the same Header object. A resource id of zero or
   * less leaves that field unset, so a caller can pass 0 to skip an icon, color or title. Colors
   * and the title are resolved through the context from AppContextHolder, not through the
   * activity.
   */
  private static void applyStyle(PopupDisplayAsyncObject popupDisplay, int headerIcon, int headerIconColor, int headerTitle, int headerTitleColor, boolean isBold) {
    PopupDisplayAsyncObject.Header headerObject = new PopupDisplayAsyncObject.Header();
    popupDisplay.header = wrap(headerObject);
    //给Header设置图标icon、icon颜色和标题文字及标题文字颜色
    if (headerIcon > 0) {
      headerObject.iconRes = headerIcon;
    }
    if (headerIconColor > 0) {
      headerObject.iconColor = ContextCompat.getColor(AppContextHolder.getInstance().getContext(), headerIconColor);
    }
    if (headerTitle > 0) {
      headerObject.title = new SpannableString(AppContextHolder.getInstance().getContext().getString(headerTitle));
    }
    if (headerTitleColor > 0) {
      headerObject.titleColor = ContextCompat.getColor(AppContextHolder.getInstance().getContext(), headerTitleColor);
    }
    headerObject.bold = isBold;
  }
  
  /**
   * Header built from the alert's own iconUrl and title instead of from resources. Null fields
   * stay unset, and no color or bold flag is applied.
   */
  private static void applyAlertHeader(PopupDisplayAsyncObject popupDisplay, CalendarAlertObject alert) {
    if (alert == null) {
      return;
    }
    PopupDisplayAsyncObject.Header headerObject = new PopupDisplayAsyncObject.Header();
    popupDisplay.header = wrap(headerObject);
    if (alert.iconUrl != null) {
      headerObject.iconUrl = alert.iconUrl;
    }
    if (alert.title != null) {
      headerObject.title = new SpannableString(alert.title);
    }
  }
  
  /**
   * Footer with one link action. Unlike the alert-based footers, it reads its string from the
   * activity's resources and opens the system event rather than a URL.
   */
  private static void addViewDetailAction(Activity activity, PopupDisplayAsyncObject popupDisplay, final SystemCalendarInstance instance) {
    if (activity == null || instance == null) {
      return;
    }
    final Resources resources = activity.getResources();
    PopupDisplayAsyncObject.Footer footerObject = new PopupDisplayAsyncObject.Footer();
    popupDisplay.footer = wrap(footerObject);
    List<PopupDisplayAsyncObject.Action> actions = new ArrayList<PopupDisplayAsyncObject.Action>();
    footerObject.actions = actions;
    
    final PopupDisplayAsyncObject.Action viewDetailAction = new PopupDisplayAsyncObject.Action();
    viewDetailAction.text = new SpannableString(resources.getString(CalendarR.string.dt_calendar_alert_view_detail));
    viewDetailAction.style = PopupDisplayAsyncObject.ActionStyle.LINK;
    viewDetailAction.onClickListener = new View.OnClickListener() {
      @Override
      public final void onClick(View view) {
        CalendarTracker.trackSystemDetailClick();
        CalendarNavigator.openSystemEvent(activity, instance);
      }
    };
    actions.add(viewDetailAction);
  }
  
  /**
   * Footer with a write-now button and a write-later button, with write-later added to the list
   * first. Write-now opens alert.url. Write-later only records a click and sends a local broadcast
   * carrying the same url and a title string.
   */
  private static void addJournalActions(Activity activity, PopupDisplayAsyncObject popupDisplay, final CalendarAlertObject alert) {
    if (alert == null) {
      return;
    }
    PopupDisplayAsyncObject.Footer footerObject = new PopupDisplayAsyncObject.Footer();
    popupDisplay.footer = wrap(footerObject);
    List<PopupDisplayAsyncObject.Action> actions = new ArrayList<PopupDisplayAsyncObject.Action>();
    footerObject.actions = actions;
    
    final Resources resources = AppContextHolder.getInstance().getContext().getResources();
    final PopupDisplayAsyncObject.Action actionNow = new PopupDisplayAsyncObject.Action();
    actionNow.text = new SpannableString(resources.getString(CalendarR.string.dt_calendar_journal_write_right_now));
    actionNow.style = PopupDisplayAsyncObject.ActionStyle.BLUE_BUTTON;
    actionNow.onClickListener = new View.OnClickListener() {
      
      @Override
      public final void onClick(View view) {
        CalendarTracker.trackJournalWriteNowClick();
        if (FeatureGate.isEnabled() && ActivityChecker.isAlive(activity)) {
          CalendarNavigator.openUrl(alert.url, activity, null);
        } else {
          CalendarNavigator.openUrl(alert.url, view.getContext(), null);
        }
      }
    };
    
    final PopupDisplayAsyncObject.Action actionLater = new PopupDisplayAsyncObject.Action();
    actionLater.text = new SpannableString(resources.getString(CalendarR.string.dt_calendar_journal_write_later));
    actionLater.style = PopupDisplayAsyncObject.ActionStyle.WHITE_BUTTON;
    actionLater.onClickListener = new View.OnClickListener() {
      @Override
      public final void onClick(View view) {
        CalendarTracker.trackJournalWriteLaterClick();
        // The broadcast goes through LocalBroadcastManager, so only receivers registered in this
        // process for this exact action string receive it.
        Intent intent = new Intent("com.workapp.lightapp.microapp.TOP");
        intent.putExtra("url", alert.url);
        intent.putExtra("title", resources.getString(CalendarR.string.dt_calendar_on_going_journal));
        LocalBroadcastManager.getInstance(view.getContext()).sendBroadcast(intent);
      }
    };
    
    actions.add(actionLater);
    actions.add(actionNow);
  }
  
  /**
   * Footer with one link whose label comes from alert.linkText. A null linkText leaves the action
   * without text, but the action is still added.
   */
  private static void addJournalLinkAction(Activity activity, PopupDisplayAsyncObject popupDisplay, final CalendarAlertObject alert) {
    if (alert == null) {
      return;
    }
    PopupDisplayAsyncObject.Footer footerObject = new PopupDisplayAsyncObject.Footer();
    popupDisplay.footer = wrap(footerObject);
    List<PopupDisplayAsyncObject.Action> actions = new ArrayList<PopupDisplayAsyncObject.Action>();
    footerObject.actions = actions;
    
    final PopupDisplayAsyncObject.Action actionLink = new PopupDisplayAsyncObject.Action();
    if (alert.linkText != null) {
      actionLink.text = new SpannableString(alert.linkText);
    }
    actionLink.style = PopupDisplayAsyncObject.ActionStyle.LINK;
    actionLink.onClickListener = new View.OnClickListener() {
      @Override
      public final void onClick(View view) {
        CalendarTracker.trackDetailClick();
        if (FeatureGate.isEnabled() && ActivityChecker.isAlive(activity)) {
          CalendarNavigator.openUrl(alert.url, activity, null);
        } else {
          CalendarNavigator.openUrl(alert.url, view.getContext(), null);
        }
      }
    };
    
    actions.add(actionLink);
  }
  
  /**
   * Footer with an acknowledge button and a detail button, with acknowledge added first. The
   * acknowledge listener only records two tracking events. The detail listener records two events
   * and opens alert.url.
   */
  private static void addDetailActions(Activity activity, PopupDisplayAsyncObject popupDisplay, final CalendarAlertObject alert) {
    if (alert == null) {
      return;
    }
    PopupDisplayAsyncObject.Footer footerObject = new PopupDisplayAsyncObject.Footer();
    popupDisplay.footer = wrap(footerObject);
    List<PopupDisplayAsyncObject.Action> actions = new ArrayList<PopupDisplayAsyncObject.Action>();
    footerObject.actions = actions;
    
    final Resources resources = AppContextHolder.getInstance().getContext().getResources();
    final PopupDisplayAsyncObject.Action viewDetailAction = new PopupDisplayAsyncObject.Action();
    viewDetailAction.text = new SpannableString(resources.getString(CalendarR.string.dt_calendar_alert_view_detail));
    viewDetailAction.style = PopupDisplayAsyncObject.ActionStyle.BLUE_BUTTON;
    viewDetailAction.onClickListener = new View.OnClickListener() {
      @Override
      public final void onClick(View view) {
        CalendarTracker.trackRemindDetailClick();
        CalendarTracker.trackDetailClick();
        if (FeatureGate.isEnabled() && ActivityChecker.isAlive(activity)) {
          CalendarNavigator.openUrl(alert.url, activity, null);
        } else {
          CalendarNavigator.openUrl(alert.url, view.getContext(), null);
        }
      }
    };
    
    final PopupDisplayAsyncObject.Action knownAction = new PopupDisplayAsyncObject.Action();
    knownAction.text = new SpannableString(resources.getString(CalendarR.string.ding_alert_text_i_known));
    knownAction.style = PopupDisplayAsyncObject.ActionStyle.WHITE_BUTTON;
    knownAction.onClickListener = new View.OnClickListener() {
      @Override
      public final void onClick(View view) {
        CalendarTracker.trackRemindKnownClick();
        CalendarTracker.trackKnownClick();
      }
    };
    
    actions.add(knownAction);
    actions.add(viewDetailAction);
  }
  
  /**
   * Body for a system calendar instance: primaryText is the lead time of the first reminder,
   * secondaryText is the title, and a tap opens the system event.
   */
  private static void setReminderBody(Activity activity, PopupDisplayAsyncObject popupDisplay, final SystemCalendarInstance instance) {
    if (activity == null || instance == null) {
      return;
    }
    PopupDisplayAsyncObject.Body bodyObject = new PopupDisplayAsyncObject.Body();
    popupDisplay.body = wrap(bodyObject);
    
    //1. 设置body的详细提醒时间 -【提醒时间】
    int reminderMin = 0;
    List<SystemCalendarReminder> remindList = instance.getReminderMinutes();
    // Only the first reminder is used. An empty list or a null first entry leaves the lead time at
    // 0, which selects the dt_ding_alert_right_now string.
    if (!CollectionUtils2.isEmpty(remindList) && remindList.get(0) != null) {
      reminderMin = remindList.get(0).getReminderMinutes();
    }
    // Integer division truncates. For example, 90 minutes gives 1 hour and 0 days, so the hour
    // format is used with "1". 1500 minutes gives 25 hours and 1 day, so the day format is used
    // with "1".
    long remindMinutes = reminderMin;
    long remindHours = remindMinutes / 60;
    long remindDays = remindHours / 24;
    if (remindMinutes == 0) {
      bodyObject.primaryText = new SpannableString(activity.getString(CalendarR.string.dt_ding_alert_right_now));
    } else if (remindMinutes > 0) {
      // All-day instances always use the day format, even for a lead time under a day: 30 minutes
      // gives remindDays 0, and the text is built with "0".
      if (instance.isAllDay()) {
        bodyObject.primaryText = new SpannableString(activity.getString(CalendarR.string.dt_ding_calendar_alert_upcoming_day_at, String.valueOf(remindDays)));
      } else if (remindDays > 0) {
        String alertDay = activity.getString(CalendarR.string.dt_ding_calendar_alert_upcoming_day_at, String.valueOf(remindDays));
        bodyObject.primaryText = new SpannableString(alertDay);
      } else if (remindHours > 0) {
        String alertHour = activity.getString(CalendarR.string.dt_ding_calendar_alert_upcoming_hour_at, String.valueOf(remindHours));
        bodyObject.primaryText = new SpannableString(alertHour);
      } else {
        String alertMin = activity.getString(CalendarR.string.dt_ding_calendar_alert_upcoming_fmt, String.valueOf(remindMinutes));
        bodyObject.primaryText = new SpannableString(alertMin);
      }
    }
    
    if (instance.getTitle() != null) {
      bodyObject.secondaryText = new SpannableString(instance.getTitle());
    }
    
    bodyObject.onClickListener = new View.OnClickListener() {
      @Override
      public final void onClick(View view) {
        CalendarTracker.trackSystemBodyClick();
        CalendarNavigator.openSystemEvent(activity, instance);
      }
    };
  }
  
  /**
   * Body showing only the subject. The event's subject comes first. alert.subject is used when the
   * event's subject is null or empty, and an empty string when both are missing. A tap records a
   * click and opens alert.url only when it is non-empty.
   */
  private static void setRemindBody(Activity activity, PopupDisplayAsyncObject popupDisplay, final CalendarAlertObject alert, final CalendarInstance instance) {
    if (alert == null || instance == null) {
      return;
    }
    PopupDisplayAsyncObject.Body bodyObject = new PopupDisplayAsyncObject.Body();
    popupDisplay.body = wrap(bodyObject);
    String subject = null;
    if (instance.getEvent() != null && instance.getEvent().subject != null) {
      subject = instance.getEvent().subject;
    }
    if (TextUtils.isEmpty(subject) && !TextUtils.isEmpty(alert.subject)) {
      subject = alert.subject;
    }
    if (subject == null) {
      subject = "";
    }
    
    bodyObject.primaryText = new SpannableString(subject);
    bodyObject.onClickListener = new View.OnClickListener() {
      
      @Override
      public final void onClick(View view) {
        CalendarTracker.trackBodyClick();
        if (!TextUtils.isEmpty(alert.url)) {
          if (FeatureGate.isEnabled() && ActivityChecker.isAlive(activity)) {
            CalendarNavigator.openUrl(alert.url, activity, null);
          } else {
            CalendarNavigator.openUrl(alert.url, view.getContext(), null);
          }
        }
      }
    };
  }
  
  /**
   * Same shape as setRemindBody, but the preference is reversed: alert.subject comes first and the
   * event subject is the fallback. The tap is tracked as a journal body click.
   */
  private static void setCalendarBody(Activity activity, PopupDisplayAsyncObject popupDisplay, final CalendarAlertObject alert, CalendarInstance instance) {
    if (alert == null || instance == null) {
      return;
    }
    PopupDisplayAsyncObject.Body bodyObject = new PopupDisplayAsyncObject.Body();
    popupDisplay.body = wrap(bodyObject);
    String subject = null;
    if (!TextUtils.isEmpty(alert.subject)) {
      subject = alert.subject;
    }
    if (TextUtils.isEmpty(subject) && instance.getEvent() != null && instance.getEvent().subject != null) {
      subject = instance.getEvent().subject;
    }
    if (subject == null) {
      subject = "";
    }
    bodyObject.primaryText = new SpannableString(subject);
    bodyObject.onClickListener = new View.OnClickListener() {
      @Override
      public final void onClick(View view) {
        CalendarTracker.trackJournalBodyClick();
        if (!TextUtils.isEmpty(alert.url)) {
          if (FeatureGate.isEnabled() && ActivityChecker.isAlive(activity)) {
            CalendarNavigator.openUrl(alert.url, activity, null);
          } else {
            CalendarNavigator.openUrl(alert.url, view.getContext(), null);
          }
        }
      }
    };
  }
  
  /**
   * Body with a lead-time line and the subject. Unlike the other alert bodies, a tap opens the
   * instance's detail page by bizId and calendarId instead of alert.url.
   */
  private static void setAlertBody(Activity activity, PopupDisplayAsyncObject popupDisplay, final CalendarAlertObject alert, final CalendarInstance instance) {
    if (alert == null || instance == null) {
      return;
    }
    PopupDisplayAsyncObject.Body bodyObject = new PopupDisplayAsyncObject.Body();
    popupDisplay.body = wrap(bodyObject);
    
    //1. 设置body的详细提醒时间 -【提醒时间】
    String remindTime = null;
    if (instance.getEvent() != null && instance.getEvent().getReminder() != null) {
      // The reminder time is parsed as minutes, with 0L passed as the default. Zero or less shows
      // the right-now text. Above zero, the same truncating day, hour or minute choice applies as
      // in setReminderBody; for example, 45 gives "45" with the minute format.
      long remindMinutes = NumberUtils.toLong(instance.getEvent().getReminder().getTime(), 0L);
      if (remindMinutes <= 0) {
        remindTime = AppContextHolder.getInstance().getContext().getString(CalendarR.string.dt_ding_alert_right_now);
      } else {
        long remindHours = remindMinutes / 60;
        long remindDays = remindHours / 24;
        if (remindDays > 0) {
          String alertDay = AppContextHolder.getInstance().getContext().getString(CalendarR.string.dt_ding_calendar_alert_upcoming_day_at, String.valueOf(remindDays));
          remindTime = alertDay;
        } else if (remindHours > 0) {
          String alertHour = AppContextHolder.getInstance().getContext().getString(CalendarR.string.dt_ding_calendar_alert_upcoming_hour_at, String.valueOf(remindHours));
          remindTime = alertHour;
        } else {
          String alertMin = AppContextHolder.getInstance().getContext().getString(CalendarR.string.dt_ding_calendar_alert_upcoming_fmt, String.valueOf(remindMinutes));
          remindTime = alertMin;
        }
      }
    }
    
    // When no reminder text was built, alert.timeText is used, then an empty string, so
    // primaryText is never built from null.
    if (TextUtils.isEmpty(remindTime)) {
      remindTime = alert.timeText;
    }
    if (remindTime == null) {
      remindTime = "";
    }
    bodyObject.primaryText = new SpannableString(remindTime);
    
    //2. 设置body的subject日程标题
    String subject = null;
    if (instance.getEvent() != null && instance.getEvent().subject != null) {
      subject = instance.getEvent().subject;
    }
    if (TextUtils.isEmpty(subject) && !TextUtils.isEmpty(alert.subject)) {
      subject = alert.subject;
    }
    if (subject == null) {
      subject = "";
    }
    bodyObject.secondaryText = new SpannableString(subject);
    bodyObject.onClickListener = new View.OnClickListener() {
      @Override
      public final void onClick(View view) {
        CalendarTracker.trackBodyClick();
        // The third argument is TimeUtils.toDayStart of the current time, not the instance's own
        // start time.
        CalendarNavigator.openInstanceDetail(activity, instance.bizId, instance.calendarId, TimeUtils.toDayStart(System.currentTimeMillis()));
      }
    };
  }
  
  
  /**
   * Body copied directly from alert.timeText and alert.subject, with no fallbacks; null fields
   * stay unset. A tap opens alert.url when it is non-empty.
   */
  private static void setAlertBodyPlain(Activity activity, PopupDisplayAsyncObject alertPopupDisplay, final CalendarAlertObject alert) {
    if (alert == null) {
      return;
    }
    PopupDisplayAsyncObject.Body bodyObject = new PopupDisplayAsyncObject.Body();
    alertPopupDisplay.body = wrap(bodyObject);
    if (alert.timeText != null) {
      bodyObject.primaryText = new SpannableString(alert.timeText);
    }
    if (alert.subject != null) {
      bodyObject.secondaryText = new SpannableString(alert.subject);
    }
    bodyObject.onClickListener = new View.OnClickListener() {
      @Override
      public final void onClick(View view) {
        CalendarTracker.trackBodyClick();
        if (!TextUtils.isEmpty(alert.url)) {
          if (FeatureGate.isEnabled() && ActivityChecker.isAlive(activity)) {
            CalendarNavigator.openUrl(alert.url, activity, null);
          } else {
            CalendarNavigator.openUrl(alert.url, view.getContext(), null);
          }
        }
      }
    };
  }
  
  /**
   * Marks a section as present by setting hasValue to true alongside the value. Every header, body
   * and footer in this class is stored through here.
   */
  private static <T> ValueHolder<T> wrap(T value) {
    ValueHolder<T> valueHolder = new ValueHolder<T>();
    valueHolder.hasValue = true;
    valueHolder.value = value;
    return valueHolder;
  }
  
}
