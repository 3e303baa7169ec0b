/* Stand-in for the XSA agent: its natives write a line of what they received to
   standard output, or to the file named by XSA_LOG, and return 0. */
#include <jni.h>
#include <stdarg.h>
#include <stdio.h>
#include <stdlib.h>

#define UTF(s) (*env)->GetStringUTFChars(env, s, NULL)
#define FREE(s, c) (*env)->ReleaseStringUTFChars(env, s, c)

static jint out(const char *format, ...)
{
	const char *name = getenv("XSA_LOG");
	FILE *file = name ? fopen(name, "a") : stdout;
	va_list args;
	va_start(args, format);
	vfprintf(file, format, args);
	va_end(args);
	fputc('\n', file);
	if (file == stdout)
		fflush(file);
	else
		fclose(file);
	return 0;
}

JNIEXPORT jint JNICALL Java_framework_XSA_1FrameworkBase_XSA_1WriteDebug(JNIEnv *env,
		jclass cls, jint level, jstring text)
{
	const char *t = UTF(text);
	out("debug %d: %s", level, t);
	FREE(text, t);
	return 0;
}

JNIEXPORT jint JNICALL Java_framework_XSA_1FrameworkBase_XSA_1WriteDebugEnter(JNIEnv *env,
		jclass cls, jint level, jstring method)
{
	const char *m = UTF(method);
	out("enter %d: %s", level, m);
	FREE(method, m);
	return 0;
}

JNIEXPORT jint JNICALL Java_framework_XSA_1FrameworkBase_XSA_1WriteDebugExit(JNIEnv *env,
		jclass cls, jint level, jstring method, jint returnCode)
{
	const char *m = UTF(method);
	out("exit %d: %s returns %d", level, m, returnCode);
	FREE(method, m);
	return 0;
}

JNIEXPORT jint JNICALL Java_framework_XSA_1Framework_XSA_1WriteEntity(JNIEnv *env, jclass cls)
{
	return out("entity");
}

JNIEXPORT jint JNICALL Java_framework_XSA_1Framework_XSA_1WriteSynchronization(JNIEnv *env,
		jclass cls, jstring type, jstring value, jstring element, jstring description)
{
	const char *t = UTF(type), *v = UTF(value), *e = UTF(element), *d = UTF(description);
	out("synchronization: %s | %s | %s | %s", t, v, e, d);
	FREE(type, t);
	FREE(value, v);
	FREE(element, e);
	FREE(description, d);
	return 0;
}

JNIEXPORT jint JNICALL Java_framework_XSA_1Framework_XSA_1WriteMessage(JNIEnv *env,
		jclass cls, jstring message)
{
	const char *m = UTF(message);
	out("message: %s", m);
	FREE(message, m);
	return 0;
}
