// Stand-in for React Native (its engine runs JavaScript natively, which no JVM here loads): holds
// the native modules by name and calls their @ReactMethod methods as the JavaScript bridge does.
package com.facebook.react.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReactApplicationContext extends ContextWrapper {
    private final Map<String, NativeModule> nativeModules = new HashMap<>();
    private Activity currentActivity;

    public ReactApplicationContext(Context base) {
        super(base);
    }

    public void addNativeModules(List<NativeModule> modules) {
        for (NativeModule module : modules) {
            nativeModules.put(module.getName(), module);
        }
    }

    public NativeModule getNativeModule(String moduleName) {
        return nativeModules.get(moduleName);
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    public void setCurrentActivity(Activity activity) {
        currentActivity = activity;
    }

    /**
     * Calls the module's @ReactMethod method of that name and argument count, private or not.
     */
    public void callMethod(String moduleName, String methodName, Object... args) throws Exception {
        NativeModule module = getNativeModule(moduleName);
        for (Method method : module.getClass().getDeclaredMethods()) {
            if (method.getName().equals(methodName) && method.isAnnotationPresent(ReactMethod.class)
                    && method.getParameterCount() == args.length) {
                method.setAccessible(true);
                method.invoke(module, args);
                return;
            }
        }
        throw new NoSuchMethodException(moduleName + " has no @ReactMethod " + methodName);
    }
}
