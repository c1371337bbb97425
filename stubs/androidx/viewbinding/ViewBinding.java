// Stand-in for androidx.viewbinding (served only as an Android archive).
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
