/*
 * Implements BranchesProvider with no network call. It ignores the location, even when it is null,
 * and returns a new mutable list holding one branch at fixed coordinates.
 */
package com.evrovia.dropkick.branch;

import android.location.Location;

import com.evrovia.dropkick.database.Branch;
import com.evrovia.dropkick.rest.ApiException;

import java.util.ArrayList;
import java.util.List;

/**
 * The Mock Branches Provider class.
 */
public class MockBranchesProvider implements BranchesProvider {
    /**
     * {@inheritDoc}
     */
    @Override
    public List<Branch> getBranches(Location location) throws ApiException {
        List<Branch> branches = new ArrayList<>();
        branches.add(new Branch(49.1192, 9.20621));

        return branches;
    }
}
