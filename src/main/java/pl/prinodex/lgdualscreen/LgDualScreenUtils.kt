/*
 * Holds process-wide state for the dual screen support: the Application context given to setup, a
 * dual screen mode flag that only setDualScreenMode changes, and two listener lists. setup must
 * run first; it registers this object with DisplayManager, after which every display add, change
 * or removal notifies the second screen listeners, while setDualScreenMode notifies the mode
 * listeners. Queries work from an Activity, finding a switched-on display other than the
 * activity's own or launching an intent there or on the activity's own display. Each listener call
 * has its own try block, so one failing listener does not stop the rest.
 */
package pl.prinodex.lgdualscreen

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityOptions
import android.app.Application
import android.content.Context
import android.content.Intent
import android.hardware.display.DisplayManager
import android.os.Build
import android.util.Log
import android.view.Display

import androidx.annotation.RequiresApi

import java.util.Locale

object LgDualScreenUtils : DisplayManager.DisplayListener {

    private const val TAG = "LgDualScreenUtils"

    /**
     * Only the Application passed to setup is stored here; it is null until setup runs.
     */
    @SuppressLint("StaticFieldLeak")
    private var context: Context? = null
    private var dualScreenMode: Boolean = false
    private var dualScreenModeListenerList: ArrayList<LgDualScreenModeListener> = ArrayList<LgDualScreenModeListener>()
    private var secondScreenListenerList: ArrayList<LgSecondScreenListener> = ArrayList<LgSecondScreenListener>()

    /**
     * Compared against Build.MODEL upper-cased with the default locale; any other model makes
     * isSecondScreenEnabled return false.
     */
    private val supportedModelList = listOf("LM-V500", "LM-G850")

