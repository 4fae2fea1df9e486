package com.evrovia.dropkick.barcode;

import android.content.Context;

import com.evrovia.dropkick.helper.FileManager;
import com.evrovia.dropkick.helper.IntentHelper;

import java.io.File;

/**
 * The Barcode Sharer class.
 */
public class BarcodeSharer {
    private final FileManager manager;
    private final IntentHelper helper;

    /** Creates a new barcode sharer from the passed dependencies. */
    public BarcodeSharer(FileManager manager, IntentHelper helper) {
        this.manager = manager;
        this.helper = helper;
    }

    /** Shares the specified barcode using the passed data and context. */
    public void share(Context context, String password, String code, String name, int format) {
        // If write returns null, nothing is shared and no activity is started. The password is
        // passed on to the file manager as is.
        File file = manager.write(password, code, name, format);
        if (file != null) {
            context.startActivity(helper.getImageIntent(file));
        }
    }
}
