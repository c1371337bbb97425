/*
 * Binds the launch_screen layout, which exposes no child views by id, so the binding holds only
 * its LinearLayout root. The two inflate overloads inflate the layout and pass the root to bind,
 * which wraps it.
 */
package com.syrodex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrodex.R;

public final class LaunchScreenBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private LaunchScreenBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LaunchScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LaunchScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.launch_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LaunchScreenBinding bind(@NonNull View rootView) {
        // An explicit check is needed because, unlike bindings with child lookups, no findViewById
        // call would fail first. A null root therefore throws with the message "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root must be a LinearLayout; any other view type throws ClassCastException.
        return new LaunchScreenBinding((LinearLayout) rootView);
    }
}
