/*
 * Drives main and the conversion service under Robolectric, using JAVE's bundled ffmpeg to make
 * real two-second WMA inputs in a temporary folder and to probe the MP3s written to the app's
 * files dir. The conversion tests go through RunMain.convert, which clicks Convert, starts the
 * requested service and pumps the main looper until main shows its finished text. The service test
 * registers Wait Fors on the service's processBA, so its lifecycle events land in a list instead
 * of in its subs. The back-press and path tests call main and the static path subs directly.
 */
package com.sysaro.convert.wma.to.mp3.music.converter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import ws.schild.jave.MultimediaObject;
import ws.schild.jave.info.MultimediaInfo;
import ws.schild.jave.process.ProcessWrapper;
import ws.schild.jave.process.ffmpeg.DefaultFFMPEGLocator;

@RunWith(RobolectricTestRunner.class)
public class ConverterTest {
    @Rule
    public TemporaryFolder inputs = new TemporaryFolder();

    @Test
    public void startShowsTheScreen() {
        // setup runs onCreate through resume, so the views exist and are attached.
        main activity = Robolectric.buildActivity(main.class).setup().get();
        assertEquals("44100", activity._edt_rate.getText().toString());
        assertEquals("128k", activity._edt_bitrate.getText().toString());
        assertEquals("Convert", activity._btn_convert.getText().toString());
        assertTrue(activity._lbl_dangchuyen.isShown() && activity._progressbar1.isShown() && activity._edt_files.isShown());
    }

    @Test
    public void convertMakesAnMp3OfEachReadableInputAndAddsItToTheGallery() throws Exception {
        main activity = Robolectric.buildActivity(main.class).setup().get();
        File internal = activity.getFilesDir();
        // A text file named a.mp3 must end up replaced by a real two-second MP3, checked below.
        Files.writeString(new File(internal, "a.mp3").toPath(), "older output");
        File notAudio = inputs.newFile("notes.wma");
        // Text saved as .wma can't be decoded, so no notes.mp3 may appear.
        Files.writeString(notAudio.toPath(), "not audio");
        // Five lines, one of them empty; main drops the empty one, leaving four entries, which is
        // why b.wma shows as 2/4.
        activity._edt_files.setText(wma("a.wma") + "\n" + wma("b.wma") + "\n/no/such/file.wma\n\n" + notAudio);
        activity._edt_rate.setText("22050");
        activity._edt_bitrate.setText("64k");
        ArrayList<String> shown = new ArrayList<>();
        RunMain.convert(activity, shown::add);

        assertTrue(shown.toString(), shown.contains("Current: 2/4\nConverting file:b.wma"));
        assertTrue(activity._progressbar1.getProgress() > 0);
        for (String name : new String[]{"a.mp3", "b.mp3"}) {
            MultimediaInfo mp3 = new MultimediaObject(new File(internal, name)).getInfo();
            assertEquals("mp3", mp3.getFormat());
            assertEquals(22050, mp3.getAudio().getSamplingRate());
            // Duration is in milliseconds: 2000 from the two-second sine, with 150 ms tolerance.
            assertEquals(2000, mp3.getDuration(), 150);
            // The scanned path is the files dir, a slash and the name, as File.Combine builds it.
            assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(internal + "/" + name));
        }
        assertFalse(new File(internal, "notes.mp3").exists());
        assertFalse(ShadowMediaScannerConnection.getSavedPaths().contains(internal + "/notes.mp3"));

