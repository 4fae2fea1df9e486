/*
 * Writes strings, bitmaps and byte arrays to files through Okio, reads files back as UTF-8 text
 * and deletes file trees recursively. The string and bitmap writers convert their input to bytes
 * and pass it to the byte-array writer, which creates any missing parent directories. I/O failures
 * surface as FileException, while null inputs just return.
 */
package com.evrovia.dropkick.helper;

import android.graphics.Bitmap;
import android.support.annotation.Nullable;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;

import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;
import okio.Sink;
import okio.Source;

public class FileHelper {

    public void write(File file, String text) throws FileException {
        if (file == null || text == null) return;
        // getBytes() uses the platform default charset, while read decodes the file as UTF-8.
        byte[] bytes = text.getBytes();
        write(file, bytes);
    }

    public void write(File file, Bitmap bitmap) throws FileException {
        if (bitmap == null) return;
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        byte[] bytes = stream.toByteArray();
        write(file, bytes);
    }

    public void write(File file, byte[] bytes) throws FileException {
        if (file == null || bytes == null) return;
        try {
            File parentFile = file.getParentFile();
            // If the file has no parent or the directory can't be created, nothing is written and
            // no exception is thrown.
            if (parentFile == null) return;
            boolean parentFileExists = parentFile.exists() || parentFile.mkdirs();
            if (!parentFileExists) return;
            Sink fileSink = Okio.sink(file);
            BufferedSink buffer = Okio.buffer(fileSink);
            try {
                buffer.write(bytes);
            } finally {
                // Closing in finally releases the file handle even when the write throws, and
                // closing also flushes the buffered bytes to the file.
                buffer.close();
            }
        } catch (IOException e) {
            throw new FileException(e);
        }
    }

    @Nullable
    public String read(File file) throws FileException {
        if (file == null) return null;
        try {
            Source fileSource = Okio.source(file);
            BufferedSource buffer = Okio.buffer(fileSource);
            String text;
            try {
                text = buffer.readUtf8();
            } finally {
                buffer.close();
            }
            return text;
        } catch (IOException e) {
            throw new FileException(e);
        }
    }

    public void deleteAll(File file) {
        if (file == null) return;
        boolean exists = file.exists();
        if (!exists) return;
        File[] files = file.listFiles();
        if (files != null) {
            // Children are removed first because File.delete fails on a non-empty directory; any
            // delete failure is ignored.
            for (File childFile : files) {
                deleteAll(childFile);
            }
        }
        file.delete();
    }
}
