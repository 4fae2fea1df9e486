// Stand-in for the Accengage SDK's com.ad4screen.sdk.DeviceTag: a tag put on or taken off this device, in a
// category, with custom parameters.
package com.ad4screen.sdk;

import java.util.LinkedHashMap;
import java.util.Map;

public class DeviceTag {

    private final String categoryId;
    private final String id;
    private final Map<String, Object> customParameters = new LinkedHashMap<>();

    public DeviceTag(String categoryId, String id) {
        this.categoryId = categoryId;
        this.id = id;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getId() {
        return id;
    }

    /**
     * The tag's custom parameters, to be filled in by whoever makes the tag.
     */
    public Map<String, Object> getCustomParameters() {
        return customParameters;
    }
}
