/*
 * Binds the activity_test layout to typed fields. inflate inflates the layout and hands its root
 * to bind. bind looks up four required child views by id and stores them in final fields. If any
 * of them is absent it throws, so a binding never holds a null view.
 */
package com.syrodex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syrodex.R;

public final class ActivityTestBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final EditText editTextTextPersonName;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView textView2;

    private ActivityTestBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkBox,
            @NonNull EditText editTextTextPersonName, @NonNull TextView textView,
            @NonNull TextView textView2) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.editTextTextPersonName = editTextTextPersonName;
        this.textView = textView;
        this.textView2 = textView2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false lets the parent supply layout params while
        // still returning the layout's own root. Attaching is done separately, so bind always
        // receives that root rather than the parent.
        View root = inflater.inflate(R.layout.activity_test, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTestBinding bind(@NonNull View rootView) {
        // id holds the first required view that could not be found
        int id;
        missingId: {
            // id is assigned before each lookup, so on a break it names the view that failed. The
            // order is checkBox, editTextTextPersonName, textView, textView2, and only the first
            // missing one is reported.
            id = R.id.checkBox;
            CheckBox checkBox = rootView.findViewById(id);
            if (checkBox == null) {
                break missingId;
            }

            id = R.id.editTextTextPersonName;
            EditText editTextTextPersonName = rootView.findViewById(id);
            if (editTextTextPersonName == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = rootView.findViewById(id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.textView2;
            TextView textView2 = rootView.findViewById(id);
            if (textView2 == null) {
                break missingId;
            }

            // The cast requires the root of activity_test to be a ConstraintLayout; any other root
            // type throws ClassCastException here.
            return new ActivityTestBinding((ConstraintLayout) rootView, checkBox,
                    editTextTextPersonName, textView, textView2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Fails at bind time with the resource name, e.g. "com.syrodex:id/textView2", instead of
        // returning a binding with null fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
