// Part of the B4A runtime stand-in (stubs/, see README): a wrapper around one Android object.
package anywheresoftware.b4a;

public class ObjectWrapper<T> {
	protected T object;

	public T getObject() {
		return object;
	}

	public void setObject(T object) {
		this.object = object;
	}
}
