/*
 * Carries the data of a calendar event-update popup, built either from an event model by fromEvent
 * or from a calendar instance by fromInstance. Most identity, time and people fields are inherited
 * from FloatWindowParam. Only fromEvent fills updatedFields, marking just five recognized field
 * types as true. isSubjectChanged, isTimeChanged and isLocationChanged read that map, so a
 * notification from fromInstance reports no changes. toKey combines calendarId, eventId and
 * instanceId into a ScheduleKey.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.android.calendar.base.interfaces.CalendarConst;
import com.alibaba.android.calendar.base.interfaces.data.idl.RecurRuleModel;
import com.alibaba.android.calendar.base.model.enumeration.EnumCalendarSelfStatus;
import com.alibaba.android.calendar.data.idl.model.EventUpdatedFieldModel;
import com.alibaba.android.calendar.data.object.InstanceShowObject;
import com.alibaba.android.calendar.enumeration.EnumCalendarRole;
import com.alibaba.android.calendar.enumeration.EnumNotificationUpdateFieldType;
import com.alibaba.android.dingtalkbase.widgets.popup.PopupDisplayAsyncObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class CalendarUpdateNotification extends FloatWindowParam {
  
  public boolean isAllDay;
  public List<PopupDisplayAsyncObject.Action> actions;
  public PopupDisplayAsyncObject.Body body;
  //update字段
  public final Map<String, Boolean> updatedFields = new HashMap<String, Boolean>();
  public boolean isRecurring;
  public List<InstanceShowObject> instances;
  public boolean isPrivate;
  /**
   * Starts true; nothing in this class changes it.
   */
  public boolean showDetails = true;
  
  public ScheduleKey toKey() {
    return new ScheduleKey(calendarId, eventId, instanceId);
  }
  
  /**
   * Null or empty field names are dropped, so this method never stores an empty key.
   */
  private void putUpdatedField(String field, Boolean updated) {
    if (TextUtils.isEmpty(field)) {
      return;
    }
    updatedFields.put(field, updated);
  }
  
  public boolean isSubjectChanged() {
    // get returns null for an absent key, and false is passed as the default for that case.
    return NumberUtils.toBoolean(updatedFields.get(EnumNotificationUpdateFieldType.SUBJECT.getValue()), false);
  }
  
  public boolean isTimeChanged() {
    return NumberUtils.toBoolean(updatedFields.get(EnumNotificationUpdateFieldType.EVENT_TIME.getValue()), false);
  }
  
  public boolean isLocationChanged() {
    return NumberUtils.toBoolean(updatedFields.get(EnumNotificationUpdateFieldType.LOCATION.getValue()), false);
  }
  
  /**
   * Returns null for a null event; instances is stored as given.
   */
  public static CalendarUpdateNotification fromEvent(EventModel event, List<InstanceShowObject> instances) {
    if (event == null) {
      return null;
    }
    CalendarUpdateNotification notification = new CalendarUpdateNotification();
    notification.calendarId = event.calendarId;
    notification.eventId = event.eventId;
    notification.instanceId = event.instanceId;
    // Event-based notifications are always tagged with the new calendar type and the receiver
    // role, whatever the event holds.
    notification.calendarType = CalendarConst.CALENDAR_TYPE.NEW_CALENDAR.getValue();
    notification.role = EnumCalendarRole.RECEIVER.getValue();
    notification.organizer = event.organizer;
    notification.reminders = ReminderMapper.fromEvent(event);
    notification.subject = event.subject;
    notification.location = event.location;
    notification.description = event.description;
    notification.attendees = event.getAttendees();
    notification.source = event.source;
    TimeInfo timeInfo = event.timeInfo;
    if (timeInfo != null) {
      notification.startTime = timeInfo.startTime;
      notification.allDay = timeInfo.allDay;
      notification.endTime = timeInfo.endTime;
      // Recurrence text is produced only when the recur-rule switch is on and the event has a time
      // zone; otherwise recurRuleText keeps its default.
      if (FeatureSwitch.isRecurRuleEnabled() && !ValueValidator.isEmpty(event.timeZone)) {
        notification.recurRuleText = RecurRuleConverter.format(timeInfo.recurRule, event.timeZone);
      }
    }
    notification.extra = event.extra;
    notification.selfStatus = EnumCalendarSelfStatus.fromValue(event.selfStatus);
    notification.instances = instances;
    notification.isPrivate = event.isPrivate;
    
    if (!CollectionUtils2.isEmpty(event.updatedFields)) {
      for (EventUpdatedFieldModel eventUpdatedField : event.updatedFields) {
        // Only subject, event time, location, meeting room and recurrence-rule changes are
        // recorded. Other field names, empty names and null entries are skipped.
        if (eventUpdatedField != null && !TextUtils.isEmpty(eventUpdatedField.field) && (TextUtils.equals(EnumNotificationUpdateFieldType.SUBJECT.getValue(), eventUpdatedField.field) || TextUtils.equals(EnumNotificationUpdateFieldType.EVENT_TIME.getValue(), eventUpdatedField.field) || TextUtils.equals(EnumNotificationUpdateFieldType.LOCATION.getValue(), eventUpdatedField.field) || TextUtils.equals(EnumNotificationUpdateFieldType.MEETING_ROOM.getValue(), eventUpdatedField.field) || TextUtils.equals(EnumNotificationUpdateFieldType.RECUR_RULE.getValue(), eventUpdatedField.field))) {
          notification.putUpdatedField(eventUpdatedField.field, true);
        }
      }
    }
    notification.cardType = event.cardType;
    return notification;
  }
  
  /**
   * Returns null for a null instance. updatedFields stays empty, so each of the three change
   * getters returns false.
   */
  public static CalendarUpdateNotification fromInstance(CalendarInstance instance, List<InstanceShowObject> instances) {
    if (instance == null) {
      return null;
    }
    CalendarUpdateNotification notification = new CalendarUpdateNotification();
    notification.calendarId = instance.calendarId;
    notification.eventId = instance.getEventId();
    notification.instanceId = instance.getInstanceId();
    // creatorUid is parsed to a long with 0 passed as the default; fromEvent never sets it.
    notification.creatorUid = NumberUtils.toLong(instance.creatorUid, 0L);
    notification.calendarType = instance.calendarType;
    notification.organizer = instance.getOrganizer();
    notification.selfStatus = EnumCalendarSelfStatus.fromValue(instance.selfStatus);
    
    EventInfo event = instance.getEvent();
    if (event != null) {
      notification.subject = event.subject;
      notification.location = event.location;
      notification.description = event.description;
      notification.source = event.source;
      notification.extra = event.extra;
      if (FeatureSwitch.isRecurRuleEnabled() && !ValueValidator.isEmpty(event.timeZone)) {
        // Unlike fromEvent, the rule comes from JSON stored on the event info and is parsed before
        // formatting.
        notification.recurRuleText = RecurRuleConverter.format(JsonUtils.fromJson(event.recurRuleJson, RecurRuleModel.class), event.timeZone);
      }
    }
    
    notification.attendees = instance.getAttendees();
    notification.reminders = ReminderMapper.fromInstance(instance);
    notification.role = instance.role;
    notification.calendarType = instance.calendarType;
    TimeInfo timeInfo = instance.timeInfo;
    // Without timeInfo, only endTime is taken, from the instance itself; startTime and allDay keep
    // their defaults.
    if (timeInfo != null) {
      notification.startTime = timeInfo.startTime;
      notification.allDay = timeInfo.allDay;
      notification.endTime = timeInfo.endTime;
    } else {
      notification.endTime = instance.endTime;
    }
    
    notification.instances = instances;
    return notification;
  }
  
}
