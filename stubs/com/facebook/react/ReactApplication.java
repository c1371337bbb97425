// Stand-in for React Native (its engine runs JavaScript natively, which no JVM here loads).
package com.facebook.react;

public interface ReactApplication {
    ReactNativeHost getReactNativeHost();
}
