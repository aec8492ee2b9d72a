package com.telnelix.watchdog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Stands in for the Unity game that loads the plug-in: Robolectric plays the Android device.
 */
@RunWith(RobolectricTestRunner.class)
public class UnityGameExample
{
    @Test
    public void Play() throws Exception
    {
        IAnrListener listener = exceptionText -> System.out.println("Game received: " + exceptionText);

        TelnelixWatchDog watchDog = new TelnelixWatchDog(1000, listener);
        watchDog.Start();
        System.out.println("Timeout interval: " + watchDog.GetTimeoutInterval() + " ms");

        // A long frame: the main thread stalls past the timeout.
        Thread.sleep(2500);
    }
}
