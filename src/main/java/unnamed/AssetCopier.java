/*
 * Opens Android asset files by URL, either directly under an optional root directory or, in
 * recursive mode, by matching the URL's path against asset paths gathered by a background scan.
 * The single shared instance comes from getInstance, and init must run before open or start: open
 * needs the context, and start reads the path set that init creates. start launches the scan that
 * fills copiedPaths through collectFiles and addPath, open reads that set, and stop halts the scan
 * and empties it.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.LinkedList;
import java.util.concurrent.CopyOnWriteArraySet;

public class AssetCopier {

    /**
     * Volatile so the double-checked locking in getInstance publishes a fully constructed object
     * to other threads.
     */
    private static volatile AssetCopier instance = null;

    /**
     * Asset paths relative to rootDir; a copy-on-write set lets open iterate while the scan thread
     * adds entries, and it drops duplicates.
     */
    private CopyOnWriteArraySet<String> copiedPaths;

    private Context context;

    // 如果asset资源放在子目录rootDir内，需要设置为rootDir的目录
    private String rootDir = "";

    private boolean stopped = false;

    // 是否自动扫描设置
    private boolean recursive = false;

    /**
     * Strips everything up to and including the first occurrence of rootDir plus separator; e.g.
     * rootDir "web" and path "web/js/a.js" store "js/a.js", while a path lacking that prefix is
     * stored unchanged.
     */
    private void addPath(String path) {
        String rootPath = rootDir + File.separator; // 去掉一级目录的前缀

        if (!TextUtils.isEmpty(rootDir)) {
            int indexOf = path.indexOf(rootPath);
            if (indexOf >= 0) {
                path = path.substring(indexOf + rootPath.length());
            }
        }
        copiedPaths.add(path);
    }


    /**
     * Breadth-first walk with paths as the queue: an entry whose own listing is empty counts as a
     * file and is recorded, otherwise it is queued. stopped is checked only between queued
     * directories, and an IOException ends the walk but keeps what was recorded.
     */
    private AssetCopier collectFiles(String rootDir) {
        try {
            LinkedList<String> paths = new LinkedList<>();

            for (String name : context.getAssets().list(rootDir)) {
                String itemPath = rootDir + File.separator + name;
                if (context.getAssets().list(itemPath).length == 0) {
                    addPath(itemPath);
                } else {
                    paths.add(itemPath);
                }
            }

            while (!paths.isEmpty()) {
                if (stopped) { // 停止扫描文件目录
                    break;
                }
                String currentPath = paths.removeFirst();
                String[] names = context.getAssets().list(currentPath);
                if (names.length == 0) {
                    addPath(currentPath);
                } else {
                    for (String name : names) {
                        if (context.getAssets().list(currentPath + File.separator + name).length == 0) {
                            addPath(currentPath + File.separator + name);
                        } else {
                            paths.add(currentPath + File.separator + name);
                        }
                    }
                }

            }
        } catch (IOException e) {
        }
        return this;
    }

    public static String getRootDir(AssetCopier assetCopier) {
        return assetCopier.rootDir;
    }

    public static AssetCopier getInstance() {
        if (instance == null) {
            synchronized (AssetCopier.class) {
                if (instance == null) {
                    instance = new AssetCopier();
                }
            }
        }
        return instance;
    }

    public static AssetCopier scanAssets(AssetCopier copier, String rootDir) {
        return copier.collectFiles(rootDir);
    }

    /**
     * Keeps only the URL's path part, dropping its first character when it starts with the decoded
     * prefix and is longer than one character; a malformed URL yields an empty string, so open
     * returns null.
     */
    private String toAssetPath(String path) {
        String str = "";
        try {
            URL url = new URL(path);
            path = url.getPath();
            if (path.startsWith(StringCodec.decode(new byte[]{}, new byte[]{}))) {
                if (path.length() == 1) {
                    return path;
                }
                path = path.substring(1);
            }
            return path;
        } catch (MalformedURLException e) {
            e.printStackTrace();
            return str;
        }
    }

    public AssetCopier setRecursive(boolean recursive) {
        this.recursive = recursive;
        return this;
    }

    public AssetCopier setRootDir(String dir) {
        rootDir = dir;
        return this;
    }

    public InputStream open(String url) {
        String assetPath = toAssetPath(url);
        if (TextUtils.isEmpty(assetPath)) {
            return null;
        }

        if (!recursive) {
            if (TextUtils.isEmpty(rootDir)) {
                return openAsset(assetPath);
            }
            return openAsset(rootDir + File.separator + assetPath);
        } else { // 自动扫描asset资源文件模式
            if (null != copiedPaths) {
                // Returns the first recorded path that is a suffix of the requested one, so until
                // the scan records a match this yields null.
                for (String name : copiedPaths) {
                    if (assetPath.endsWith(name)) {
                        if (TextUtils.isEmpty(rootDir)) {
                            return openAsset(name);
                        }
                        return openAsset(rootDir + File.separator + name);
                    }
                }
            }
        }
        return null;
    }

    public InputStream openAsset(String path) {
        try {
            return context.getAssets().open(path);
        } catch (IOException e) {
            return null;
        }
    }

    public AssetCopier init(Context c) {
        context = c;
        copiedPaths = new CopyOnWriteArraySet<>();
        stopped = false;
        return this;
    }

    // 开始扫描所有的asset目录文件
    public AssetCopier start() {
        if (!recursive) {
            return this;
        }

        // Scans only while the set is empty, so a finished scan is not repeated; the thread reads
        // rootDir when it runs.
        if (copiedPaths.size() == 0) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    scanAssets(AssetCopier.this, getRootDir(AssetCopier.this));
                }
            }).start();
        }
        return this;
    }

    public void stop() {
        stopped = true;
        if (null != copiedPaths) {
            if (copiedPaths.size() > 0) {
                copiedPaths.clear();
            }
        }
    }
}
