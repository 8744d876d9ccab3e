// Stand-in for mobile-ffmpeg over JAVE's ffmpeg: only the members that this project calls.
package com.arthenica.mobileffmpeg;

import java.io.File;

import ws.schild.jave.EncoderException;
import ws.schild.jave.MultimediaObject;

public class FFprobe {
    /** Null when the file can't be read as media. */
    public static MediaInformation getMediaInformation(String path) {
        try {
            return new MediaInformation(new MultimediaObject(new File(path)).getInfo().getDuration());
        } catch (EncoderException e) {
            return null;
        }
    }
}
