// Stand-in for React Native (its engine runs JavaScript natively, which no JVM here loads): hands
// the activity to the application's host and starts the main component. No JavaScript runs, so the
// root view stays empty.
package com.facebook.react;

import android.os.Bundle;
import android.util.Log;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

public abstract class ReactActivity extends AppCompatActivity {

    protected abstract String getMainComponentName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ReactNativeHost host = ((ReactApplication) getApplication()).getReactNativeHost();
        host.getReactContext().setCurrentActivity(this);
        setContentView(new FrameLayout(this));
        Log.i("ReactNative", "Running \"" + getMainComponentName() + "\"");
    }
}
