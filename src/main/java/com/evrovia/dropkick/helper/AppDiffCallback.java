/*
 * Supplies DiffUtil with two list snapshots so it can work out what changed between them. Items
 * are matched by equality, and because contents are never reported equal, every matched item is
 * also dispatched as changed.
 */
package com.evrovia.dropkick.helper;

import android.support.v7.util.DiffUtil;

import java.util.List;
import java.util.Objects;

public class AppDiffCallback extends DiffUtil.Callback {

    private final List<?> oldObjects;
    private final List<?> newObjects;

    public AppDiffCallback(List<?> oldObjects, List<?> newObjects) {
        this.oldObjects = oldObjects;
        this.newObjects = newObjects;
    }

    @Override
    public int getOldListSize() {
        return oldObjects.size();
    }

    @Override
    public int getNewListSize() {
        return newObjects.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        Object oldObject = oldObjects.get(oldItemPosition);
        Object newObject = newObjects.get(newItemPosition);
        // Objects.equals treats two null entries as the same item and avoids a
        // NullPointerException on null entries.
        return Objects.equals(oldObject, newObject);
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // Always trigger update
        return false;
    }
}
