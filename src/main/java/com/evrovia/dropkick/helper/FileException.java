package com.evrovia.dropkick.helper;

import java.io.IOException;

/**
 * A file could not be read or written; wraps the IOException that says why.
 */
public class FileException extends Exception {

    public FileException(IOException cause) {
        super(cause);
    }
}
