package com.evrovia.support.helper;

import android.content.ContentResolver;
import android.os.Build;
import android.provider.Settings;

/**
 * Describes this device: its id, model name and operating system.
 */
public class DeviceInfoHelper {

    private static final String OPERATING_SYSTEM = "Android";

    private final ContentResolver resolver;

    public DeviceInfoHelper(ContentResolver resolver) {
        this.resolver = resolver;
    }

    /**
     * The device's ANDROID_ID.
     */
    public String getId() {
        return Settings.Secure.getString(resolver, Settings.Secure.ANDROID_ID);
    }

    /**
     * Manufacturer and model, for example "Google Pixel 8"; the model alone when it already
     * names the manufacturer.
     */
    public String getName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        if (manufacturer == null || model.toLowerCase().startsWith(manufacturer.toLowerCase())) {
            return model;
        }
        return manufacturer + " " + model;
    }

    public String getOperatingSystem() {
        return OPERATING_SYSTEM;
    }

    public String getOperatingSystemVersion() {
        return Build.VERSION.RELEASE;
    }
}
