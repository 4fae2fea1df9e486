/*
 * Contract for loading the list of branches for a device location, declaring ApiException for
 * failed lookups.
 */
package com.evrovia.dropkick.branch;

import android.location.Location;

import com.evrovia.dropkick.database.Branch;
import com.evrovia.dropkick.rest.ApiException;

import java.util.List;

/**
 * The Branches Provider interface.
 */
public interface BranchesProvider {
    List<Branch> getBranches(Location location) throws ApiException;
}
