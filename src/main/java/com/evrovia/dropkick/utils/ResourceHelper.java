/*
 * Reads a raw resource fully as UTF-8 text and returns null when the resource is missing or
 * reading fails. Try-with-resources closes both the Okio source and the underlying stream.
 */
package com.evrovia.dropkick.utils;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.RawRes;

import java.io.IOException;
import java.io.InputStream;

import okio.BufferedSource;
import okio.Okio;

public class ResourceHelper {

    public String getString(Context context, @RawRes int resId) {
        try (InputStream inputStream = context.getResources().openRawResource(resId);
             BufferedSource source = Okio.buffer(Okio.source(inputStream))) {
            return source.readUtf8();
        } catch (IOException | Resources.NotFoundException exception) {
            return null;
        }
    }
}
