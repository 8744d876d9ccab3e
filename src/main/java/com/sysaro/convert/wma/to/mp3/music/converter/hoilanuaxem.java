/*
 * Implements a "press again to exit" guard with a decaying score. Each _exitnow call shows the
 * hint and adds 1.3. tim1 removes 0.49 each second while the score is positive. tim2 checks every
 * 100 ms and, once the score reaches 2, finishes the task's activities and exits. _initialize must
 * run first, because it starts both timers and stores the hint.
 */
package com.sysaro.convert.wma.to.mp3.music.converter;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4j.object.JavaObject;

import java.lang.reflect.Method;
import java.util.HashMap;

public class hoilanuaxem extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    /**
     * Shared by every instance; the first initialization fills it and later instances reuse it.
     */
    private static HashMap<String, Method> htSubs;

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.Timer _tim1 = null;
public anywheresoftware.b4a.objects.Timer _tim2 = null;
public float _score = 0f;
public String _hint = "";
public b4a.example.dateutils _dateutils = null;
public main _main = null;
public activity_caidatseting _activity_caidatseting = null;
public gackgroundchuyenmagam _gackgroundchuyenmagam = null;
public starter _starter = null;
public mp3_buil_inreader _mp3_buil_inreader = null;
public utils _utils = null;
public httputils2service _httputils2service = null;
public xuiviewsutils _xuiviewsutils = null;

    private void innerInitialize(BA ba) throws Exception {
        if (this.ba == null) {
            this.ba = new BA(ba, this, htSubs, "com.sysaro.convert.wma.to.mp3.music.converter.hoilanuaxem");
            if (htSubs == null) {
                this.ba.loadHtSubs(getClass());
                htSubs = this.ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(this.ba)) {
            getClass().getMethod("_class_globals", hoilanuaxem.class).invoke(this, new Object[]{null});
        } else {
            this.ba.raiseEvent2(null, true, "class_globals", false);
        }
    }

public String  _class_globals() throws Exception{
_tim1 = new Timer();
_tim2 = new Timer();
_score = 0f;
_hint = "";
return "";
}
public String  _closeallactivities() throws Exception{
JavaObject _jo = new JavaObject();
_jo.InitializeContext(ba);
// finishAffinity closes this activity and the ones below it in the task before the process exits.
_jo.RunMethod("finishAffinity",(Object[]) (Common.Null));
return "";
}
// Shows the hint and raises the counter; two calls close together exit the app.
public String  _exitnow() throws Exception{
// Calls 0.5 s apart give 2.6 and exit. Calls with two decay ticks between them give 0.32 + 1.3 =
// 1.62, which does not exit.
Common.ToastMessageShow(BA.ObjectToCharSequence(_hint),false);
_score = (float) (_score+1.3);
return "";
}
public String  _initialize(anywheresoftware.b4a.BA ba,String _text) throws Exception{
innerInitialize(ba);
_score = 0;
_tim1.Initialize(this.ba,"tim1",1000);
_tim1.setEnabled(true);
_tim2.Initialize(this.ba,"tim2",100);
_tim2.setEnabled(true);
_hint = _text;
return "";
}
// Lets the counter decay over time.
public String  _tim1_tick() throws Exception{
// A score of 0.32 drops to -0.17, because the check runs before subtracting.
if (_score>0) { 
_score = (float) (_score-0.49);};
return "";
}
public String  _tim2_tick() throws Exception{
if (_score>=2) { 
_closeallactivities();
Common.ExitApplication();
 };
return "";
}
    @Override
    public Object callSub(String method, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        // Returning SubNotFound makes the framework fall back to the reflected subs in htSubs.
        return BA.SubDelegator.SubNotFound;
    }
}
