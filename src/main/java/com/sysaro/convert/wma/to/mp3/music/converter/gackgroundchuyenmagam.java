/*
 * Converts a queued list of audio files to MP3 with FFmpeg, one file at a time, and reports
 * progress and results to the main activity through queued sub calls. _convertchuyends starts a
 * resumable loop over _listfiletoconvert. For each existing file it builds an input map, deletes
 * any earlier output, and waits on _runconvertmedia. That sub builds the FFmpeg arguments and
 * calls InitializeConvert, which runs runconvertjob on a background thread and raises
 * convertmedia_ready with its boolean. The static list, rate, bitrate and wake state, plus
 * processBA and mostCurrent from onCreate, must be in place before a conversion starts.
 */
package com.sysaro.convert.wma.to.mp3.music.converter;

import android.util.Log;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4j.object.JavaObject;

import com.arthenica.mobileffmpeg.Config;
import com.arthenica.mobileffmpeg.FFmpeg;
import com.arthenica.mobileffmpeg.FFprobe;
import com.arthenica.mobileffmpeg.Statistics;
import com.arthenica.mobileffmpeg.StatisticsCallback;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public class gackgroundchuyenmagam extends  android.app.Service  {
	/**
	 * Forwards any broadcast to the service, passing the original intent inside the extra
	 * "b4a_internal_intent" so the start handling can read it.
	 */
	public static class gackgroundchuyenmagam_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(android.content.Context context, android.content.Intent intent) {
			BA.LogInfo("** Receiver (gackgroundchuyenmagam) OnReceive **");
			android.content.Intent in = new android.content.Intent(context, gackgroundchuyenmagam.class);
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
			anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startServiceFromReceiver
					(context, in, false, BA.class);
		}

	}
    /**
     * Set in onCreate and cleared in onDestroy; the conversion loop reads it to reach main, so it
     * is null once the service has been destroyed.
     */
    static gackgroundchuyenmagam mostCurrent;
	/**
	 * Built only by the first onCreate in the process and then reused by later service instances,
	 * which is why its setup sits inside the null check.
	 */
	public static BA processBA;
    private anywheresoftware.b4a.objects.ServiceHelper _service;
    public static Class<?> getObject() {
		return gackgroundchuyenmagam.class;
	}
	@Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        // The first creation loads main's process globals by reflection, fills the sub table and
        // initializes ServiceHelper; any reflection failure is rethrown, so service creation fails
        // instead of running half-initialized.
        if (processBA == null) {
            processBA = new BA(this, null, null, "com.sysaro.convert.wma.to.mp3.music.converter", "com.sysaro.convert.wma.to.mp3.music.converter.gackgroundchuyenmagam");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
            try {
                Class<?> cls = Class.forName(BA.applicationContext.getPackageName() + "." + "main");
                cls.getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            processBA.loadHtSubs(this.getClass());

            anywheresoftware.b4a.objects.ServiceHelper.init();
        }
		// Runs for every instance, unlike the one-time setup above, so processBA always points at
		// the live service.
		_service = new anywheresoftware.b4a.objects.ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "com.sysaro.convert.wma.to.mp3.music.converter.gackgroundchuyenmagam", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        // service_create is raised here only when the starter is ready; otherwise onStartCommand
        // defers it through addWaitForLayout.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (gackgroundchuyenmagam) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
    }
    
    @Override
	public void onStart(android.content.Intent intent, int startId) {
    	// The legacy start callback reuses onStartCommand, passing zero for flags and startId.
    	onStartCommand(intent, 0, 0);
    }
    
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	// When the starter is ready, StarterHelper runs handleStart and returns true. When it
    	// returns false, the deferred runnable raises service_create before handleStart, keeping
    	// create before start.
    	if (!anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
			public void run() {
                handleStart(intent);
            }
        }))
            // The starter service is not ready yet: create and start once the layout is available.
            ServiceHelper.StarterHelper.addWaitForLayout(new Runnable() {
                public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (gackgroundchuyenmagam) Create **");
                    processBA.raiseEvent(null, "service_create");
                    handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
                }
            });
    	processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
    	// START_NOT_STICKY means Android does not recreate the service after killing it unless a
    	// new start request arrives.
    	return android.app.Service.START_NOT_STICKY;
    }
    
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }
    private void handleStart(android.content.Intent intent) {
        BA.LogInfo("** Service (gackgroundchuyenmagam) Start **");
        // Nothing is raised when no service_start sub was loaded; a sub that takes a parameter
        // receives the start intent wrapped by StarterHelper.
        java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
        if (startEvent != null)
			if (startEvent.getParameterTypes().length > 0) {
				anywheresoftware.b4a.objects.IntentWrapper iw = anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
				processBA.raiseEvent(null, "service_start", iw);
			} else {
				processBA.raiseEvent(null, "service_start");
			}
    }
    
	@Override
	public void onTimeout(int startId) {
        BA.LogInfo("** Service (gackgroundchuyenmagam) Timeout **");
        // The timeout startId is wrapped in a Map under the key "StartId" because service_timeout
        // takes a single Map argument.
        Map params = new Map();
        params.Initialize();
        params.Put("StartId", startId);
        processBA.raiseEvent(null, "service_timeout", params);
	}
	
	@Override
	public void onDestroy() {
        super.onDestroy();
		BA.LogInfo("** Service (gackgroundchuyenmagam) Destroy **");
        processBA.raiseEvent(null, "service_destroy");
        // Clearing these references marks the process as having no live service and pauses event
        // delivery.
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}

