// Stand-in for androidx.constraintlayout (served only as an Android archive): an inflatable
// ViewGroup that lays its children out as a FrameLayout does, without constraints.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ConstraintLayout extends FrameLayout {

    public ConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
