/*
 * Stand-in for the app's missing "native-lib" (stubs/, not the real library).
 * Each of Data.kt's `external` functions returns the Java system property
 * "nativelib.<function name>" (empty when unset), so that runs and tests point the app
 * at the stub server on this machine. It holds no values of its own and decodes nothing.
 */
#include <jni.h>

static jstring setting(JNIEnv *env, const char *name) {
    jclass system = (*env)->FindClass(env, "java/lang/System");
    jmethodID get = (*env)->GetStaticMethodID(env, system, "getProperty",
            "(Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;");
    char key[64] = "nativelib.";
    int i = 10;
    for (const char *c = name; *c && i < 63; c++) key[i++] = *c;
    key[i] = 0;
    return (jstring) (*env)->CallStaticObjectMethod(env, system, get,
            (*env)->NewStringUTF(env, key), (*env)->NewStringUTF(env, ""));
}

#define SETTING(fn) \
    JNIEXPORT jstring JNICALL Java_com_evlevel_za_classes_Data_##fn(JNIEnv *env, jclass cls) { \
        return setting(env, #fn); \
    }

SETTING(baseUrl)
SETTING(cultureCode)
SETTING(forRequestInfo)
SETTING(content)
SETTING(forTranslate)
SETTING(forSymplify)
SETTING(forBio)
SETTING(forMaintenance)
SETTING(forLog)
SETTING(signalRBase)
SETTING(baseUrlClean)
SETTING(freeUrl)
SETTING(freeQueryHuawei)
SETTING(freeQuery)
SETTING(wwwUrl)
