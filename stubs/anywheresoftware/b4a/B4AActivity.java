// Stand-in for the B4A runtime's B4AActivity (stubs/, see README): what an activity of the
// runtime offers it.
package anywheresoftware.b4a;

public interface B4AActivity {
	void addMenuItem(B4AMenuItem item);
}
