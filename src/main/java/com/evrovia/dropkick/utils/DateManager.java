/*
 * Converts between date strings, ThreeTenBP date objects and display text. Incoming strings are
 * parsed with one lenient ISO formatter that is built lazily and then shown either in the device
 * locale's medium style or as an ISO offset timestamp at midnight UTC. String-taking methods
 * return null for null input. All of them except getLocalDateTime hand back the input unchanged
 * when it cannot be parsed. init should run first, because AndroidThreeTen.init sets up the
 * time-zone data that ThreeTenBP relies on.
 */
package com.evrovia.dropkick.utils;

import android.content.Context;

import com.jakewharton.threetenabp.AndroidThreeTen;

import java.util.Locale;

import org.threeten.bp.DateTimeException;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.DateTimeFormatterBuilder;
import org.threeten.bp.format.FormatStyle;

public class DateManager {

    private final Context context;
    /**
     * Built on first use by getLenientDateTimeFormatter and reused by later parses.
     */
    private DateTimeFormatter formatter;

    public DateManager(Context context) {
        this.context = context;
    }

    public void init() {
        AndroidThreeTen.init(context);
    }

    public String getLocalizedDate(String string) {
        if (string == null) {
            return null;
        }

        try {
            // Time and zone parts are accepted but dropped, since only the date fields become the
            // LocalDate.
            return getLocalizedDate(LocalDate.parse(string, getLenientDateTimeFormatter()));
        } catch (DateTimeException exception) {
            // Text that cannot be parsed is shown as it came in rather than replaced.
            return string;
        }
    }

    public String getLocalizedDate(LocalDate date) {
        if (date == null) {
            return null;
        }

        Locale locale = getLocale();
        return date.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM).withLocale(locale));
    }

    public LocalDateTime getLocalDateTime() {
        return LocalDateTime.now();
    }

    public LocalDateTime getLocalDateTime(String string) {
        if (string == null) {
            return null;
        }

        try {
            // Parses with the default strict ISO local date-time format, so a date-only string or
            // one carrying an offset fails and yields null.
            return LocalDateTime.parse(string);
        } catch (DateTimeException exception) {
            return null;
        }
    }

    public String getUtcRfcDateTimeString() {
        return ZonedDateTime.now(ZoneOffset.UTC).format(DateTimeFormatter.RFC_1123_DATE_TIME);
    }

    public String getIsoOffsetDateTime(String string) {
        if (string == null) {
            return null;
        }

        try {
            LocalDate date = LocalDate.parse(string, getLenientDateTimeFormatter());
            // Midnight at offset UTC prints with a zero time and a Z suffix.
            return date.atStartOfDay(ZoneOffset.UTC).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME);
        } catch (DateTimeException exception) {
            return string;
        }
    }

    public String getGermanDateTimeString() {
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm:ss");
        return LocalDateTime.now().format(formatter);
    }

    private Locale getLocale() {
        return context.getResources().getConfiguration().locale;
    }

    private DateTimeFormatter getLenientDateTimeFormatter() {
        if (formatter == null) {
            // Lenient parsing plus optional T-time and zone sections let both plain dates and full
            // timestamps parse.
            formatter = new DateTimeFormatterBuilder().parseLenient()
                    .append(DateTimeFormatter.ISO_LOCAL_DATE)
                    .optionalStart().appendLiteral('T').append(DateTimeFormatter.ISO_LOCAL_TIME).optionalEnd()
                    .optionalStart().appendZoneOrOffsetId().optionalEnd()
                    .toFormatter();
        }

        return formatter;
    }
}