@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		// Returning null means clients cannot bind; the service is used only through start
		// requests.
		return null;
	}
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Partial wake lock state; it is released after every file, whether the conversion succeeded or
 * failed.
 */
public static anywheresoftware.b4a.phone.Phone.PhoneWakeState _pw;
/**
 * Full paths of the input files; it is read by index during the loop.
 */
public static anywheresoftware.b4a.objects.collections.List _listfiletoconvert;
/**
 * Passed verbatim as the FFmpeg "-ab" value; _audiorate below is passed as "-ar".
 */
public static String _audiobitrate = "";
public static String _audiorate = "";
public b4a.example.dateutils _dateutils = null;
public main _main = null;
public activity_caidatseting _activity_caidatseting = null;
public starter _starter = null;
public mp3_buil_inreader _mp3_buil_inreader = null;
public utils _utils = null;
public httputils2service _httputils2service = null;
public xuiviewsutils _xuiviewsutils = null;
/**
 * Input duration from FFprobe, used as the denominator of the progress percentage.
 */
private Long totalTime;

// Target of "Wait For (addtogallery_complete)".
public static void  _addtogallery_complete() throws Exception{
}
/**
 * Empty target of the "complete" wait; the conversion result reaches the loop through its result
 * array instead.
 */
public static void  _complete(String _resultcovert) throws Exception{
}
public static void  _convertmedia_ready(boolean _result) throws Exception{
}
/**
 * Starts the loop at state 0 with a null parent; the call returns as soon as the loop reaches its
 * first wait.
 */
