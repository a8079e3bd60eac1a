// Stand-in for the Mono runtime's mono.android.TypeManager: creates the managed peer of a Java
// instance. The managed type "Ns.Type, Assembly" is the Java class Ns.Type.
package mono.android;

public class TypeManager
{
	// Java instance -> its managed peer
	static final java.util.Map<java.lang.Object, java.lang.Object> peers = java.util.Collections.synchronizedMap (new java.util.WeakHashMap<> ());

	static java.lang.Class<?> type (java.lang.String managedType, java.lang.ClassLoader loader) throws java.lang.ClassNotFoundException
	{
		return java.lang.Class.forName (managedType.substring (0, managedType.indexOf (',')).trim (), true, loader);
	}

	// signature: the constructor's managed parameter types, ':'-separated ("" for none)
	public static void Activate (java.lang.String typeName, java.lang.String signature, java.lang.Object instance, java.lang.Object[] args)
	{
		java.lang.ClassLoader loader = instance.getClass ().getClassLoader ();
		try {
			java.lang.String[] names = signature.isEmpty () ? new java.lang.String [0] : signature.split (":");
			java.lang.Class<?>[] types = new java.lang.Class<?> [names.length];
			for (int i = 0; i < names.length; i++)
				types [i] = type (names [i], loader);
			Android.App.Activity managed = (Android.App.Activity) type (typeName, loader).getConstructor (types).newInstance (args);
			managed.peer = new java.lang.ref.WeakReference<> ((android.app.Activity) instance);
			peers.put (instance, managed);
		} catch (java.lang.ReflectiveOperationException e) {
			throw new java.lang.RuntimeException ("cannot activate " + typeName, e);
		}
	}
}
