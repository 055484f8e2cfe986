/*
 * Android activity for a Qt app that logs its creation and destruction, passes both to QtActivity,
 * and sets a process environment variable after QtActivity's setup in onCreate.
 */
package com.melnonor.cameconnectapp;

import android.os.Bundle;
import android.system.ErrnoException;
import android.system.Os;
import android.util.Log;

import org.qtproject.qt5.android.bindings.QtActivity;

public class AutomationActivity extends QtActivity {

    private static final String TAG = "--------------> AutomationActivity";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Log.d(TAG, "onCreate");

        super.onCreate(savedInstanceState);

        // Ask Qt to turn off predictive text on the soft keyboard.
        try {
            // Passing true as the overwrite flag replaces any value already set.
            Os.setenv("QT_ANDROID_ENABLE_WORKAROUND_TO_DISABLE_PREDICTIVE_TEXT", "1", true);
        } catch (ErrnoException e) {
            // A failure is only printed, and the activity keeps running.
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        Log.d(TAG, "onDestroy");
        super.onDestroy();
    }
}
