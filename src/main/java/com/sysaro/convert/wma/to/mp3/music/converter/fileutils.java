package com.sysaro.convert.wma.to.mp3.music.converter;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

/**
 * Adds converted files to the music gallery.
 */
public class fileutils extends B4AClass.ImplB4AClass {
public String  _initialize(BA _ba) throws Exception{
ba = _ba;
return "";
}
// Hands dir/filename to the media scanner, then raises addtogallery_complete on callback. The
// gallery sub scans in File.DirInternal, the folder that the service passes as dir.
public String  _addfiletogallery(Object _callback,String _dir,String _filename) throws Exception{
gackgroundchuyenmagam._plus_to_music_galery(_filename);
Common.CallSubDelayed(ba,_callback,"addtogallery_complete");
return "";
}
}
