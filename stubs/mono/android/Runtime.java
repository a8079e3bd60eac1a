// Stand-in for the Mono runtime's mono.android.Runtime: binds each native method of a peer to the
// managed method that its handler names, through JNI (stubs/monodroid.c).
package mono.android;

public class Runtime
{
	static {
		java.lang.System.loadLibrary ("monodroid");
	}

	// "peer class.name(signature)" -> managed method
	static final java.util.Map<java.lang.String, java.lang.invoke.MethodHandle> handlers = new java.util.concurrent.ConcurrentHashMap<> ();

	public static void register (java.lang.String managedType, java.lang.Class<?> type, java.lang.String methods)
	{
		java.lang.ClassLoader loader = type.getClassLoader ();
		try {
			java.lang.Class<?> managed = TypeManager.type (managedType, loader);
			for (java.lang.String entry : methods.split ("\n")) {
				// name:JNI signature:handler; GetOnCreate_Landroid_os_Bundle_Handler names OnCreate
				java.lang.String[] parts = entry.split (":");
				java.lang.invoke.MethodType signature = java.lang.invoke.MethodType.fromMethodDescriptorString (parts [1], loader);
				bind (type, parts [0], parts [1], signature.parameterCount ());
				java.lang.String method = parts [2].substring (3, parts [2].length () - 7).split ("_") [0];
				handlers.put (type.getName () + "." + parts [0] + parts [1],
					java.lang.invoke.MethodHandles.publicLookup ().findVirtual (managed, method, signature));
			}
		} catch (java.lang.ReflectiveOperationException e) {
			throw new java.lang.NoSuchMethodError (managedType + ": " + e.getMessage ());
		}
	}

	static final java.lang.StackWalker stack = java.lang.StackWalker.getInstance (java.lang.StackWalker.Option.RETAIN_CLASS_REFERENCE);

	static native void bind (java.lang.Class<?> type, java.lang.String name, java.lang.String signature, int arity);

	// Called by the bound native method, which is the frame above
	static void dispatch (java.lang.Object self, java.lang.Object[] args) throws java.lang.Throwable
	{
		java.lang.StackWalker.StackFrame caller = stack.walk (frames -> frames.skip (1).findFirst ()).get ();
		java.lang.Object managed = TypeManager.peers.get (self);
		if (managed == null)
			throw new java.lang.IllegalStateException ("no managed peer for this instance of " + self.getClass ().getName ()
				+ " (only a direct instance is activated)");
		handlers.get (caller.getDeclaringClass ().getName () + "." + caller.getMethodName () + caller.getDescriptor ())
			.bindTo (managed).invokeWithArguments (args);
	}
}
