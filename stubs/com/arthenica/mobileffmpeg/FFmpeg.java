// Stand-in for mobile-ffmpeg over JAVE's ffmpeg: only the members that this project calls.
package com.arthenica.mobileffmpeg;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import ws.schild.jave.process.ProcessWrapper;
import ws.schild.jave.process.ffmpeg.DefaultFFMPEGLocator;

public class FFmpeg {
    private static final Pattern TIME = Pattern.compile("time=(\\d+):(\\d+):(\\d+(?:\\.\\d+)?)");

    /**
     * Runs ffmpeg with these arguments and returns its exit code; the time of each progress line
     * reaches the statistics callback.
     */
    public static int execute(String[] arguments) {
        try (ProcessWrapper ffmpeg = new DefaultFFMPEGLocator().createExecutor()) {
            for (String argument : arguments)
                ffmpeg.addArgument(argument);
            ffmpeg.execute();
            // Progress lines end with a carriage return.
            Reader errors = new InputStreamReader(ffmpeg.getErrorStream());
            StringBuilder line = new StringBuilder();
            for (int c = errors.read(); c != -1; c = errors.read()) {
                if (c != '\r' && c != '\n') {
                    line.append((char) c);
                    continue;
                }
                Matcher time = TIME.matcher(line);
                if (time.find() && Config.statisticsCallback != null)
                    Config.statisticsCallback.apply(new Statistics((int) Math.round(1000 * (3600 * Integer.parseInt(time.group(1))
                            + 60 * Integer.parseInt(time.group(2)) + Double.parseDouble(time.group(3))))));
                line.setLength(0);
            }
            return ffmpeg.getProcessExitCode();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
