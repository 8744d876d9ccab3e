/*
 * Builds the converter's start screen in code and routes its events through processBA to static
 * subs, which reach the live activity through mostCurrent. Convert copies the non-blank lines, the
 * rate and the bitrate into gackgroundchuyenmagam's globals and queues that module's
 * convertchuyends sub. The label, percent and finish subs then write back into the same views.
 * onCreate must run before any sub, because each sub dereferences mostCurrent or processBA. Back
 * presses go to a hoilanuaxem helper rather than to default handling.
 */
package com.sysaro.convert.wma.to.mp3.music.converter;

import android.view.KeyEvent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

/**
 * The start screen: the files to convert, the sample rate and bitrate, Convert, and the progress
 * that the service reports.
 */
public class main extends android.app.Activity {
    /**
     * Set by each onCreate, so the static subs act on the most recently created activity's views.
     */
    static main mostCurrent;
    public static BA processBA;
    private static boolean processGlobalsRun;

    public static Class<?> getObject() {
        return main.class;
    }

    // The process globals of every module, once per process.
    public static void initializeProcessGlobals() {
        // Activity recreation in the same process stops here, so _process_globals runs at most
        // once.
        if (processGlobalsRun)
            return;
        processGlobalsRun = true;
        try {
            gackgroundchuyenmagam._process_globals();
        } catch (Exception e) {
            // onCreate can't throw checked exceptions, so a failure surfaces as a
            // RuntimeException.
            throw new RuntimeException(e);
        }
    }

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        initializeProcessGlobals();
        // No events target is passed, so BA invokes every sub on null, and each sub raised here
        // must stay static.
        processBA = new BA(this, null, null, "com.sysaro.convert.wma.to.mp3.music.converter", "com.sysaro.convert.wma.to.mp3.music.converter.main");
        // Registers each _name method under its lower-case name without the underscore, e.g.
        // _btn_convert_click as btn_convert_click; raised event names must match these keys.
        processBA.loadHtSubs(main.class);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        _edt_files = new EditText(this);
        _edt_files.setHint("Input files, one a line");
        _edt_files.setMinLines(3);
        _edt_rate = new EditText(this);
        _edt_rate.setText("44100");
        _edt_bitrate = new EditText(this);
        _edt_bitrate.setText("128k");
        _btn_convert = new Button(this);
        _btn_convert.setText("Convert");
        _btn_convert.setOnClickListener(v -> processBA.raiseEvent(v, "btn_convert_click"));
        _lbl_dangchuyen = new TextView(this);
        // The horizontal style draws a determinate bar; a max of 100 matches whole-number
        // percents.
        _progressbar1 = new ProgressBar(this, null, android.R.attr.progressBarStyleHorizontal);
        _progressbar1.setMax(100);
        layout.addView(_edt_files);
        layout.addView(_edt_rate);
        layout.addView(_edt_bitrate);
        layout.addView(_btn_convert);
        layout.addView(_lbl_dangchuyen);
        layout.addView(_progressbar1);
        setContentView(layout);
        try {
            _thoat = new hoilanuaxem();
            // The back-press test expects this text as the toast after the first press.
            _thoat._initialize(processBA, "Press back again to exit");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only Back is taken over; returning true marks it handled here, so whether the app exits
        // is left to _thoat.
        if (keyCode != KeyEvent.KEYCODE_BACK)
            return super.onKeyDown(keyCode, event);
        // keyCode is the single argument and is unboxed into _activity_keypress's int parameter.
        processBA.raiseEvent(null, "activity_keypress", keyCode);
        return true;
    }
/**
 * Public so the static subs and the tests can reach the views through an instance.
 */
public EditText _edt_files = null;
public EditText _edt_rate = null;
public EditText _edt_bitrate = null;
public Button _btn_convert = null;
public TextView _lbl_dangchuyen = null;
public ProgressBar _progressbar1 = null;
public hoilanuaxem _thoat = null;

// Back counts towards the double press that exits.
public static String  _activity_keypress(int _keycode) throws Exception{
mostCurrent._thoat._exitnow();
return "";
}
// Queues each non-blank line of the input field and has the service convert them.
public static String  _btn_convert_click() throws Exception{
// Initialize swaps in a new empty list, dropping anything queued by an earlier click.
gackgroundchuyenmagam._listfiletoconvert.Initialize();
// split drops trailing empty strings, and the check below skips other blank or space-only lines;
// text "a.wma", an empty line, then " b.wma " queues a.wma and b.wma.
for (String _line : mostCurrent._edt_files.getText().toString().split("\n")) {
if (_line.trim().length() > 0) {
gackgroundchuyenmagam._listfiletoconvert.Add(_line.trim());}
}
// Rate and bitrate are passed on as typed, such as 44100 and 128k; nothing here parses them.
gackgroundchuyenmagam._audiorate = mostCurrent._edt_rate.getText().toString();
gackgroundchuyenmagam._audiobitrate = mostCurrent._edt_bitrate.getText().toString();
// Runs on a later main-looper turn; if the module has no processBA or no running service, the
// service is started first and the call waits for its onStartCommand.
Common.CallSubDelayed2(processBA,gackgroundchuyenmagam.getObject(),"convertchuyends",Common.Null);
return "";
}
public static String  _capnhatlbl_dangchuyen(String _text) throws Exception{
mostCurrent._lbl_dangchuyen.setText(_text);
return "";
}
public static String  _update_value_convert_percent(String _percent) throws Exception{
// The percent must be a plain integer string such as "42", otherwise parseInt throws
// NumberFormatException; ProgressBar clamps values outside 0 to 100.
mostCurrent._progressbar1.setProgress(Integer.parseInt(_percent));
return "";
}
public static String  _ket_thuc_chuyen_doi(boolean _result) throws Exception{
// The text doesn't depend on result; RunMain.convert stops polling once the label shows exactly
// this.
mostCurrent._lbl_dangchuyen.setText("Conversion finished");
return "";
}
}
