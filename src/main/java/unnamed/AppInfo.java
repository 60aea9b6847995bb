/*
 * Holds string constants that are each produced by passing two byte arrays to StringCodec.decode,
 * grouped into ConfigKeys, ExtraKeys and four top-level fields. It also holds storage paths, built
 * by joining a base directory with decoded names through one shared separator. StorageDirs starts
 * with paths under the shared external storage root, and refreshDirs may move every path under a
 * Documents directory from FileUtils5. Its fields are mutable statics, so any code that reads them
 * before refreshDirs runs sees the first, root-based values.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.Environment;

import com.blankj.utilcode.util.AppUtils;

public interface AppInfo {

    /**
     * Interface fields are implicitly public static final, so each key is decoded once, when
     * ConfigKeys is first initialized, and can't be reassigned.
     */
    interface ConfigKeys {
        String key01 = StringCodec.decode(new byte[]{ }, new byte[]{ });
        String key02 = StringCodec.decode(new byte[]{ }, new byte[]{ });
        String key03 = StringCodec.decode(new byte[]{ }, new byte[]{ });
        String key04 = StringCodec.decode(new byte[]{ }, new byte[]{ });
        String key05 = StringCodec.decode(new byte[]{ }, new byte[]{ });
        String key06 = StringCodec.decode(new byte[]{ }, new byte[]{ });
        String key07 = StringCodec.decode(new byte[]{ }, new byte[]{ });
        String key08 = StringCodec.decode(new byte[]{ }, new byte[]{ });
        String key09 = StringCodec.decode(new byte[]{ }, new byte[]{ });
        String key10 = StringCodec.decode(new byte[]{ }, new byte[]{ });
        String key11 = StringCodec.decode(new byte[]{ }, new byte[]{ });
        String key12 = StringCodec.decode(new byte[]{ }, new byte[]{ });
        String key13 = StringCodec.decode(new byte[]{ }, new byte[]{ });
        String key14 = StringCodec.decode(new byte[]{ }, new byte[]{ });
        String key15 = StringCodec.decode(new byte[]{ }, new byte[]{ });
        String key16 = StringCodec.decode(new byte[]{ }, new byte[]{ });
        String key17 = StringCodec.decode(new byte[]{ }, new byte[]{ });
        String key18 = StringCodec.decode(new byte[]{ }, new byte[]{ });
        String key19 = StringCodec.decode(new byte[]{ }, new byte[]{ });
        String key20 = StringCodec.decode(new byte[]{ }, new byte[]{ });
        String key21 = StringCodec.decode(new byte[]{ }, new byte[]{ });
        String key22 = StringCodec.decode(new byte[]{ }, new byte[]{ });
        String key23 = StringCodec.decode(new byte[]{ }, new byte[]{ });
        String key24 = StringCodec.decode(new byte[]{ }, new byte[]{ });
        String key25 = StringCodec.decode(new byte[]{ }, new byte[]{ });
        String key26 = StringCodec.decode(new byte[]{ }, new byte[]{ });
        String key27 = StringCodec.decode(new byte[]{ }, new byte[]{ });
        String key28 = StringCodec.decode(new byte[]{ }, new byte[]{ });
        String key29 = StringCodec.decode(new byte[]{ }, new byte[]{ });
        String key30 = StringCodec.decode(new byte[]{ }, new byte[]{ });
    }

    /**
     * Works like ConfigKeys: each value is decoded once, on first use of this interface.
     */
    interface ExtraKeys {
        String key01 = StringCodec.decode(new byte[]{ }, new byte[]{ });
        String key02 = StringCodec.decode(new byte[]{ }, new byte[]{ });
        String key03 = StringCodec.decode(new byte[]{ }, new byte[]{ });
        String key04 = StringCodec.decode(new byte[]{ }, new byte[]{ });
        String key05 = StringCodec.decode(new byte[]{ }, new byte[]{ });
        String key06 = StringCodec.decode(new byte[]{ }, new byte[]{ });
        String key07 = StringCodec.decode(new byte[]{ }, new byte[]{ });
        String key08 = StringCodec.decode(new byte[]{ }, new byte[]{ });
        String key09 = StringCodec.decode(new byte[]{ }, new byte[]{ });
        String key10 = StringCodec.decode(new byte[]{ }, new byte[]{ });
        String key11 = StringCodec.decode(new byte[]{ }, new byte[]{ });
        String key12 = StringCodec.decode(new byte[]{ }, new byte[]{ });
    }

    /**
     * These four constants are decoded once, when AppInfo itself is initialized.
     */
    String encodedKey1 = StringCodec.decode(new byte[]{ }, new byte[]{ });
    String encodedKey2 = StringCodec.decode(new byte[]{ }, new byte[]{ });
    String encodedKey3 = StringCodec.decode(new byte[]{ }, new byte[]{ });
    String encodedKey4 = StringCodec.decode(new byte[]{ }, new byte[]{ });

    /**
     * Every path in StorageDirs is joined with this one separator.
     */
    String separator = SettingsKeys.FILE_SEPARATOR;

    /**
     * A class nested in an interface is implicitly static; its fields are left non-final so that
     * refreshDirs can overwrite them at runtime.
     */
    class StorageDirs {
        public static String externalDir = Environment.getExternalStorageDirectory().getPath();

        /**
         * Static initializers run in textual order, so externalDir is set before rootDir, and
         * rootDir before the three paths built from it.
         */
        public static String rootDir = externalDir + separator + StringCodec.decode(new byte[]{ }, new byte[]{ });
        public static String appDir = rootDir + separator + StringCodec.decode(new byte[]{ }, new byte[]{ });
        /**
         * Here the decoded suffix is appended straight after the package name, with no separator
         * between them.
         */
        public static String packageDir = rootDir + separator + AppUtils.getAppPackageName() + StringCodec.decode(new byte[]{ }, new byte[]{ });
        public static String subDir = rootDir + separator + StringCodec.decode(new byte[]{ }, new byte[]{ });

        // On Android 11+ without all-files access, the directories move under the app's Documents storage.
        @TargetApi(30)
        public static void refreshDirs(Context context) {
            long startTime = System.currentTimeMillis();
            // All three checks must pass. If the app targets API 30 but runs on API 29, the
            // SDK_INT check fails and the paths stay as they are. That check also comes before
            // isExternalStorageManager, a call that exists only from API 30.
            if (context.getApplicationInfo().targetSdkVersion >= 30 && (Build.VERSION.SDK_INT >= 30 && !Environment.isExternalStorageManager())) {
                // The absolute path of the returned directory becomes the new base for every path
                // below.
                externalDir = FileUtils5.getExternalOrInternalDir(context, Environment.DIRECTORY_DOCUMENTS).getAbsolutePath();
                // These lines repeat the initializer order, because each path is built from
                // rootDir; setting rootDir later would leave the other three on the old base.
                rootDir = externalDir + separator + StringCodec.decode(new byte[]{ }, new byte[]{ });
                appDir = rootDir + separator + StringCodec.decode(new byte[]{ }, new byte[]{ });
                packageDir = rootDir + separator + AppUtils.getAppPackageName() + StringCodec.decode(new byte[]{ }, new byte[]{ });
                subDir = rootDir + separator + StringCodec.decode(new byte[]{ }, new byte[]{ });
            }
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1709623360491L) {
                System.out.println(elapsedTime + StringCodec.decode(new byte[]{ }, new byte[]{ }));
            }
        }
    }

}
