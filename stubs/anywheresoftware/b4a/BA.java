// Stand-in for the B4A runtime: only the members that this project's modules call.
package anywheresoftware.b4a;

import android.app.Service;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.Callable;

/**
 * A module's or class instance's link to its context and subs: events are raised by sub name, and
 * a Wait For registered here takes its event first.
 */
public class BA {
    public static Context applicationContext;
    public static final ThreadLocal<Object> senderHolder = new ThreadLocal<Object>();
    public final Context context;
    private final Object eventsTarget;
    public HashMap<String, Method> htSubs;
    public Service service;
    private boolean paused;
    /** Each entry: the event, the waiting ResumableSub and the sender it waits for (null: any). */
    public final ArrayList<Object[]> waitFors = new ArrayList<Object[]>();

    /** A module: its subs are static. */
    public BA(Context context, Object eventsTarget, BA parent, String packageName, String className) {
        this.context = context;
        this.eventsTarget = eventsTarget;
        applicationContext = context.getApplicationContext();
    }

    /** A class instance: its subs run on eventsTarget, in the parent's context. */
    public BA(BA parent, Object eventsTarget, HashMap<String, Method> htSubs, String className) {
        this.context = parent.context;
        this.eventsTarget = eventsTarget;
        this.htSubs = htSubs;
    }

    /** Maps each method "_name" of cls to "name". */
    public void loadHtSubs(Class<?> cls) {
        htSubs = new HashMap<String, Method>();
        for (Method m : cls.getDeclaredMethods())
            if (m.getName().startsWith("_"))
                htSubs.put(m.getName().substring(1).toLowerCase(), m);
    }

    public static boolean isShellModeRuntimeCheck(BA ba) {
        return false;
    }

    /** No module here has hooks. */
    public void runHook(String name, Object target, Object[] args) {
    }

    public void setActivityPaused(boolean value) {
        paused = value;
    }

    public Object raiseEvent(Object sender, String event, Object... params) {
        return raiseEvent2(sender, false, event, false, params);
    }

    public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissing, Object... params) {
        if (paused && !allowDuringPause)
            return null;
        event = event.toLowerCase();
        for (Object[] w : waitFors)
            if (w[0].equals(event) && (w[2] == null || w[2] == sender)) {
                waitFors.remove(w);
                resumeSub((ResumableSub) w[1], this, params);
                return null;
            }
        try {
            if (eventsTarget instanceof SubDelegator) {
                Object result = ((SubDelegator) eventsTarget).callSub(event, sender, params);
                if (result != SubDelegator.SubNotFound)
                    return result;
            }
            Method sub = htSubs.get(event);
            if (sub == null) {
                if (throwErrorIfMissing)
                    throw new RuntimeException("Sub " + event + " was not found.");
                return null;
            }
            senderHolder.set(sender);
            return sub.invoke(eventsTarget, params);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e.getCause());
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseEventFromDifferentThread(final Object sender, Object container, int taskId, final String event, final boolean throwErrorIfMissing, final Object[] params) {
        post(() -> raiseEvent2(sender, false, event, throwErrorIfMissing, params), 0);
    }

    /** Runs callable on a new thread, then raises event on ba with its result, or errorResult if it throws. */
    public static void runAsync(final BA ba, final Object sender, final String event, final Object[] errorResult, final Callable<Object[]> callable) {
        new Thread(() -> {
            Object[] result = errorResult;
            try {
                result = callable.call();
            } catch (Exception e) {
                Log.e("B4A", event, e);
            }
            ba.raiseEventFromDifferentThread(sender, null, 0, event, false, result);
        }).start();
    }

    /** Runs r on the main thread after delayMs. */
    public static void post(Runnable r, long delayMs) {
        new Handler(Looper.getMainLooper()).postDelayed(r, delayMs);
    }

    public static void resumeSub(ResumableSub rs, BA ba, Object[] result) {
        try {
            rs.resume(ba, result);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void LogInfo(String message) {
        Log.i("B4A", message);
    }

    public static String ObjectToString(Object o) {
        return String.valueOf(o);
    }

    public static String NumberToString(int value) {
        return String.valueOf(value);
    }

    public static CharSequence ObjectToCharSequence(Object o) {
        return o instanceof CharSequence ? (CharSequence) o : String.valueOf(o);
    }

    public interface SubDelegator {
        Object SubNotFound = new Object();

        Object callSub(String method, Object sender, Object[] args) throws Exception;
    }

    /** A sub that can pause (Sleep, Wait For) and resume where it left off. */
    public abstract static class ResumableSub {
        public int state;
        /** The BA that this sub last slept or waited on. */
        public BA waitingOn;

        public abstract void resume(BA ba, Object[] result) throws Exception;
    }
}
