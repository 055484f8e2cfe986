/*
 * Robolectric tests for AutomationActivity's start and close. A shadow of Os replaces setenv and
 * records its call in static fields, so each test sets the failure flag before building the
 * activity.
 */
package com.melnonor.cameconnectapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.system.ErrnoException;
import android.system.Os;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = AutomationActivityTest.ShadowOs.class)
public class AutomationActivityTest {

    @Implements(Os.class)
    public static class ShadowOs {
        static String env;
        static boolean fail;

        @Implementation
        protected static void setenv(String name, String value, boolean overwrite) throws ErrnoException {
            if (fail) {
                // Throws instead of recording, so the activity's start path must cope with the
                // failure.
                throw new ErrnoException("setenv", 22);
            }
            // Records one call as "name=value,overwrite", which startThenClose compares against
            // the expected string.
            env = name + "=" + value + "," + overwrite;
        }
    }

    @Test
    public void startThenClose() {
        ShadowOs.fail = false;
        ActivityController<AutomationActivity> controller = Robolectric.buildActivity(AutomationActivity.class).setup();
        assertEquals("QT_ANDROID_ENABLE_WORKAROUND_TO_DISABLE_PREDICTIVE_TEXT=1,true", ShadowOs.env);
        // Clearing the flag first means the check after destroy shows that destroy set it, not an
        // earlier lifecycle step.
        ReflectionHelpers.setField(controller.get(), "mCalled", false);
        controller.destroy();
        assertTrue(ReflectionHelpers.getField(controller.get(), "mCalled"));
    }

    @Test
    public void startSurvivesSetenvFailure() {
        ShadowOs.fail = true;
        // The test has no assertion; it passes only if setup throws nothing.
        Robolectric.buildActivity(AutomationActivity.class).setup();
    }
}
