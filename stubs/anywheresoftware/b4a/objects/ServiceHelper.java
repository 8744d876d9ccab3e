// Stand-in for the B4A runtime: only the members that this project's modules call.
package anywheresoftware.b4a.objects;

import android.app.Service;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;

import java.util.ArrayList;
import java.util.HashMap;

public class ServiceHelper {
    public ServiceHelper(Service service) {
    }

    public static void init() {
    }

    /** Starts services and runs the calls that wait for a service's start. */
    public static class StarterHelper {
        private static final HashMap<Class<?>, ArrayList<Runnable>> waitingForStart = new HashMap<>();

        public static void callAfterStart(Class<?> service, Runnable call) {
            waitingForStart.computeIfAbsent(service, k -> new ArrayList<>()).add(call);
        }

        public static void startServiceFromReceiver(Context context, Intent intent, boolean foreground, Class<?> ba) {
            context.startService(intent);
        }

        /** There is no starter service to wait for. */
        public static boolean startFromServiceCreate(BA ba, boolean b) {
            return true;
        }

        /** Runs the start, then the calls waiting for this service. */
        public static boolean onStartCommand(BA ba, Runnable start) {
            start.run();
            ArrayList<Runnable> calls = waitingForStart.remove(ba.service.getClass());
            if (calls != null)
                for (Runnable call : calls)
                    call.run();
            return true;
        }

        /** There is no layout to wait for. */
        public static void addWaitForLayout(Runnable r) {
            r.run();
        }

        public static void removeWaitForLayout() {
        }

        /** The intent that reached the receiver, where it carried one, else the service's own. */
        public static IntentWrapper handleStartIntent(Intent intent, ServiceHelper service, BA ba) {
            IntentWrapper wrapper = new IntentWrapper();
            Intent inner = intent == null ? null : (Intent) intent.getParcelableExtra("b4a_internal_intent");
            wrapper.setObject(inner != null ? inner : intent);
            return wrapper;
        }
    }
}
