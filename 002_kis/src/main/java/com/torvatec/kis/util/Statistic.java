/*
 * Thread-safe accumulator of durations for one named measurement, keeping a count, a sum and a sum
 * of squares from which the mean and sample standard deviation are computed; StatisticFactory
 * creates and shares one instance per name.
 */
package com.torvatec.kis.util;

public final class Statistic {

    private String mName;
    private int mMeasureCount;
    private double mTimeDurationHist;
    private double mTimeDurationVar;

    Statistic(String pName) {
        mName = pName;
    }

    public String getName() {
        return mName;
    }

    public synchronized void reset() {
        mMeasureCount = 0;
        mTimeDurationHist = 0.0;
        mTimeDurationVar = 0.0;
    }

    public void measureDuration(long pStart, long pStop) {
        long duration = pStop - pStart;
        // A stop before the start is dropped without being counted; squaring happens outside the
        // lock, so only the three updates are guarded.
        if (duration < 0) {
            return;
        }

        double durationHist = duration;
        double durationVar = durationHist * durationHist;

        synchronized (this) {
            mMeasureCount++;
            mTimeDurationHist += durationHist;
            mTimeDurationVar += durationVar;
        }
    }

    public synchronized int getMeasureCount() {
        return mMeasureCount;
    }

    public synchronized double getMean() {
        double mean = 0.0;
        if (mMeasureCount > 0) {
            mean = mTimeDurationHist / mMeasureCount;
        }
        return mean;
    }

    public synchronized double getDeviation() {
        double deviation = 0.0;
        double mean = getMean();
        if (mMeasureCount > 1) {
            // Takes the sum of squares minus n times the squared mean, over n-1: durations 2 and 4
            // give (20 - 2*9)/1 = 2, so the deviation is about 1.414.
            deviation = Math.sqrt((mTimeDurationVar - mMeasureCount * mean * mean) / (mMeasureCount - 1));
        }
        return deviation;
    }
}
