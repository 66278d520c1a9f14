/*
 * Drives a fan toggle button for one object. It ties the button's tint and count label to the
 * model's fanId and fanCount LiveData, and it loads the current state from the fans API while
 * fanId is still null. A click adds or deletes the fan record. Network calls run on the IO
 * dispatcher and return through callbacks, so model updates use postValue and animations are
 * relaunched on Main. A fanId above zero means the user is a fan, and zero or null means not.
 */
package com.bellefen.app.util

import android.animation.ValueAnimator
import android.content.res.ColorStateList
import android.util.Log
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.Toast
import androidx.core.animation.doOnEnd
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.bellefen.app.AnalyticsEventName
import com.bellefen.app.AnalyticsManager
import com.bellefen.app.AnalyticsParameterName
import com.bellefen.app.AppUser
import com.bellefen.app.R
import com.bellefen.app.custom.NavFragment
import com.bellefen.app.databinding.ButtonFanBinding
import com.bellefen.app.model.BggObjectModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import kotlin.math.max

class FanHelper {
    companion object {
        fun setupFanButton(fragment: NavFragment, fanBinding: ButtonFanBinding, objectModel: BggObjectModel) {
            // Elvis binds tighter than >, so null is treated as 0. The icon is red only for a
            // positive fanId and takes the accent colour for null or zero.
            objectModel.fanId.observe(fragment.viewLifecycleOwner) { fanId ->
                fanBinding.buttonView.iconTint = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        fragment.requireContext(),
                        if (fanId ?: 0 > 0) R.color.red else R.color.AccentColor
                    )
                )
            }

            // A null count leaves the previous label in place.
            objectModel.fanCount.observe(fragment.viewLifecycleOwner) { fanCount ->
                fanCount?.let { fanBinding.setFanCountText(Utility.formatStat(fanCount)) }
            }

            // Fetching only while fanId is null means a model that already holds a result,
            // including 0, is not reloaded when the view is recreated.
            if (objectModel.fanId.value == null) {
                // The callback runs inside an IO coroutine, hence postValue rather than setValue.
                getFans(fragment.lifecycleScope, objectModel.objectId, objectModel.objectType) { fanId, fanCount ->
                    objectModel.fanCount.postValue(fanCount)
                    objectModel.fanId.postValue(fanId)
                }
            }

