/*
 * libmonodroid, part of the stand-in for the Mono for Android runtime: binds a peer's native
 * methods with RegisterNatives to one trampoline for each shape of signature, which boxes the
 * ints and hands the call to mono.android.Runtime.call.
 */
#include <jni.h>

static jclass runtime, object, integer;
static jmethodID call, valueOf;

static jboolean forward (JNIEnv *env, jobject self, int n, jobject a, jobject b, jobject c)
{
	jobject values[] = { a, b, c };
	jobjectArray args = (*env)->NewObjectArray (env, n, object, NULL);
	for (int i = 0; i < n; i++)
		(*env)->SetObjectArrayElement (env, args, i, values [i]);
	return (*env)->CallStaticBooleanMethod (env, runtime, call, self, args);
}

static jobject box (JNIEnv *env, jint i)
{
	return (*env)->CallStaticObjectMethod (env, integer, valueOf, i);
}

static void v (JNIEnv *env, jobject self) { forward (env, self, 0, NULL, NULL, NULL); }
static void l (JNIEnv *env, jobject self, jobject a) { forward (env, self, 1, a, NULL, NULL); }
static void i (JNIEnv *env, jobject self, jint a) { forward (env, self, 1, box (env, a), NULL, NULL); }
static void iil (JNIEnv *env, jobject self, jint a, jint b, jobject c) { forward (env, self, 3, box (env, a), box (env, b), c); }
static jboolean llz (JNIEnv *env, jobject self, jobject a, jobject b) { return forward (env, self, 2, a, b, NULL); }

// In the order of Runtime.shapes.
static void *trampolines[] = { v, l, i, iil, llz };

JNIEXPORT void JNICALL Java_mono_android_Runtime_bind (JNIEnv *env, jclass cls, jclass type, jstring name, jstring signature, jint shape)
{
	if (!runtime) {
		runtime = (*env)->NewGlobalRef (env, cls);
		object = (*env)->NewGlobalRef (env, (*env)->FindClass (env, "java/lang/Object"));
		integer = (*env)->NewGlobalRef (env, (*env)->FindClass (env, "java/lang/Integer"));
		call = (*env)->GetStaticMethodID (env, cls, "call", "(Ljava/lang/Object;[Ljava/lang/Object;)Z");
		valueOf = (*env)->GetStaticMethodID (env, integer, "valueOf", "(I)Ljava/lang/Integer;");
	}
	JNINativeMethod method = {
		(char *) (*env)->GetStringUTFChars (env, name, NULL),
		(char *) (*env)->GetStringUTFChars (env, signature, NULL),
		trampolines [shape]
	};
	(*env)->RegisterNatives (env, type, &method, 1);
	(*env)->ReleaseStringUTFChars (env, name, method.name);
	(*env)->ReleaseStringUTFChars (env, signature, method.signature);
}
