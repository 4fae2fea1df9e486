// Stand-in for the Accengage SDK's com.ad4screen.sdk.common.tasks.WebServiceTask: the base of a call to one of
// the SDK's web services. A subclass says whether it can run, what it sends where and how, and what to do
// with the answer; the base keeps the device information and environment it reads, and saves a task as JSON
// under its name and reads it back.
package com.ad4screen.sdk.common.tasks;

import android.content.Context;

import com.ad4screen.sdk.common.DeviceInfo;
import com.ad4screen.sdk.config.Environment;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class WebServiceTask {

    private static final String KEY_TYPE = "type";

    protected final Context mContext;
    protected DeviceInfo mDeviceInfo;
    protected Environment mEnv;

    public WebServiceTask(Context context) {
        this.mContext = context;
        updateDeviceInfo();
        updateEnvironment();
    }

    protected void updateDeviceInfo() {
        mDeviceInfo = DeviceInfo.getInstance(mContext);
    }

    protected void updateEnvironment() {
        mEnv = Environment.getInstance(mContext);
    }

    public abstract boolean canExecute();

    public abstract String getHttpMethod(String content);

    public abstract String getUniqueId();

    public abstract String getRequestBody();

    public abstract String getRequestURL();

    public abstract void onSuccess(String response);

    public abstract void onError(Throwable error);

    /**
     * Folds task, a later task of the same kind, into one task.
     */
    public abstract WebServiceTask merge(WebServiceTask task);

    public abstract String getTaskName();

    public JSONObject toJSON() throws JSONException {
        JSONObject json = new JSONObject();
        json.put(KEY_TYPE, getTaskName());
        return json;
    }

    /**
     * Reads back what toJSON wrote; fails on JSON saved by another kind of task.
     */
    public WebServiceTask fromJSON(String json) throws JSONException {
        String type = new JSONObject(json).getString(KEY_TYPE);
        if (!type.equals(getTaskName())) {
            throw new JSONException("Not a " + getTaskName() + ": " + type);
        }
        return this;
    }
}
