// Stand-in for mobile-ffmpeg over JAVE's ffmpeg: only the members that this project calls.
package com.arthenica.mobileffmpeg;

public class Config {
    static StatisticsCallback statisticsCallback;

    public static void enableStatisticsCallback(StatisticsCallback callback) {
        statisticsCallback = callback;
    }
}
