// Stand-in for the B4A runtime: only the members that this project's modules call.
package anywheresoftware.b4a.objects.collections;

import anywheresoftware.b4a.AbsObjectWrapper;

import java.util.HashMap;

public class Map extends AbsObjectWrapper<HashMap<Object, Object>> {
    public void Initialize() {
        setObject(new HashMap<Object, Object>());
    }

    public Object Put(Object key, Object value) {
        return getObject().put(key, value);
    }

    public Object Get(Object key) {
        return getObject().get(key);
    }
}
