/*
 * Each call produces a new random (version 4) UUID string.
 */
package com.evrovia.dropkick.uuid;

import java.util.UUID;

public class UuidGenerator {

    public String getUuid() {
        return UUID.randomUUID().toString();
    }
}
