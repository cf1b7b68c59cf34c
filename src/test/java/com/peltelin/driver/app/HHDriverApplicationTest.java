/*
 * Boots the application under Robolectric and checks three things: HHDriverApplication is the
 * class that starts, getInstance returns that same object, and SystemStateUtils can answer
 * foreground and activity-visibility questions through it.
 */
package com.peltelin.driver.app;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.peltelin.driver.util.SystemStateUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HHDriverApplicationTest {

    @Test
    public void startsFromTheManifestAndAnswersSystemState() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof HHDriverApplication);
        assertSame(app, HHDriverApplication.getInstance());
        // SystemStateUtils reads the running processes through the started application.
        assertTrue(SystemStateUtils.isAppInForeground());
        // An activity class name that does not exist reports not visible rather than throwing.
        assertFalse(SystemStateUtils.isActivityVisible("com.peltelin.driver.NoSuchActivity"));
    }
}
