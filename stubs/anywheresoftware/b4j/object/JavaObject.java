// Stand-in for the B4A runtime: only the members that this project's modules call.
package anywheresoftware.b4j.object;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/** Reaches fields and methods of an object or class by reflection. */
public class JavaObject extends AbsObjectWrapper<Object> {
    private Class<?> cls;

    /** The BA's context: the running service for a service's BA. */
    public void InitializeContext(BA ba) {
        setObject(ba.service != null ? ba.service : ba.context);
        cls = getObject().getClass();
    }

    public void InitializeStatic(String className) throws ClassNotFoundException {
        cls = classForName(className);
    }

    public Object GetField(String field) throws Exception {
        return cls.getField(field).get(getObject());
    }

    /** Runs the public method of that name whose parameters take these arguments (null: none). */
    public Object RunMethod(String method, Object[] args) throws Exception {
        if (args == null)
            args = new Object[0];
        for (Method m : cls.getMethods())
            if (m.getName().equals(method) && takes(m.getParameterTypes(), args))
                return m.invoke(getObject(), args);
        throw new NoSuchMethodException(cls.getName() + "." + method);
    }

    private static boolean takes(Class<?>[] types, Object[] args) {
        if (types.length != args.length)
            return false;
        for (int i = 0; i < args.length; i++)
            if (args[i] != null && !types[i].isPrimitive() && !types[i].isInstance(args[i]))
                return false;
        return true;
    }

    /** An implementation of the interface whose calls raise eventName_event(methodName, args) on the main thread. */
    public Object CreateEventFromUI(final BA ba, String interfaceName, final String eventName, final Object returnValue) throws ClassNotFoundException {
        Class<?> type = classForName(interfaceName);
        return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            BA.post(() -> ba.raiseEvent(proxy, eventName + "_event", method.getName(), args), 0);
            return returnValue;
        });
    }

    /** Also takes nested class names written with dots. */
    private static Class<?> classForName(String name) throws ClassNotFoundException {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            int dot = name.lastIndexOf('.');
            if (dot < 0)
                throw e;
            return classForName(name.substring(0, dot) + "$" + name.substring(dot + 1));
        }
    }
}
