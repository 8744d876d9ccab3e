// Stand-in for mobile-ffmpeg over JAVE's ffmpeg: only the members that this project calls.
package com.arthenica.mobileffmpeg;

public class Statistics {
    private final int time;

    Statistics(int time) {
        this.time = time;
    }

    /** How far ffmpeg has got, in milliseconds. */
    public int getTime() {
        return time;
    }
}