public static void  _convertchuyends(Object __target) throws Exception{
new ResumableSub_Convertchuyends(null,__target).resume(processBA, null);
}
// Converts every existing file in listfiletoconvert to an MP3 in File.DirInternal, one after another.
public static class ResumableSub_Convertchuyends extends BA.ResumableSub {
public ResumableSub_Convertchuyends(gackgroundchuyenmagam parent,Object __target) {
this.parent = parent;
this._target = __target;
}
gackgroundchuyenmagam parent;
Object _target;
/**
 * The loop step and upper bound are captured once, in state 1, from the list size at that moment.
 */
int step3;
int limit3;
fileutils _myfile = null;
int _i = 0;
String _pathfiletoconvert = "";
String _noidungthongbaochuyendoi = "";
anywheresoftware.b4a.objects.collections.Map _mapguiconvert = null;
String _thanhcong = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each case sets the next state before acting; a return suspends the sub until WaitFor or
    // Sleep resumes it with a result.
    while (true) {
            switch (state) {
                case -1:
return;

case 0:
this.state = 1;
_myfile = new fileutils();
_myfile._initialize(processBA);
break;

case 1:
// For i = 0 To listfiletoconvert.Size - 1
this.state = 14;
step3 = 1;
// For an empty list limit3 is -1, so state 15 falls straight through to 14 and main still receives
// the end-of-conversion call.
limit3 = _listfiletoconvert.getSize()-1;
_i = 0;
this.state = 15;
break;

case 15:
this.state = 14;
// step3 is 1, so only the first test applies: with 3 files limit3 is 2 and _i takes 0, 1 and 2.
if ((step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3)) this.state = 3;
break;

case 16:
this.state = 15;
_i = _i + step3;
break;

case 3:
this.state = 4;
_pathfiletoconvert = BA.ObjectToString(_listfiletoconvert.Get(_i));
// For the first of 3 files at "/x/song.wma" this gives "Current: 1/3", a line break, then
// "Converting file:song.wma".
_noidungthongbaochuyendoi = "Current: "+BA.NumberToString((_i+1))+"/"+BA.NumberToString(_listfiletoconvert.getSize())+"\n"+"Converting file:"+gackgroundchuyenmagam._getfilename(_pathfiletoconvert);
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,gackgroundchuyenmagam.mostCurrent._main.getObject(),"capnhatlbl_dangchuyen",_noidungthongbaochuyendoi);
break;

case 4:
this.state = 13;
// A missing input goes to state 12, which only logs and moves to the next index.
if (File.Exists(gackgroundchuyenmagam._getpath(_pathfiletoconvert),gackgroundchuyenmagam._getfilename(_pathfiletoconvert))) {
this.state = 6;
}
else {
this.state = 12;
}
break;

case 6:
this.state = 7;
_mapguiconvert = new anywheresoftware.b4a.objects.collections.Map();
_mapguiconvert.Initialize();
_mapguiconvert.Put("pathfilevao",_pathfiletoconvert);
// "/sdcard/Music/song.wma" becomes DirInternal + "/song.mp3", so inputs that share a base name
// write to the same output.
_mapguiconvert.Put("pathfilera",anywheresoftware.b4a.keywords.Common.File.getDirInternal()+"/"+gackgroundchuyenmagam._getbasename(_pathfiletoconvert)+".mp3");
break;

case 7:
// Remove an earlier output file with the same name.
this.state = 10;
if (File.Exists(gackgroundchuyenmagam._getpath(BA.ObjectToString(_mapguiconvert.Get("pathfilera"))),gackgroundchuyenmagam._getfilename(BA.ObjectToString(_mapguiconvert.Get("pathfilera"))))) {
this.state = 9;
}
break;

case 9:
this.state = 10;
anywheresoftware.b4a.keywords.Common.File.Delete(gackgroundchuyenmagam._getpath(BA.ObjectToString(_mapguiconvert.Get("pathfilera"))),gackgroundchuyenmagam._getfilename(BA.ObjectToString(_mapguiconvert.Get("pathfilera"))));
break;

case 10:
this.state = 13;
_mapguiconvert.Put("audiorate",_audiorate);
_mapguiconvert.Put("audiobit",_audiobitrate);
// The loop resumes in state 17 with result[0] set to "OK" or "ERROR" once _runconvertmedia
// returns.
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, gackgroundchuyenmagam._runconvertmedia(_mapguiconvert,_target));
this.state = 17;
return;
case 17:
this.state = 13;
_thanhcong = (String) result[0];
// A failed conversion goes on to the next file without reaching the gallery.
if ((_thanhcong).equals("OK")) {
// The loop waits for addtogallery_complete before taking the next file, so gallery registration
// never overlaps the next conversion.
_myfile._addfiletogallery(gackgroundchuyenmagam.getObject(),anywheresoftware.b4a.keywords.Common.File.getDirInternal(),gackgroundchuyenmagam._getbasename(_pathfiletoconvert)+".mp3");
anywheresoftware.b4a.keywords.Common.WaitFor("addtogallery_complete", processBA, this, null);
this.state = 18;
return;
}
break;
case 18:
this.state = 13;
break;

case 12:
this.state = 13;
anywheresoftware.b4a.keywords.Common.LogImpl("531326240","Bo qua di",0);
break;

case 13:
this.state = 16;
break;

case 14:
this.state = -1;
// Main is told the run finished with True whatever the outcome of each file.
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,gackgroundchuyenmagam.mostCurrent._main.getObject(),"ket_thuc_chuyen_doi",anywheresoftware.b4a.keywords.Common.True);
break;

            }
    }
}
}
/**
 * The sub runs synchronously up to its first Sleep and is then wrapped so the caller can WaitFor
 * its return value.
 */
