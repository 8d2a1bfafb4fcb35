/*
 * Keeps a weak set of live activities plus two separate notions of the current one. The first is a
 * weak reference, read through currentActivity and set by onActivityCreated, onActivityDestroyed
 * and setCurrentActivity. The second is a BehaviorSubject of Maybe, which only setCurrentActivity
 * and clearIfCurrent change.
 */
package com.lanbevan.core.activity

import android.app.Activity
import app.resources3.Maybe
import app.resources3.Options
import io.reactivex.subjects.BehaviorSubject
import java.lang.ref.WeakReference
import java.util.WeakHashMap

class ActivityTracker {

    private var currentActivityRef: WeakReference<Activity>? = null
    /**
     * Used as a weak set: values are always null, and keys vanish once an activity is garbage
     * collected. Every access locks on the map itself.
     */
    private val activities = WeakHashMap<Activity, Any?>()

    /**
     * Хранит текущую активность в виде Optional.
     */
    private val activitySubject = BehaviorSubject.createDefault<Maybe<Activity>>(Options.fromNullable<Activity>(null))

    val currentActivity: Activity?
        get() = currentActivityRef?.get()

    fun onActivityCreated(activity: Activity) {
        synchronized(activities) {
            activities[activity] = null
        }
        if (currentActivityRef?.get() != activity) {
            currentActivityRef = WeakReference(activity)
        }
    }

    fun onActivityDestroyed(activity: Activity) {
        synchronized(activities) {
            activities.remove(activity)
        }
        // Only a matching activity clears the reference, so destroying an older activity keeps a
        // newer current one in place.
        if (currentActivityRef?.get() == activity) {
            currentActivityRef = null
        }
    }

    val activitiesList: List<Activity>
        get() = synchronized(activities) {
            activities.keys.toList()
        }

    fun clearIfCurrent(activity: Activity) {
        if (activitySubject.value?.getOrNull() == activity) {
            activitySubject.onNext(Options.fromNullable<Activity>(null))
        }
    }

    fun setCurrentActivity(activity: Activity) {
        if (currentActivityRef?.get() != activity) {
            currentActivityRef = WeakReference(activity)
        }
        activitySubject.onNext(Options.fromNullable(activity))
    }
}
