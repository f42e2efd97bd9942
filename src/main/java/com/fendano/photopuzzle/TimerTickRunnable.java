/*
 * Adds one to Main.seconds, then posts mainActivity.timerRunnable 1000 ms later, which loops once
 * per second while that field holds this runnable.
 */
package com.fendano.photopuzzle;

class TimerTickRunnable implements Runnable{
    final Main mainActivity;
    TimerTickRunnable(Main mainActivity){
    this.mainActivity = mainActivity;
    }
@Override
public void run() {
    mainActivity.seconds ++;
    mainActivity.handler.postDelayed(mainActivity.timerRunnable,1000);
}
}
