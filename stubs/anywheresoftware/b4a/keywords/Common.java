// Stand-in for the B4A runtime: only the members that this project's modules call.
package anywheresoftware.b4a.keywords;

import android.app.Service;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Process;
import android.util.Log;
import android.widget.Toast;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;

import java.util.Arrays;

/** The keywords that the modules call. */
public class Common {
    public static final boolean True = true;
    public static final Object Null = null;
    public static final float Density = Resources.getSystem().getDisplayMetrics().density;
    public static final File File = new File();

    public static void LogImpl(String id, String message, int color) {
        Log.i("B4A", message);
    }

    public static void ToastMessageShow(CharSequence message, boolean longDuration) {
        Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    /** Nothing here shows a progress dialog. */
    public static void ProgressDialogHide() {
    }

    public static void ExitApplication() {
        Process.killProcess(Process.myPid());
    }

    public static List ArrayToList(Object[] array) {
        List list = new List();
        list.Initialize();
        list.getObject().addAll(Arrays.asList(array));
        return list;
    }

    public static void Sleep(final BA ba, final BA.ResumableSub rs, int milliseconds) {
        rs.waitingOn = ba;
        BA.post(() -> BA.resumeSub(rs, ba, null), milliseconds);
    }

    /** rs resumes with the params of the next event of that name on ba from senderFilter (null: any sender). */
    public static void WaitFor(String event, BA ba, BA.ResumableSub rs, Object senderFilter) {
        rs.waitingOn = ba;
        if (senderFilter instanceof ResumableSubWrapper)
            senderFilter = ((ResumableSubWrapper) senderFilter).getObject();
        ba.waitFors.add(new Object[]{event.toLowerCase(), rs, senderFilter});
    }

    /** Raises complete(value) from rs, later, so that its caller's Wait For is in place. */
    public static void ReturnFromResumableSub(final BA.ResumableSub rs, final Object value) {
        BA.post(() -> rs.waitingOn.raiseEvent2(rs, true, "complete", false, value), 0);
    }

    public static class ResumableSubWrapper extends AbsObjectWrapper<BA.ResumableSub> {
    }

    public static void CallSubDelayed(BA ba, Object component, String sub) {
        callSubDelayed(component, sub, new Object[0]);
    }

    public static void CallSubDelayed2(BA ba, Object component, String sub, Object argument) {
        callSubDelayed(component, sub, new Object[]{argument});
    }

    /** Later, raises sub on the module's processBA; a service that isn't running is started first. */
    private static void callSubDelayed(final Object component, final String sub, final Object[] args) {
        final Class<?> module = (Class<?>) component;
        final Runnable call = () -> processBA(module).raiseEvent(null, sub, args);
        BA.post(() -> {
            BA target = processBA(module);
            if (Service.class.isAssignableFrom(module) && (target == null || target.service == null)) {
                ServiceHelper.StarterHelper.callAfterStart(module, call);
                BA.applicationContext.startService(new Intent(BA.applicationContext, module));
            } else
                call.run();
        }, 0);
    }

    private static BA processBA(Class<?> module) {
        try {
            return (BA) module.getField("processBA").get(null);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
