package com.bellefen.app.util

import android.animation.Animator
import android.animation.ValueAnimator
import android.util.Log
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.bellefen.app.data.LoadedData
import org.json.JSONObject
import kotlin.math.abs

/**
 * Singular and plural forms map to the same type. Any unrecognised string becomes thing.
 */
fun stringToBggObjectType(string: String): BggObjectType {
    return when (string) {
        "person", "people" -> BggObjectType.person
        "company", "companies" -> BggObjectType.company
        "region", "regions" -> BggObjectType.region
        "user", "users" -> BggObjectType.user
        "guild", "guilds" -> BggObjectType.guild
        "family", "families" -> BggObjectType.family
        "property", "properties" -> BggObjectType.property
        else -> BggObjectType.thing
    }
}

fun <T : LoadedData> LiveData<T>.observeUntilLoaded(lifecycleOwner: LifecycleOwner, observer: Observer<T>) {
    // If the data is already loaded, the observer is never called, not even once.
    if (value?.dataLoaded == true) return
    this.observe(lifecycleOwner, object : Observer<T> {
        override fun onChanged(t: T) {
            // The observer removes itself on the first loaded value, but that value is still
            // delivered below.
            if (t.dataLoaded) {
                this@observeUntilLoaded.removeObserver(this)
            }
            observer.onChanged(t)
        }
    })
}

/**
 * Doubles are truncated, so 3.9 gives 3. Unparsable strings give null.
 */
fun JSONObject.intOpt(name: String): Int? {
    return if (this.has(name)) {
        when (val obj = this.get(name)) {
            is Int -> obj
            is Double -> obj.toInt()
            is String -> obj.toIntOrNull()
            else -> null
        }
    } else null
}

/**
 * Unlike floatOpt, a missing or unparsable value gives 0f rather than null.
 */
fun JSONObject.optFloat(name: String): Float {
    return if (this.has(name)) {
        when (val obj = this.get(name)) {
            is Double -> obj.toFloat()
            is Int -> obj.toFloat()
            is String -> obj.toFloatOrNull() ?: 0f
            else -> 0f
        }
    } else 0f
}

fun JSONObject.floatOpt(name: String): Float? {
    return if (this.has(name)) {
        when (val obj = this.get(name)) {
            is Double -> obj.toFloat()
            is Int -> obj.toFloat()
            is String -> obj.toFloatOrNull()
            else -> null
        }
    } else null
}

fun JSONObject.stringOpt(name: String): String? {
    return if (this.has(name)) {
        when (val obj = this.get(name)) {
            is String -> {
                // The literal text "null" is treated as absent.
                if (obj == "null") null else obj
            }
            is Int -> obj.toString()
            is Double -> obj.toString()
            else -> null
        }
    } else null
}

fun JSONObject.timestampStringOpt(name: String): String? {
    val s = this.stringOpt(name)
    // The all-zero timestamp is treated as no timestamp.
    return if (s == "0000-00-00 00:00:00") null else s
}

fun LinearLayout.animateVisibility(
    toVisible: Boolean,
    expectedHeight: Int,
    scrollViewToBottom: ScrollView? = null,
    headerToKeepVisible: View? = null,
    onEnd: (() -> Unit)? = null
) {
    val density = resources.displayMetrics.density
    // measuredHeight is in pixels, so dividing by density gives dp. A mismatch is only logged.
    if (!toVisible && abs(expectedHeight - (measuredHeight / density)) > 1) Log.d("AnimateVisibility", "Expected height $expectedHeight differs from layout height: ${measuredHeight / density}")

    val visible = (visibility == View.VISIBLE)
    val oldWidthParam: Int = layoutParams.width
    // The animation starts from the current pixel height, or 0 if the layout is hidden. It ends at
    // the expected dp in pixels, so 100 dp at density 2 gives 200 px.
    val anim = ValueAnimator.ofInt(
        if (!visible) 0 else measuredHeight,
        if (!toVisible) 0 else (expectedHeight * density).toInt()
    )
    val scrollYStart = scrollViewToBottom?.scrollY ?: 0
    if (!visible) {
        // Height is zeroed before the layout is shown so it does not flash at full size.
        updateLayoutParams { height = 0 }
        visibility = View.VISIBLE
    }
    anim.interpolator = AccelerateDecelerateInterpolator()
    anim.addUpdateListener { v ->
        updateLayoutParams { height = v.animatedValue as Int }
        if (toVisible) {
            // Stop scrolling once the header would scroll out of view
            if (headerToKeepVisible != null && headerToKeepVisible.top <= (scrollViewToBottom?.scrollY ?: 0) + 30) return@addUpdateListener
            // The scroll grows with the height so the expanding layout stays in view.
            scrollViewToBottom?.scrollY = scrollYStart + (v.animatedValue as Int)
        }
    }
    anim.addListener(object: Animator.AnimatorListener{
        override fun onAnimationRepeat(animator: Animator) {}
        override fun onAnimationEnd(animator: Animator) {
            if (!toVisible) {
                visibility = View.GONE
            } else {
                // Height goes back to wrap_content so later content changes can resize the layout.
                layoutParams = LinearLayout.LayoutParams(oldWidthParam, LinearLayout.LayoutParams.WRAP_CONTENT)
            }
            onEnd?.invoke()
        }
        override fun onAnimationCancel(animator: Animator) {}
        override fun onAnimationStart(animator: Animator) {}
    })
    anim.duration = 300
    anim.start()
}