        // libmp3lame has no 12345 Hz rate, so FFmpeg exits with an error.
        activity._edt_files.setText(wma("c.wma").getPath());
        // Rate is checked here, so the earlier 64k bitrate still applies.
        activity._edt_rate.setText("12345");
        RunMain.convert(activity, s -> { });
        assertFalse(ShadowMediaScannerConnection.getSavedPaths().contains(internal + "/c.mp3"));
    }

    @Test
    public void anEmptyListFinishesToo() throws Exception {
        // With no entries, main must still reach its finished text, or RunMain.convert fails after
        // 120 seconds.
        RunMain.convert(Robolectric.buildActivity(main.class).setup().get(), s -> { });
    }

    @Test
    public void aBroadcastStartsTheServiceWhichHandsServiceStartTheReceivedIntent() {
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent("com.example.WAKE").setClass(app, gackgroundchuyenmagam.gackgroundchuyenmagam_BR.class));
        // Idling delivers the broadcast, letting the receiver start the service.
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(gackgroundchuyenmagam.class.getName(), started.getComponent().getClassName());
        ServiceController<gackgroundchuyenmagam> service = Robolectric.buildService(gackgroundchuyenmagam.class, started).create();
        ArrayList<Object> raised = new ArrayList<>();
        // The waits must exist before startCommand; raiseEvent2 hands a matching event to the
        // first waiting ResumableSub and removes that wait, so each name is caught once.
        for (String event : new String[]{"service_start", "service_timeout", "service_destroy"})
            Common.WaitFor(event, gackgroundchuyenmagam.processBA, new BA.ResumableSub() {
                public void resume(BA ba, Object[] params) {
                    // Events with no params record their own name, so service_destroy shows up as
                    // a string.
                    raised.add(params.length == 0 ? event : params[0]);
                }
            }, null);
        service.startCommand(0, 1);
        // Expected to raise service_timeout with a Map whose StartId is 7.
        service.get().onTimeout(7);
        assertNull(service.get().onBind(started));
        service.destroy();
        // The action is the broadcast's, so service_start got the intent that reached the
        // receiver.
        assertEquals("com.example.WAKE", ((IntentWrapper) raised.get(0)).getObject().getAction());
        assertEquals(7, ((Map) raised.get(1)).Get("StartId"));
        assertEquals("service_destroy", raised.get(2));
    }

    @Test
    public void backTwiceCloseTogetherExitsButOnceDoesNot() {
        main activity = Robolectric.buildActivity(main.class).setup().get();
        back(activity);
        assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast());
        // Three seconds of looper time let anything posted by the single press run; the process
        // must survive it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(ShadowProcess.wasKilled(android.os.Process.myPid()) || activity.isFinishing());
        back(activity);
        back(activity);
        // Two presses within 200 ms of looper time must kill the process and finish the activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()) && activity.isFinishing());
    }

    @Test
    public void pathRules() throws Exception {
        // The base name drops the directory and only the last extension: "a.b.wma" gives "a.b".
        assertEquals("a.b", gackgroundchuyenmagam._getbasename("/x/a.b.wma"));
        assertEquals("song.wma", gackgroundchuyenmagam._getfilename("/x/song.wma"));
        assertEquals("song.wma", gackgroundchuyenmagam._getfilename("song.wma"));
        // A path ending in a slash has an empty file name.
        assertEquals("", gackgroundchuyenmagam._getfilename("/x/"));
        assertEquals("/x/y", gackgroundchuyenmagam._getpath("/x/y/song.wma"));
        // A trailing slash is dropped first, so "/x/y/" gives "/x", not "/x/y".
        assertEquals("/x", gackgroundchuyenmagam._getpath("/x/y/"));
        // The root stays "/" rather than becoming empty.
        assertEquals("/", gackgroundchuyenmagam._getpath("/song.wma"));
        assertEquals("/", gackgroundchuyenmagam._getpath("/"));
        try {
            // A name without a dot throws rather than returning the whole name.
            gackgroundchuyenmagam._getbasename("/x/noextension");
            fail();
        } catch (StringIndexOutOfBoundsException expected) {
        }
    }

    private static void back(main activity) {
        // Only ACTION_DOWN is sent, which reaches main's onKeyDown.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    /** A two-second WMA made by JAVE's ffmpeg. */
    private File wma(String name) throws Exception {
        File wma = new File(inputs.getRoot(), name);
        try (ProcessWrapper ffmpeg = new DefaultFFMPEGLocator().createExecutor()) {
            // lavfi's sine source makes two seconds of tone; the .wma name and wmav2 codec give a
            // decodable WMA input.
            for (String argument : new String[]{"-f", "lavfi", "-i", "sine=duration=2", "-acodec", "wmav2", wma.getPath()})
                ffmpeg.addArgument(argument);
            ffmpeg.execute();
            // ffmpeg's log output is read to its end before the exit code is checked.
            ffmpeg.getErrorStream().readAllBytes();
            assertEquals(0, ffmpeg.getProcessExitCode());
        }
        return wma;
    }
}
