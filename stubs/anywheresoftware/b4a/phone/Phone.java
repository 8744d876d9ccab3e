// Stand-in for the B4A runtime: only the members that this project's modules call.
package anywheresoftware.b4a.phone;

import android.content.Intent;
import android.os.Build;

import anywheresoftware.b4a.BA;

public class Phone {
    public int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    public void SendBroadcastIntent(Intent intent) {
        BA.applicationContext.sendBroadcast(intent);
    }

    public static class PhoneWakeState {
        /** Nothing here takes the lock. */
        public void ReleasePartialLock() {
        }
    }
}