    private fun callDuallScreenModeListeners() {
        dualScreenModeListenerList?.forEach { dualScreenModeListener ->
            try {
                dualScreenModeListener.onDualScreenModeStateChanged(dualScreenMode)
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    private fun callSecondScreenListeners() {
        secondScreenListenerList?.forEach { secondScreenListener ->
            secondScreenListener?.let {
                try {
                    // The value sent counts every display regardless of its state or the model
                    // check, so it can differ from isSecondScreenEnabled; LgDualScreenBaseButton
                    // ignores it and queries again.
                    secondScreenListener.onSecondScreenStateChanged(getDisplaysCount() > 1)
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }
        }
    }

    private fun getDisplaysCount(): Int {
        return try {
            // Without setup the context is null and the cast throws, which the catch turns into a
            // count of 1, the same result as a null display array.
            val displayManager = context?.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
            displayManager.displays?.size ?: 1
        } catch (e: Exception) {
            e.printStackTrace()
            1
        }
    }

    private fun checkIfConextIsNull(): Boolean {
        if (context == null) {
            Log.w(TAG, "Context is null!!! Call setup method!!!")
            return true
        }
        return false
    }

    private fun isModelSupported(): Boolean {
        val supportedModel = supportedModelList.contains(Build.MODEL.uppercase(Locale.getDefault()))
        return supportedModel
    }

    fun isDualScreenModeEnabled(): Boolean {
        return dualScreenMode
    }

    // True when a display other than the activity's own is switched on
    fun isSecondScreenEnabled(contextActivity: Activity?): Boolean {
        if (isModelSupported()) {
            contextActivity?.let {
                try {
                    val windowManager = contextActivity.windowManager
                    val displayManager = contextActivity.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
                    val display: Display = windowManager.defaultDisplay
                    val displayId = display.displayId
                    // Example: displays 0 and 1 with the activity on 0 give true only if display 1
                    // reports STATE_ON; if it is off, or only display 0 exists, the loop finds
                    // nothing and the method returns false. Any exception also ends in false.
                    if (displayManager.displays.size > 1) {
                        displayManager.displays.forEach { display ->
                            if (display.displayId == displayId || display.state != Display.STATE_ON) return@forEach
                            else{
                                return true
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        return false
    }

    @RequiresApi(Build.VERSION_CODES.O)
    fun launchIntentOnSecondScreen(contextActivity: Activity, intent: Intent): Boolean {
        // Returns false at once when no target exists, including on models outside the list.
        if (!isSecondScreenEnabled(contextActivity)) return false
        val windowManager = contextActivity.windowManager
        val displayManager = contextActivity.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
        val display: Display = windowManager.defaultDisplay
        val displayId = display.displayId
        val options: ActivityOptions = ActivityOptions.makeBasic()
        if (displayManager.displays.size > 1) {
            displayManager.displays.forEach { display ->
                if (display.displayId == displayId || display.state != Display.STATE_ON) return@forEach
                else {
                    // The first switched-on display that is not the activity's own is chosen;
                    // setLaunchDisplayId needs API 26, hence the annotation.
                    options.setLaunchDisplayId(display.displayId)
                    val flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                    // Assigning replaces any flags the caller had set on the intent.
                    intent.flags = flags
                    contextActivity.startActivity(intent, options.toBundle())
                    return true
                }
            }
        }
        return false
    }

    @RequiresApi(Build.VERSION_CODES.O)
    fun launchIntentOnDefaultScreen(contextActivity: Activity, intent: Intent): Boolean {
        val windowManager = contextActivity.windowManager
        val displayManager = contextActivity.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
        val display: Display = windowManager.defaultDisplay
        val displayId = display.displayId
        val options: ActivityOptions = ActivityOptions.makeBasic()
        // Unlike the second screen launch, this has no model check and keeps the intent's flags;
        // it returns false if the activity's own display is not STATE_ON.
        if (displayManager.displays.isNotEmpty()) {
            displayManager.displays.forEach { display ->
                if (display.displayId != displayId || display.state != Display.STATE_ON) return@forEach
                else {
                    options.setLaunchDisplayId(display.displayId)
                    contextActivity.startActivity(intent, options.toBundle())
                    return true
                }
            }
        }
        return false
    }

    override fun onDisplayAdded(displayId: Int) {
        Log.d(TAG, "displayListener - onDisplayAdded")
        callSecondScreenListeners()
    }

    override fun onDisplayChanged(displayId: Int) {
        Log.d(TAG, "displayListener - onDisplayChanged")
        callSecondScreenListeners()
    }

    override fun onDisplayRemoved(displayId: Int) {
        Log.d(TAG, "displayListener - onDisplayRemoved")
        callSecondScreenListeners()
    }

    fun registerDualScreenModeListener(listener: LgDualScreenModeListener) {
        // A missing context only logs a warning; registration goes ahead anyway.
        checkIfConextIsNull()
        if (dualScreenModeListenerList == null) {
            dualScreenModeListenerList = ArrayList<LgDualScreenModeListener>()
        }
        // There is no duplicate check: a listener registered twice gets two callbacks per change,
        // and each unregister removes one entry.
        dualScreenModeListenerList.add(listener)
    }

    fun registerSecondScreenListener(listener: LgSecondScreenListener) {
        checkIfConextIsNull()
        if (secondScreenListenerList == null) {
            secondScreenListenerList = ArrayList<LgSecondScreenListener>()
        }
        secondScreenListenerList.add(listener)
    }

    fun unregisterDualScreenModeListener(listener: LgDualScreenModeListener) {
        dualScreenModeListenerList.remove(listener)
    }

    fun unregisterSecondScreenListener(listener: LgSecondScreenListener) {
        secondScreenListenerList.remove(listener)
    }

    /**
     * The flag is never derived from the displays; it keeps the last value set, and listeners are
     * told even when it did not change.
     */
    fun setDualScreenMode(value: Boolean) {
        dualScreenMode = value
        callDuallScreenModeListeners()
    }

    fun setup(context: Application) {
        try {
            this.context = context
            val displayManager = context.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
            // A null handler delivers the display callbacks on the looper of the thread that calls
            // setup.
            displayManager.registerDisplayListener(this, null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    init {
        // Runs once, on first access to the object.
        Log.d(TAG, "Device info - model: ${Build.MODEL}, device: ${Build.DEVICE}, manufacturer: ${Build.MANUFACTURER}, sdk: ${Build.VERSION.SDK_INT}")
    }
}
