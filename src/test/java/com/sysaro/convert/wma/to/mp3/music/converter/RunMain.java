package com.sysaro.convert.wma.to.mp3.music.converter;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.io.File;
import java.util.function.Consumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app in Robolectric and converts the files given as -Dfiles=/abs/a.wma,/abs/b.wma
 * (with -Drate and -Dbitrate optional); see the README.
 */
@RunWith(RobolectricTestRunner.class)
public class RunMain {
    @Test
    public void run() throws Exception {
        main activity = Robolectric.buildActivity(main.class).setup().get();
        activity._edt_files.setText(System.getProperty("files", "").replace(',', '\n'));
        activity._edt_rate.setText(System.getProperty("rate", activity._edt_rate.getText().toString()));
        activity._edt_bitrate.setText(System.getProperty("bitrate", activity._edt_bitrate.getText().toString()));
        convert(activity, System.out::println);
        for (File mp3 : activity.getFilesDir().listFiles())
            System.out.println(mp3 + ": " + mp3.length() + " bytes");
    }

    /**
     * Clicks Convert, starts the service that main asked for and runs until main shows that it
     * has finished, handing each new label text and progress value to shown.
     */
    static void convert(main activity, Consumer<String> shown) throws InterruptedException {
        activity._btn_convert.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        if (started != null)
            Robolectric.buildService(gackgroundchuyenmagam.class, started).create().startCommand(0, 1);
        String label = "", progress = "0%";
        for (long end = System.currentTimeMillis() + 120000; !label.equals("Conversion finished"); Thread.sleep(5)) {
            if (System.currentTimeMillis() > end)
                throw new AssertionError("main did not finish; it shows " + label);
            shadowOf(Looper.getMainLooper()).idle();
            if (!label.equals(activity._lbl_dangchuyen.getText().toString()))
                shown.accept(label = activity._lbl_dangchuyen.getText().toString());
            if (!progress.equals(activity._progressbar1.getProgress() + "%"))
                shown.accept(progress = activity._progressbar1.getProgress() + "%");
        }
    }
}