public static Common.ResumableSubWrapper  _runconvertmedia(anywheresoftware.b4a.objects.collections.Map _mapinputconvert,Object __target) throws Exception{
ResumableSub_runconvertmedia rsub = new ResumableSub_runconvertmedia(null,_mapinputconvert,__target);
rsub.resume(processBA, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_runconvertmedia extends BA.ResumableSub {
public ResumableSub_runconvertmedia(gackgroundchuyenmagam parent,anywheresoftware.b4a.objects.collections.Map _mapinputconvert,Object __target) {
this.parent = parent;
this._mapinputconvert = _mapinputconvert;
this._target = __target;
}
gackgroundchuyenmagam parent;
anywheresoftware.b4a.objects.collections.Map _mapinputconvert;
Object _target;
String _pathfilevao = "";
String _pathfilera = "";
String _audiorate2 = "";
String _audiobit = "";
List _commandag = null;
anywheresoftware.b4j.object.JavaObject _nativeme = null;
boolean _thanhcong = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
            switch (state) {
                case -1:
Common.ReturnFromResumableSub(this, null);
return ;

case 0:
this.state = -1;
_pathfilevao = BA.ObjectToString(_mapinputconvert.Get("pathfilevao"));
_pathfilera = BA.ObjectToString(_mapinputconvert.Get("pathfilera"));
_audiorate2 = BA.ObjectToString(_mapinputconvert.Get("audiorate"));
_audiobit = BA.ObjectToString(_mapinputconvert.Get("audiobit"));
_commandag = new List();
_commandag.Initialize();
// "-y" lets FFmpeg overwrite the output and libmp3lame selects MP3 encoding; with rate "44100" and
// bitrate "192k" the arguments read -ar 44100 -ab 192k.
_commandag.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"-y","-i",_pathfilevao,"-ar",_audiorate2,"-ab",_audiobit,"-acodec","libmp3lame",_pathfilera}));
// The two zero-length sleeps return control to the message loop twice before the background job is
// started.
anywheresoftware.b4a.keywords.Common.Sleep(processBA,this,0);
this.state = 1;
return;

case 1:
this.state = -1;
anywheresoftware.b4a.keywords.Common.Sleep(processBA,this,0);
this.state = 2;
return;

case 2:
// Run the FFmpeg job in the background through InitializeConvert.
this.state = -1;
_nativeme = new anywheresoftware.b4j.object.JavaObject();
_nativeme.InitializeContext(processBA);
// InitializeConvert is called on this service through its context. The event prefix "convertmedia"
// makes runAsync raise convertmedia_ready, which resumes state 3.
_nativeme.RunMethod("InitializeConvert",new Object[]{_getba(),"convertmedia",_commandag.getObject(),_pathfilevao});
anywheresoftware.b4a.keywords.Common.WaitFor("convertmedia_ready", processBA, this, null);
this.state = 3;
return;

case 3:
this.state = -1;
// The boolean is runconvertjob's result, or false when the job threw. The progress dialog is
// hidden and the wake lock released on both outcomes.
_thanhcong = (Boolean) result[0];
Common.ProgressDialogHide();
gackgroundchuyenmagam._pw.ReleasePartialLock();
// The caller receives "OK", or "ERROR" when the job failed.
Common.ReturnFromResumableSub(this, _thanhcong ? "OK" : "ERROR");
return;

            }
    }
}
}
public static Object  _getba() throws Exception{
JavaObject _jo = new JavaObject();
// Class.toString() gives "class <name>"; skip the prefix to get the class name.
_jo.InitializeStatic(BA.ObjectToString(getObject()).substring(6));
return _jo.GetField("processBA");
}
public static String  _currentprocessconverting(Object _percentstring) throws Exception{
// Progress events from the FFmpeg thread land here and are queued to main's
// update_value_convert_percent with the percentage as a string.
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,mostCurrent._main.getObject(),"update_value_convert_percent",_percentstring);
return "";
}
/**
 * "/a/b/song.wma" gives "song". The file name must contain a dot, since lastIndexOf returns -1
 * otherwise and substring throws.
 */
public static String  _getbasename(String _path) throws Exception{
String _basename = _getfilename(_path);
return _basename.substring(0,_basename.lastIndexOf("."));
}
/**
 * "/a/b/song.wma" gives "song.wma"; a path without a slash is returned whole, because lastIndexOf
 * gives -1 and the substring starts at 0.
 */
public static String  _getfilename(String _path) throws Exception{
return _path.substring(_path.lastIndexOf("/")+1);
}
/**
 * Traces: "/a/b/song.wma" gives "/a/b"; "/a/b/" first loses its trailing slash, giving "/a"; "/x"
 * has its last slash at 0, so "/" is returned.
 */
