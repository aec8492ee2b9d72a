/*
 * Starts a watchdog in each test, then checks what reached the listener or the log. While the test
 * thread sleeps, the main looper is never idled, so it stays stalled. When the test idles the
 * looper between short sleeps, it counts as answering.
 */
package com.telnelix.watchdog;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

// Under the paused main looper, sleeping without idling it stalls the main thread.
@RunWith(RobolectricTestRunner.class)
public class TelnelixWatchDogTest
{
    @Test
    public void ReportsStallToListener() throws Exception
    {
        AtomicReference<String> report = new AtomicReference<>();
        new TelnelixWatchDog(300, report::set).Start();
        // The sleep is five times the 300 ms timeout, leaving margin for the stall to be reported.
        Thread.sleep(1500);
        assertTrue(report.get(), report.get().contains("Application Not Responding for at least 300 ms"));
    }

    @Test
    public void DefaultsLogStallAfterFiveSeconds() throws Exception
    {
        TelnelixWatchDog watchDog = new TelnelixWatchDog();
        assertEquals(5000, watchDog.GetTimeoutInterval());
        watchDog.Start();
        // Waits 2000 ms past the 5000 ms default before the log is read.
        Thread.sleep(7000);
        ShadowLog.LogItem item = ShadowLog.getLogsForTag("ANR").get(0);
        assertEquals(android.util.Log.WARN, item.type);
        assertTrue(item.msg.startsWith("App not responding: "));
    }

    @Test
    public void AnsweringMainThreadGetsNoReport() throws Exception
    {
        AtomicReference<String> report = new AtomicReference<>();
        new TelnelixWatchDog(300, report::set).Start();
        for(int i = 0; i < 75; i++)
        {
            // Each idle runs whatever the watchdog has posted to the main thread. About 20 ms
            // later the next idle runs, well inside 300 ms. Over 75 rounds this spans roughly the
            // stall test's 1500 ms.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertNull(report.get());
    }
}
