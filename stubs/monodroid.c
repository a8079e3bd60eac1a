/*
 * Stand-in for the native part of the Mono runtime for Android (libmonodroid): binds a peer's
 * native methods (JNI RegisterNatives) to functions that hand each call, with its arguments, to
 * mono.android.Runtime.dispatch, which runs the managed handler.
 */
#include <jni.h>

static jclass runtime;
static jclass object;
static jmethodID dispatch;

static void
call (JNIEnv *env, jobject self, jobjectArray args)
{
	(*env)->CallStaticVoidMethod (env, runtime, dispatch, self, args);
}

static void
call0 (JNIEnv *env, jobject self)
{
	call (env, self, (*env)->NewObjectArray (env, 0, object, NULL));
}

static void
call1 (JNIEnv *env, jobject self, jobject arg)
{
	jobjectArray args = (*env)->NewObjectArray (env, 1, object, NULL);
	(*env)->SetObjectArrayElement (env, args, 0, arg);
	call (env, self, args);
}

JNIEXPORT void JNICALL
Java_mono_android_Runtime_bind (JNIEnv *env, jclass cls, jclass type, jstring name, jstring signature, jint arity)
{
	if (runtime == NULL) {
		runtime = (*env)->NewGlobalRef (env, cls);
		object = (*env)->NewGlobalRef (env, (*env)->FindClass (env, "java/lang/Object"));
		dispatch = (*env)->GetStaticMethodID (env, cls, "dispatch", "(Ljava/lang/Object;[Ljava/lang/Object;)V");
	}
	JNINativeMethod method = {
		(char *) (*env)->GetStringUTFChars (env, name, NULL),
		(char *) (*env)->GetStringUTFChars (env, signature, NULL),
		arity == 0 ? (void *) call0 : (void *) call1,
	};
	(*env)->RegisterNatives (env, type, &method, 1);
	(*env)->ReleaseStringUTFChars (env, name, method.name);
	(*env)->ReleaseStringUTFChars (env, signature, method.signature);
}