public static String  _getpath(String _path) throws Exception{
if ((_path).equals("/")) { 
return "/";};
if (_path.lastIndexOf("/")==_path.length()-1) { 
_path = _path.substring(0,_path.lastIndexOf("/"));};
int _lastslash = _path.lastIndexOf("/");
return _path.substring(0,_lastslash != 0 ? _lastslash : 1);
}
public static String  _plus_to_music_galery(String _fnpath) throws Exception{
anywheresoftware.b4a.phone.Phone _ph = null;
String _fullpath = "";
anywheresoftware.b4a.objects.IntentWrapper _in = null;
anywheresoftware.b4j.object.JavaObject _jo = null;
anywheresoftware.b4j.object.JavaObject _wr = null;
Object _mysc = null;
_ph = new anywheresoftware.b4a.phone.Phone();
_fullpath = anywheresoftware.b4a.keywords.Common.File.Combine(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_fnpath);
// Up to API 18 a MEDIA_SCANNER_SCAN_FILE broadcast with a file URI is used. Newer versions call
// MediaScannerConnection.scanFile with a null MIME type and a listener that raises
// ScanFileCompleted.
if (_ph.getSdkVersion()<=android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) { 
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_in.Initialize("android.intent.action.MEDIA_SCANNER_SCAN_FILE","file://"+_fullpath);
_ph.SendBroadcastIntent(_in.getObject());
 }else {
_jo = new anywheresoftware.b4j.object.JavaObject();
_wr = new anywheresoftware.b4j.object.JavaObject();
_jo.InitializeContext(processBA);
_wr.InitializeStatic("android.media.MediaScannerConnection");
_mysc = _wr.CreateEventFromUI(processBA,"android.media.MediaScannerConnection.OnScanCompletedListener","ScanFileCompleted",anywheresoftware.b4a.keywords.Common.Null);
_wr.RunMethod("scanFile",new Object[]{_jo.getObject(),new String[]{_fullpath},new String[]{BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Null)},_mysc});
 };
return "";
}
public static String  _process_globals() throws Exception{
_pw = new anywheresoftware.b4a.phone.Phone.PhoneWakeState();
_listfiletoconvert = new anywheresoftware.b4a.objects.collections.List();
_audiobitrate = "";
_audiorate = "";
return "";
}
/**
 * Handler for the scan listener; it ignores the path and URI and returns Null.
 */
public static Object  _scanfilecompleted_event(String _path,Object[] _uri) throws Exception{
return anywheresoftware.b4a.keywords.Common.Null;
}
/**
 * runAsync runs the Callable off the main thread and raises the event with the returned array, or
 * with the default {false} if call throws.
 */
public void InitializeConvert(BA ba, String eventName, final ArrayList<String> commandArguments, final String inputPath) {
    // Raises <eventName>_ready(False) if the job throws or FFmpeg fails, otherwise
    // <eventName>_ready(True).
    BA.runAsync(ba, this, eventName + "_ready", new Object[]{false}, new Callable<Object[]>() {
        @Override
        public Object[] call() throws Exception {
            return new Object[]{runconvertjob(commandArguments, inputPath)};
        }
    });
}
public boolean runconvertjob(ArrayList<String> command, String inputPath) {
    // The duration is read before the statistics callback is registered, so every progress
    // callback divides by this file's duration.
    totalTime = FFprobe.getMediaInformation(inputPath).getDuration();
    Log.d("tt", "Thoi gian tong conng la " + totalTime);
    // Report progress in percent of the input duration.
    Config.enableStatisticsCallback(new StatisticsCallback() {
        @Override
        public void apply(Statistics statistics) {
            // A statistics time of 30000 against a duration of 120000 gives (30000 * 100) / 120000
            // = 25.
            int percent = (int) (statistics.getTime() * 100 / totalTime);
            processBA.raiseEventFromDifferentThread(this, null, 0, "currentprocessconverting", false, new Object[]{String.valueOf(percent)});
        }
    });
    // FFmpeg.execute blocks this background thread until the job ends; only return code 0 counts
    // as success.
    int returnCode = FFmpeg.execute(command.toArray(new String[command.size()]));
    if (returnCode == 0) {
        processBA.raiseEventFromDifferentThread(this, null, 0, "finishjob", false, new Object[]{"OK"});
    } else if (returnCode == -1) {
        processBA.raiseEventFromDifferentThread(this, null, 0, "finishjob", false, new Object[]{"ERROR"});
    } else {
        processBA.raiseEventFromDifferentThread(this, null, 0, "finishjob", false, new Object[]{"ERROR"});
    }
    // This boolean becomes the single argument of convertmedia_ready.
    return returnCode == 0;
}
public static String  _service_create() throws Exception{
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
return "";
}
}
