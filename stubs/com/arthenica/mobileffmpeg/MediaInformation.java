// Stand-in for mobile-ffmpeg over JAVE's ffmpeg: only the members that this project calls.
package com.arthenica.mobileffmpeg;

public class MediaInformation {
    private final Long duration;

    MediaInformation(Long duration) {
        this.duration = duration;
    }

    /** In milliseconds. */
    public Long getDuration() {
        return duration;
    }
}
