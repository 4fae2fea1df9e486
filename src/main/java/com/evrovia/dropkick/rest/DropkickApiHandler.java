/*
 * Runs calls whose body extends DropkickResponse and demands success both at the HTTP level and in
 * the body's own flag. On any failure it throws an ApiException that carries the HTTP status as
 * its code and a DropkickApiError. For a blocked user it first updates the stored preferences.
 */
package com.evrovia.dropkick.rest;

import com.evrovia.dropkick.database.AppBackupPreferences;
import com.evrovia.dropkick.database.AppPreferences;
import com.evrovia.support.helper.Logger;
import com.evrovia.support.helper.Networker;

import retrofit2.Call;
import retrofit2.Response;

public class DropkickApiHandler extends ApiHandler {

    private final AppPreferences preferences;
    private final AppBackupPreferences backupPreferences;

    public DropkickApiHandler(Networker networker, Logger logger,
                              AppPreferences preferences, AppBackupPreferences backupPreferences) {
        super(networker, logger);

        this.preferences = preferences;
        this.backupPreferences = backupPreferences;
    }

    public <T extends DropkickResponse> T execute(Call<T> call) throws ApiException {
        Response<T> response = getResponse(call);

        if (!response.isSuccessful()) {
            // Any non-2xx status throws UNKNOWN with that status as the code. A 500, for example,
            // is not ERROR_SERVER, so isNetworkError stays false and the message is error_general.
            DropkickApiError error = DropkickApiError.get(null);

            throw new ApiException(response.code(), error);
        } else {
            T body = response.body();

            // A missing body counts as a failure, the same as one whose flag is false.
            if (body != null && body.isSuccessful()) {
                return body;
            } else {
                // The body's error string is resolved through get, so a missing or unknown
                // identifier becomes UNKNOWN.
                DropkickApiError error = DropkickApiError.get(body != null ? body.getError() : null);

                // Both stored values are changed before the throw, so the user stays marked as
                // blocked even if the caller ignores the exception.
                if (DropkickApiError.USER_BLOCKED.equals(error)) {
                    preferences.setUserBlocked(true);
                    backupPreferences.setUuid(null);
                }

                throw new ApiException(response.code(), error);
            }
        }
    }
}
