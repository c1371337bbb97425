package com.savegame;

import android.app.Activity;
import android.content.res.AssetManager;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Restores the saves that the app ships under its assets folder "saves/" into its data directory,
 * at the same relative path. A file that is already there is the player's and is kept.
 */
public class SavesRestoring {
    private static final String SAVES = "saves";

    public static void DoSmth(Activity activity) {
        try {
            restore(activity.getAssets(), SAVES, new File(activity.getApplicationInfo().dataDir));
        } catch (IOException e) {
            Log.e("SavesRestoring", "Restoring saves failed", e);
        }
    }

    /**
     * An asset path with no children is a file; the data directory itself always exists, so a
     * missing "saves/" folder copies nothing.
     */
    private static void restore(AssetManager assets, String path, File target) throws IOException {
        String[] children = assets.list(path);
        if (children != null && children.length > 0) {
            for (String child : children) {
                restore(assets, path + "/" + child, new File(target, child));
            }
        } else if (!target.exists()) {
            target.getParentFile().mkdirs();
            try (InputStream in = assets.open(path); OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            }
        }
    }
}
