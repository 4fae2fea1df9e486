package com.ad4screen.sdk.service.modules.devicetag

import android.content.Context
import com.ad4screen.sdk.DeviceTag
import com.ad4screen.sdk.Log
import com.ad4screen.sdk.common.SystemClock
import com.ad4screen.sdk.common.tasks.WebServiceTask
import com.ad4screen.sdk.config.Environment
import java.util.Date
import org.json.JSONObject

/**
 * Device Tag Put Task
 */
class DeviceTagPutTask : WebServiceTask {

    /**
     * Object containing all key fields to be serialized or parsed from a task in JSON.
     */
    companion object Keys {
        /**
         * Category key.
         */
        val categoryKey = "category"

        /**
         * Id key.
         */
        val idKey = "id"

        /**
         * Data key.
         */
        val dataKey = "data"

        /**
         * Content key
         */
        val contentKey = "content"
    }

    private var content: String? = null

    /**
     * Basic constructor.
     *
     * @param context Application Context
     * @param deviceTag Device Tag model
     */
    constructor(context: Context, deviceTag: DeviceTag?) : super(context) {
        // Any failure while building the JSON leaves content null, so canExecute returns false.
        try {
            if (deviceTag != null) {
                val json = JSONObject().apply {
                    put(Keys.categoryKey, deviceTag.getCategoryId())
                    put(Keys.idKey, deviceTag.getId())

                    val customParameters = deviceTag.getCustomParameters()
                    // The "data" entry is written only when custom parameters exist.
                    if (customParameters.isNotEmpty()) {
                        val dataJson = JSONObject()
                        for ((key, value) in customParameters) {
                            // Dates become whole seconds, truncated; for example, a time of
                            // 1234567 ms is sent as 1234.
                            when (value) {
                                // Handle Date to convert it into JSON UNIX timestamp
                                is Date -> dataJson.put(key, value.time / 1000)
                                else -> dataJson.put(key, value)
                            }
                        }
                        put(Keys.dataKey, dataJson)
                    }
                }

                this.content = json.toString()
            }
        } catch (e: Exception) {
            Log.error("DeviceTagPutTask|Could not build message to send to Pushcloud", e)
        }
    }

    override fun canExecute(): Boolean {
        // Refresh first, because the shared id and service checks below read the updated state.
        updateDeviceInfo()
        updateEnvironment()

        if (content == null) {
            Log.debug("DeviceTagPutTask|Content is null, cannot send device tag")
            return false
        }

        // We don't have a sharedId, do not send device tag
        if (mDeviceInfo.getSharedId() == null) {
            Log.warn("DeviceTagPutTask|No SharedId, not sending device tag")
            return false
        }

        // Check service interruption rules for webservice
        if (!mEnv.isServiceAvailable(Environment.Service.DeviceTagPutWebservice)) {
            Log.debug("Service interruption on DeviceTagPutTask")
            return false
        }

        return true
    }

    override fun getHttpMethod(content: String): String {
        return "PUT"
    }

    /**
     * Service name, current time and a random 0 to 9999 suffix, so tasks created in the same
     * instant usually still differ.
     */
    override fun getUniqueId(): String {
        // Unique id
        return Environment.Service.DeviceTagPutWebservice.toString() + "/" + SystemClock.getInstance().now() + "/" + (Math.random() * 10000).toInt()
    }

    override fun getRequestBody(): String? = content

    override fun getRequestURL(): String {
        // Target webservice
        Log.debug("DeviceTagPutTask|getRequestURL: ${mEnv.getServiceURL(Environment.Service.DeviceTagWebservice)}")
        // Shares DeviceTagWebservice with the delete task. PUT selects the operation, while
        // availability is tracked under DeviceTagPutWebservice.
        return mEnv.getServiceURL(Environment.Service.DeviceTagWebservice)
    }

    override fun onSuccess(response: String) {
        Log.debug("DeviceTagPutTask|Device Tag successfully sent")
        // Service interruption use onSuccess
        mEnv.onServiceSuccess(Environment.Service.DeviceTagPutWebservice)
    }

    override fun onError(error: Throwable) {
        // Don't care about error
        Log.error("DeviceTagPutTask|Device Tag failed, will be retried later..")
    }

    /**
     * Serialize this task into a JSON Object.
     *
     * @return A JSONObject representation of the task.
     * @throws JSONException Thrown if an error occurs during the generation of the JSON representation.
     */
    override fun toJSON(): JSONObject {
        // Parent fields come first; the body is nested under the qualified class name so that
        // fromJSON reads it back from the same key.
        val json = super.toJSON()

        val contentJson = JSONObject()
        // JSONObject.put with a null value removes the key, so a null content is stored as absent.
        contentJson.put(Keys.contentKey, content)

        json.put(getTaskName(), contentJson)

        return json
    }

    override fun getTaskName(): String? {
        return DeviceTagPutTask::class.qualifiedName
    }

    /**
     * Populate the task from a JSON string.
     *
     * @param json A JSON string representation of the task.
     * @return The task itself.
     * @throws JSONException Thrown if an error occurs during the parsing of the object.
     */
    override fun fromJSON(json: String): WebServiceTask {
        super.fromJSON(json)
        // Throws JSONException if the entry keyed by the task name is missing.
        val contentJson = JSONObject(json).getJSONObject(getTaskName())
        // isNull is true for a missing key and for JSON null, so content stays null and the
        // restored task will not execute.
        if (!contentJson.isNull(Keys.contentKey)) {
            content = contentJson.getString(Keys.contentKey)
        }
        return this
    }

    override fun merge(task: WebServiceTask): WebServiceTask {
        // Keeps this task's body and drops the other task's.
        return this

    }
}
