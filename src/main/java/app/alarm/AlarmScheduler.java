/*
 * Schedules and cancels exact wake-up alarms through AlarmManager for a work spec id, keyed by an
 * integer system id that is persisted per work spec. scheduleAlarm either reuses the stored
 * SystemIdInfo or draws a fresh id from the counter preference "next_alarm_manager_id", records
 * the mapping, and then calls setAlarm. cancelAlarm and setAlarm must build their PendingIntent
 * from the same request code and the same a_2.a(context, workSpecId) value, since Android matches
 * pending intents on both; otherwise a cancel would miss the alarm that a set created.
 */
package app.alarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;

import androidx.work.impl.WorkDatabase;

import model.Preference;
import model.PreferenceDao;
import model.PreferenceDaoInterface;
import model.SystemIdInfo;
import model.SystemIdInfoDao;

import scheduler.SchedulerLock;

import db.Database;

import logging.Logger2;

import work.WorkManagerContext;

public final class AlarmScheduler {

    public static final String TAG = Logger2.tagWithPrefix("Alarms");

    // Reuses the system id already stored for the work spec, otherwise allocates the next one
    public static void scheduleAlarm(Context context, WorkManagerContext workManagerContext, String workSpecId, long triggerAtMillis) {
        WorkDatabase workDatabase = workManagerContext.workDatabase;
        SystemIdInfoDao systemAlarmDao = (SystemIdInfoDao) workDatabase.systemIdInfoDao();

        final SystemIdInfo systemIdInfo = systemAlarmDao.getSystemIdInfo(workSpecId);

        // A stored id keeps one alarm per work spec: the alarm already registered under that id is
        // cancelled, then a new one is set for triggerAtMillis.
        if (systemIdInfo != null) {
            cancelAlarm(systemIdInfo.systemId, context, workSpecId);
            setAlarm(context, workSpecId, systemIdInfo.systemId, triggerAtMillis);
        } else {
            int id;
            // The class lock plus the transaction make reading the counter and writing its
            // successor one step, so two calls through here cannot draw the same id.
            synchronized (SchedulerLock.class) {
                workDatabase.beginTransaction();
                try {
                    Long storedId = ((PreferenceDao) workDatabase.preferenceDao()).getLongValue("next_alarm_manager_id");
                    // Worked: no stored value gives id 0 and stores 1; a stored 41 gives id 41 and
                    // stores 42; a stored Integer.MAX_VALUE gives that id and stores 0.
                    id = storedId != null ? storedId.intValue() : 0;
                    // Wraps around to 0 once the id range is exhausted
                    int nextId = id != Integer.MAX_VALUE ? id + 1 : 0;
                    PreferenceDaoInterface preferenceDao = workDatabase.preferenceDao();
                    ((PreferenceDao) preferenceDao).insertPreference(new Preference(nextId, "next_alarm_manager_id"));
                    // Without this call endTransaction rolls back, so a failure before it leaves
                    // the counter unchanged.
                    workDatabase.setTransactionSuccessful();
                } finally {
                    workDatabase.endTransaction();
                }
            }
            SystemIdInfo newSystemIdInfo = new SystemIdInfo(workSpecId, id);
            Database database = systemAlarmDao.database;
            database.assertNotSuspendingTransaction();
            database.beginTransaction();
            try {
                // Commits only if setTransactionSuccessful is reached; an exception here
                // propagates before setAlarm, so no alarm is set.
                systemAlarmDao.insertionAdapter.insert(newSystemIdInfo);
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
            setAlarm(context, workSpecId, id, triggerAtMillis);
        }
    }

    /**
     * FLAG_NO_CREATE makes getService return null rather than create a PendingIntent when none
     * matches, so a work spec without an alarm is skipped; FLAG_IMMUTABLE exists only from API 23,
     * hence the version check.
     */
    public static void cancelAlarm(int systemId, Context context, String workSpecId) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        int flags = PendingIntent.FLAG_NO_CREATE;
        if (Build.VERSION.SDK_INT >= 23) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        PendingIntent pendingIntent = PendingIntent.getService(context, systemId, androidx.work.impl.background.systemalarm.a_2.a(context, workSpecId), flags);
        if (pendingIntent != null && alarmManager != null) {
            Logger2.get().log(TAG, String.format("Cancelling existing alarm with (workSpecId, systemId) (%s, %s)", workSpecId, systemId), new Throwable[0]);
            alarmManager.cancel(pendingIntent);
        }
    }

    /**
     * FLAG_UPDATE_CURRENT reuses a matching PendingIntent and replaces its extras, so rescheduling
     * the same alarmId updates it rather than adding a second one.
     */
    public static void setAlarm(Context context, String workSpecId, int alarmId, long triggerAtMillis) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= 23) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        PendingIntent pendingIntent = PendingIntent.getService(context, alarmId, androidx.work.impl.background.systemalarm.a_2.a(context, workSpecId), flags);
        if (alarmManager != null) {
            // RTC_WAKEUP reads triggerAtMillis as wall-clock milliseconds since the epoch and
            // wakes the device to deliver it; with no alarm service nothing is scheduled and no
            // error is raised.
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, triggerAtMillis, pendingIntent);
        }
    }
}
