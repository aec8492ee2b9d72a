/*
 * Watches for the app's main thread staying blocked longer than a timeout, turning each reported
 * ANR error's stack trace into text. Both constructors build the underlying watchdog and record
 * its timeout, and Start then limits reporting to the main thread and starts it. Each report goes
 * to the listener when one is set, otherwise to the log.
 */
package com.telnelix.watchdog;

import android.util.Log;

import com.github.anrwatchdog.ANRError;
import com.github.anrwatchdog.ANRWatchDog;

import java.io.PrintWriter;
import java.io.StringWriter;

public class TelnelixWatchDog
{
    /**
     * Timeout in milliseconds, used by the no-argument constructor and by the rebuild in Start.
     */
    private static final int DEFAULT_TIMEOUT = 5000;

    private ANRWatchDog anrWatchDog = null;
    private int timeout = 0;

    private IAnrListener anrListener = null;


    public TelnelixWatchDog()
    {
        this(DEFAULT_TIMEOUT,null);
    }

    public TelnelixWatchDog(int timeout, IAnrListener listener)
    {
        anrListener = listener;

        CreateWatchDog(timeout);
    }

    public void Start()
    {
        if(anrWatchDog == null)
        {
            // A watchdog rebuilt here drops any listener, so its reports go only to the log.
            anrListener = null;
            CreateWatchDog(DEFAULT_TIMEOUT);
        }

        anrWatchDog.setReportMainThreadOnly();
        anrWatchDog.start();
    }

    public int GetTimeoutInterval()
    {
        return this.timeout;
    }

    private void CreateWatchDog(int timeout)
    {
        this.timeout = timeout;

        anrWatchDog = new ANRWatchDog(timeout).setANRListener(new ANRWatchDog.ANRListener()
        {
            @Override
            public void onAppNotResponding(ANRError error)
            {
                StringWriter writer = new StringWriter();
                // The trace is captured as a string so one text value serves both the log and the
                // listener.
                error.printStackTrace(new PrintWriter(writer));

                String exceptionText = writer.toString();

                // Without a listener the ANR stack trace only goes to the log
                if(anrListener == null)
                {
                    Log.w("ANR", "App not responding: " + exceptionText);
                }
                else
                {
                    anrListener.AnrResponding(exceptionText);
                }
            }
        });
    }
}
