package com.evrovia.dropkick.rest;

import com.evrovia.dropkick.database.Branch;
import com.squareup.moshi.Json;

import java.util.Collections;
import java.util.List;

public class BranchesResponse extends DropkickResponse {

    /**
     * Starts empty rather than null, so a response without branches gives an empty list.
     */
    @Json(name = "branches")
    private List<Branch> branches = Collections.emptyList();

    public List<Branch> getBranches() {
        return branches;
    }
}
