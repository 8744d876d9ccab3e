// Stand-in for the B4A runtime: only the members that this project's modules call.
package anywheresoftware.b4a;

/** A class module. */
public interface B4AClass {
    abstract class ImplB4AClass implements B4AClass {
        public BA ba;
    }
}
