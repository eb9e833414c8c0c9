/*
 * Stand-in for the game's native library (its C++ is not here). postNotification writes the
 * notification's name and map to the Android log through JNI; nothing goes to native stdout.
 */
#include <jni.h>

JNIEXPORT void JNICALL Java_tools_GameTools_postNotification(JNIEnv *env, jclass cls, jstring name, jobject map)
{
    jclass stringClass = (*env)->FindClass(env, "java/lang/String");
    jmethodID valueOf = (*env)->GetStaticMethodID(env, stringClass, "valueOf", "(Ljava/lang/Object;)Ljava/lang/String;");
    jstring mapText = (jstring) (*env)->CallStaticObjectMethod(env, stringClass, valueOf, map);
    jmethodID concat = (*env)->GetMethodID(env, stringClass, "concat", "(Ljava/lang/String;)Ljava/lang/String;");
    jstring message = (jstring) (*env)->CallObjectMethod(env, name, concat, (*env)->NewStringUTF(env, " "));
    message = (jstring) (*env)->CallObjectMethod(env, message, concat, mapText);

    jclass logClass = (*env)->FindClass(env, "android/util/Log");
    jmethodID i = (*env)->GetStaticMethodID(env, logClass, "i", "(Ljava/lang/String;Ljava/lang/String;)I");
    (*env)->CallStaticIntMethod(env, logClass, i, (*env)->NewStringUTF(env, "postNotification"), message);
}
