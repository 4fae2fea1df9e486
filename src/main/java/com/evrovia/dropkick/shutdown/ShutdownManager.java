/*
 * Decides from network time whether the app is shut down or should show a warning. ShutdownTask
 * runs init off the main thread; init fetches the time from the NTP host through TrueTime and
 * posts a ShutdownDateEvent when it succeeds. checkShutdown then turns that time into a local date
 * and compares it with the fixed shutdown and warning dates. The check methods share the last
 * reported date kept in preferences and overwrite it, so weekly warnings repeat at most once per
 * whole week and daily ones at most once per day.
 */
package com.evrovia.dropkick.shutdown;

import android.content.Context;

import com.instacart.library.truetime.TrueTime;
import com.evrovia.dropkick.database.AppPreferences;
import com.evrovia.dropkick.utils.DateManager;
import com.evrovia.support.helper.Networker;

import java.io.IOException;

import org.greenrobot.eventbus.EventBus;
import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;
import org.threeten.bp.ZoneId;
import org.threeten.bp.temporal.ChronoUnit;

public class ShutdownManager {
  public static final String TAG = ShutdownManager.class.getSimpleName();
  private static final String NTP_HOST = "time.google.com";
  //shutdown date
  private static final LocalDate SHUTDOWN_DATE = LocalDate.of(2018, 9, 1);
  //date to start shutdownwarning
  private static final LocalDate SHUTDOWNWARNING_WEEKLY_DATE = LocalDate.of(2018, 8, 1);
  //date to start shutdownwaring every day
  private static final LocalDate SHUTDOWNWARNING_DAILY_DATE = SHUTDOWN_DATE.minusWeeks(1);

  private final Networker networker;
  private final AppPreferences preferences;
  private final DateManager manager;
  private final EventBus bus;
  private boolean isInitialized;

  public ShutdownManager(Networker networker, AppPreferences preferences, DateManager manager, EventBus bus) {
    this.networker = networker;
    this.preferences = preferences;
    this.manager = manager;
    this.bus = bus;
  }

  public ShutdownResult checkShutdown() {
    // Until TrueTime has initialized, the device clock is never used and neither flag is set.
    if(TrueTime.isInitialized()) {
      LocalDate curDate = Instant.ofEpochMilli(TrueTime.now().getTime()).atZone(ZoneId.systemDefault()).toLocalDate();
      // Seeds the stored date before the checks parse it, since LocalDate.parse cannot take null.
      validateLastDateCheck(curDate);
      // The three date windows do not overlap, so at most one of these flags is true.
      boolean shutdown = isShutdown(curDate);
      boolean shutdownWarningdaily = isShutdownWarningDaily(curDate);
      boolean shutdownWarningweekly = isShutdownWarningWeekly(curDate);
      return new ShutdownResult(shutdown, shutdownWarningdaily||shutdownWarningweekly);
    }
    else {
      return new ShutdownResult(false, false);
    }
  }

  public String getLocalizedShutdownDate() {
    return manager.getLocalizedDate(SHUTDOWN_DATE);
  }

  private void validateLastDateCheck (LocalDate date) {
    if(preferences.getShutdownCheckDate() == null) {
      // Two weeks back makes the first check fire: WEEKS.between gives 2 for the weekly test, and
      // the date differs from today for the daily test.
      preferences.setShutdownCheckDate(date.minusWeeks(2).toString());
    }
  }

  public void init(Context context) {
    try {
      // Skipped when TrueTime is already initialized or there is no network. An IOException from
      // the NTP request leaves isInitialized false and posts no event.
      if(!TrueTime.isInitialized() && networker.isNetworkAvailable()) {
        TrueTime.build()
            .withNtpHost(NTP_HOST)
            .withSharedPreferences(context)
            .initialize();
        bus.post(new ShutdownDateEvent());
        isInitialized = true;
      }
    }
    catch (IOException ioEx) {
      //error obtaining the time from the ntp host
    }
  }

  //check if weekly shutdown warning has to be shown
  private boolean isShutdownWarningWeekly(LocalDate curDate) {
    LocalDate lastCheckDate = LocalDate.parse(preferences.getShutdownCheckDate());
    // WEEKS.between counts whole weeks: dates 6 days apart give 0, and dates 13 days apart give 1.
    long weeks = ChronoUnit.WEEKS.between(lastCheckDate, curDate);

    // minusDays(1) makes the window include the weekly start date. The window ends the day before
    // daily warnings begin.
    if(curDate.isAfter(SHUTDOWNWARNING_WEEKLY_DATE.minusDays(1)) &&
        curDate.isBefore(SHUTDOWNWARNING_DAILY_DATE)) {
      if(weeks > 0) {
        preferences.setShutdownCheckDate(curDate.toString());
        return true;
      }
      return false;
    }
    return false;
  }

  //Checks whether daily shutdown warning shoud be shown
  private boolean isShutdownWarningDaily(LocalDate curDate) {
    LocalDate lastCheckDate = LocalDate.parse(preferences.getShutdownCheckDate());
    if(curDate.isBefore(SHUTDOWN_DATE) &&
        curDate.isAfter(SHUTDOWNWARNING_DAILY_DATE.minusDays(1)) &&
        !curDate.isEqual(lastCheckDate)) {
      preferences.setShutdownCheckDate(curDate.toString());
      return true;
    }
    return false;
  }

  private boolean isShutdown(LocalDate curDate) {
    // True on the shutdown date and every day after it; the stored date is updated each time.
    if(curDate.isAfter(SHUTDOWN_DATE.minusDays(1))) {
      preferences.setShutdownCheckDate(curDate.toString());
      return true;
    }
    return false;
  }

  public boolean isInitialized() {
    return isInitialized;
  }

}
