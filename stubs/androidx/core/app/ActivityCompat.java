// Stand-in for androidx.core (served only as an Android archive): the one call the app makes.
package androidx.core.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class ActivityCompat {

    public static void startActivityForResult(Activity activity, Intent intent, int requestCode,
            Bundle options) {
        activity.startActivityForResult(intent, requestCode, options);
    }
}