            fanBinding.buttonView.setOnClickListener {
                if (AppUser.shared.loggedIn()) {
                    // The fanId seen at click time decides whether toggleFan adds or deletes.
                    toggleFan(fragment, objectModel, fanBinding, objectModel.fanId.value)
                } else {
                    AppUser.shared.startAuthentication(fragment.requireContext(), fragment.viewLifecycleOwner, "become a fan") {
                        // After signing in, refresh the fan state and only become a fan if not one already
                        getFans(fragment.lifecycleScope, objectModel.objectId, objectModel.objectType) { fanId, fanCount ->
                            objectModel.fanCount.postValue(fanCount)
                            objectModel.fanId.postValue(fanId)
                            // This test uses the freshly fetched fanId, because the values just
                            // posted may not have reached the LiveData yet. If getFans fails, this
                            // callback never runs and no fan is added.
                            if (fanId ?: 0 == 0) {
                                toggleFan(fragment, objectModel, fanBinding, fanId)
                            }
                        }
                    }
                }
            }
        }

        private fun toggleFan(fragment: NavFragment, objectModel: BggObjectModel, fanBinding: ButtonFanBinding, fanId: Int?) {
            // Once the fragment's view is gone, the binding and the Main-thread animation would
            // target a destroyed view, so nothing is done.
            if (fragment.view == null) {
                return
            }

            Utility.performHapticFeedback(fanBinding.buttonView)
            AnalyticsManager.shared.logEvent(AnalyticsEventName.selectItem, mapOf(AnalyticsParameterName.itemName to "fan_button"))

            // A positive fanId means the user is already a fan, so this branch deletes. The !!
            // cannot fail, since null maps to 0 and fails the test.
            if (fanId ?: 0 > 0) {
                deleteFan(fragment, objectModel.objectId, objectModel.objectType, fanId!!) {
                    objectModel.fanId.postValue(0)
                    // The count drops by one, floored at zero. A count that was never loaded stays
                    // null.
                    objectModel.fanCount.value?.let {
                        objectModel.fanCount.postValue(max(0, it - 1))
                    }

                    // Animations must run on the main thread, so this launches on Main instead of
                    // running inside the request callback.
                    fragment.lifecycleScope.launch(Dispatchers.Main) {
                        animateIcon(fanBinding, false)
                    }
                }
            } else {
                addFan(fragment, objectModel.objectId, objectModel.objectType) { newFanId ->
                    if (newFanId == 0) {
                        getFans(fragment.lifecycleScope, objectModel.objectId, objectModel.objectType) { newFanId, newFanCount ->
                            objectModel.fanCount.postValue(newFanCount)
                            objectModel.fanId.postValue(newFanId)
                        }
                    } else {
                        objectModel.fanId.postValue(newFanId)
                        objectModel.fanCount.value?.let {
                            objectModel.fanCount.postValue(it + 1)
                        }

                        fragment.lifecycleScope.launch(Dispatchers.Main) {
                            animateIcon(fanBinding, true)
                        }
                    }
                }
            }
        }

        private fun animateIcon(fanBinding: ButtonFanBinding, biggerFirst: Boolean) {
            // Size and paddings are captured once. Both phases scale from these values, and the
            // final step restores them exactly.
            val iconSize = fanBinding.buttonView.iconSize
            val paddingStart = fanBinding.buttonView.paddingStart
            val paddingEnd = fanBinding.buttonView.paddingEnd
            val paddingTop = fanBinding.buttonView.paddingTop
            val paddingBottom = fanBinding.buttonView.paddingBottom

            fanBinding.buttonView.setPadding(paddingStart, paddingTop, paddingEnd, paddingBottom)

            // With biggerFirst the icon grows to 130% and returns; otherwise it shrinks to 70% and
            // returns.
            val scale = if (biggerFirst) 1.3f else 0.7f
            ValueAnimator.ofFloat(1f, scale).apply {
                interpolator = AccelerateInterpolator()
                addUpdateListener {
                    fanBinding.buttonView.iconSize = ((it.animatedValue as Float) * iconSize).toInt()
                    // `as` binds tighter than `/`, so this divides paddingStart by the current
                    // scale, and start padding falls as the icon grows. With paddingStart 20 at
                    // scale 1.3, 20/1.3 = 15.38 truncates to 15.
                    var padding = (paddingStart / it.animatedValue as Float).toInt()
                    if (!biggerFirst) {
                        // When shrinking, the raised padding is averaged with the original to damp
                        // it. At 0.7 with paddingStart 20, 20/0.7 gives 28, and (28 + 20)/2 = 24.
                        padding = ((padding + paddingStart) / 2f).toInt()
                    }
                    fanBinding.buttonView.setPadding(padding, paddingTop, paddingEnd, paddingBottom)
                }
                doOnEnd {
                    // The second phase starts only after the first ends. It runs from the scale
                    // back to 1 on a decelerating curve for another 200 ms.
                    ValueAnimator.ofFloat(scale, 1f).apply {
                        interpolator = DecelerateInterpolator()
                        addUpdateListener {
                            fanBinding.buttonView.iconSize = ((it.animatedValue as Float) * iconSize).toInt()
                            var padding = (paddingStart / it.animatedValue as Float).toInt()
                            if (!biggerFirst) {
                                padding = ((paddingStart + padding) / 2f).toInt()
                            }
                            fanBinding.buttonView.setPadding(padding, paddingTop, paddingEnd, paddingBottom)
                        }
                        doOnEnd {
                            // Truncation during frames can leave size or padding a pixel off, so
                            // the captured values are set back exactly.
                            fanBinding.buttonView.iconSize = iconSize
                            fanBinding.buttonView.setPadding(paddingStart, paddingTop, paddingEnd, paddingBottom)
                        }
                        duration = 200L
                    }.start()
                }
                duration = 200L
            }.start()
        }

        private fun addFan(fragment: NavFragment, objectId: Int, objectType: BggObjectType, callback: (fanId: Int) -> Unit) {
            // The whole request runs on IO, so the callback receives the new fan id off the main
            // thread.
            fragment.lifecycleScope.launch(Dispatchers.IO) {
                val urlString = "https://api.geekdo.com/api/fans"
                val requestBody = JSONObject().apply {
                    put("objecttype", objectType.name)
                    put("objectid", objectId)
                }
                val headers = mapOf("origin" to "https://www.bellefen.com")
                Utility.doHttpRequest(urlString,
                    method = "POST",
                    contentType = "application/json",
                    postData = requestBody.toString(),
                    requestHeaders = headers,
                    acceptType = "application/json, text/plain, */*",
                    authorize = true,
                    callback = onResult@{ statusCode: Int, responseHeaders: Map<String, List<String>>, responseBody: String?, error: String? ->
                        if (error == null && responseBody != null) {
                            try {
                                // Only a parsable body with a fanid value reaches the callback.
                                // The labelled return skips the toast below.
                                JSONObject(responseBody).intOpt("fanid")?.let { fanId ->
                                    callback(fanId)
                                    return@onResult
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        // This is reached on a transport error, an empty body, a parse exception
                        // or a missing fanid. The callback is not called, so the model and button
                        // keep their old state.
                        launch(Dispatchers.Main) {
                            Toast.makeText(fragment.requireContext(), fragment.getString(R.string.alert_could_not_change_fan_status), Toast.LENGTH_SHORT).show()
                        }
                    }
                )
            }
        }

        private fun deleteFan(fragment: NavFragment, objectId: Int, objectType: BggObjectType, fanId: Int, callback: () -> Unit) {
            val urlString = "https://api.geekdo.com/api/fans/$fanId"
            fragment.lifecycleScope.launch(Dispatchers.IO) {
                Utility.doHttpRequest(
                    urlString,
                    method = "DELETE",
                    contentType = "application/json; utf-8",
                    acceptType = "application/json, text/plain, */*",
                    authorize = true,
                    callback = { statusCode: Int, responseHeaders: Map<String, List<String>>, responseBody: String?, error: String? ->
                        if (error == null && responseBody != null) {
                            // Success here means only no error and a non-null body; the status
                            // code is not checked.
                            callback()
                        } else {
                            // On failure the callback is skipped, so the fan state stays unchanged
                            // and only a toast is shown.
                            launch(Dispatchers.Main) {
                                Toast.makeText(fragment.requireContext(), fragment.getString(R.string.alert_could_not_change_fan_status), Toast.LENGTH_SHORT).show()
                            }
                        }
                    }
                )
            }
        }

        private fun getFans(coroutineScope: CoroutineScope, objectId: Int, objectType: BggObjectType, callback: (fanId: Int?, fanCount: Int) -> Unit) {
            val userId = AppUser.shared.userId
            // The userid parameter is appended only when a user id is known. Otherwise the query
            // names just the object.
            val users = if (userId != null) {
                "&userid=$userId"
            } else ""
            val detailUrlString = "https://api.geekdo.com/api/fans?nosession=1&objectid=$objectId&objecttype=${objectType.name}$users"
            coroutineScope.launch(Dispatchers.IO) {
                when (val result = loadJson(detailUrlString)) {
                    is JsonResult.Success -> {
                        // fanid may be absent and yield null. numfans falls back to 0 through
                        // optInt.
                        val fanId = result.data.intOpt("fanid")
                        val fanCount = result.data.optInt("numfans")
                        // This runs on the IO dispatcher, which is why every caller posts to the
                        // LiveData.
                        callback(fanId, fanCount)
                    }
                    is JsonResult.Error -> {
                        // Failures are only logged. The callback never runs, so callers keep their
                        // previous fan state.
                        Log.d("FanHelper", "Could not load fans data")
                    }
                }
            }
        }
    }
}
