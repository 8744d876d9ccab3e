// Stand-in for the B4A runtime: only the members that this project's modules call.
package anywheresoftware.b4a.objects;

import android.os.Handler;
import android.os.Looper;

import anywheresoftware.b4a.BA;

/** Raises eventName_tick every interval while enabled. */
public class Timer implements Runnable {
    private BA ba;
    private String event;
    private long interval;
    private Handler handler;

    public void Initialize(BA ba, String eventName, long interval) {
        this.ba = ba;
        this.event = eventName + "_tick";
        this.interval = interval;
        handler = new Handler(Looper.getMainLooper());
    }

    public void setEnabled(boolean enabled) {
        handler.removeCallbacks(this);
        if (enabled)
            handler.postDelayed(this, interval);
    }

    @Override
    public void run() {
        handler.postDelayed(this, interval);
        ba.raiseEvent(this, event);
    }
}
