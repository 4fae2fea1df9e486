package com.ad4screen.sdk.service.modules.devicetag

import android.content.Context
import com.ad4screen.sdk.DeviceTag
import com.ad4screen.sdk.Log
import com.ad4screen.sdk.common.SystemClock
import com.ad4screen.sdk.common.tasks.WebServiceTask
import com.ad4screen.sdk.config.Environment
import org.json.JSONObject

/**
 * Device Tag Delete Task
 */
class DeviceTagDeleteTask : WebServiceTask {

    private var content: String? = null

    /**
     * Basic constructor.
     *
     * @param context Application context.
     * @param deviceTag Device tag parameters.
     */
    constructor(context: Context, deviceTag: DeviceTag?) : super(context) {
        // A null tag leaves content null, which canExecute treats as nothing to send.
        if (deviceTag != null) {
            try {
                val json = JSONObject()
                json.put("category", deviceTag.getCategoryId())
                json.put("id", deviceTag.getId())
                content = json.toString()
            } catch (e: Exception) {
                // content stays null after a failed build too, so this task never executes.
                Log.error("DeviceTagDeleteTask|Could not build message to send to Pushcloud", e)
            }
        }
    }

    override fun canExecute(): Boolean {
        // Refresh device info and environment first, because the shared id and service checks
        // below read them.
        updateDeviceInfo()
        updateEnvironment()
        if (content == null) {
            Log.debug("DeviceTagDeleteTask|Content is null, cannot delete device tag")
            return false
        }

        // We don't have a sharedId, do not send device tag
        if (mDeviceInfo.getSharedId() == null) {
            Log.warn("DeviceTagDeleteTask|No SharedId, not sending device tag")
            return false
        }

        // Check service interruption rules for webservice
        if (!mEnv.isServiceAvailable(Environment.Service.DeviceTagDeleteWebservice)) {
            Log.debug("Service interruption on DeviceTagDeleteTask")
            return false
        }

        return true
    }

    override fun getHttpMethod(content: String): String {
        return "DELETE"
    }

    /**
     * Service name, current time and a random 0 to 9999 suffix, so tasks created in the same
     * instant usually still differ.
     */
    override fun getUniqueId(): String {
        // Unique id
        return Environment.Service.DeviceTagDeleteWebservice.toString() + "/" + SystemClock.getInstance().now() + "/" + (Math.random() * 10000).toInt()
    }

    override fun getRequestBody(): String? = content

    override fun getRequestURL(): String {
        // Same endpoint as the put task. The DELETE method selects the operation, while
        // availability is tracked under DeviceTagDeleteWebservice.
        return mEnv.getServiceURL(Environment.Service.DeviceTagWebservice)
    }

    override fun onSuccess(response: String) {
        Log.debug("DeviceTagDeleteTask|Device Tag successfully deleted")
        // Service interruption use onSuccess
        mEnv.onServiceSuccess(Environment.Service.DeviceTagDeleteWebservice)
    }

    override fun onError(error: Throwable) {
        // Don't care about error
        Log.error("DeviceTagDeleteTask|Device Tag failed, will be retried later..")
    }

    /**
     * Serialize this task into a JSON Object, with the body under the task name as the put task
     * stores it.
     */
    override fun toJSON(): JSONObject {
        val json = super.toJSON()
        json.put(getTaskName(), JSONObject().put("content", content))
        return json
    }

    /**
     * Populate the task from a JSON string written by toJSON.
     */
    override fun fromJSON(json: String): WebServiceTask {
        super.fromJSON(json)
        val contentJson = JSONObject(json).getJSONObject(getTaskName())
        if (!contentJson.isNull("content")) {
            content = contentJson.getString("content")
        }
        return this
    }

    override fun merge(task: WebServiceTask): WebServiceTask {
        // Keeps this task's body and drops the other task's.
        return this
    }

    override fun getTaskName(): String? {
        return DeviceTagDeleteTask::class.qualifiedName
    }

}
