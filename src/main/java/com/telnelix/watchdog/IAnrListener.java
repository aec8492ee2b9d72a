package com.telnelix.watchdog;

/**
 * Receives the text of each ANR report; the Unity game implements it and hands it to TelnelixWatchDog.
 */
public interface IAnrListener
{
    void AnrResponding(String exceptionText);
}
