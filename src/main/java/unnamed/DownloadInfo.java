/*
 * Holds six mutable string properties describing a download: title, version, url, size, name and
 * path. It provides value-based equals, hashCode and toString built from those properties. equals
 * compares the six values through their getters in the order url, version, title, path, size,
 * name, and hashCode combines them in the same order. As a result, objects that compare equal also
 * hash alike. Every accessor also reads the clock before and after its work and prints only when
 * the difference exceeds a fixed constant; the stored or returned value is unaffected.
 */
package unnamed;

public class DownloadInfo {
    /**
     * All fields start as null and no setter validates input, so any of them may be null; equals
     * and hashCode treat null as a value of its own.
     */
    private String title;
    private String version;
    private String url;
    /**
     * Size is kept as text, so equality compares the exact string; for example "1.0MB" and
     * "1.00MB" are different values.
     */
    private String size;
    private String name;
    private String path;

    public void setUrl(String url) {
        // The field is written between two clock reads, and the difference only decides whether a
        // line is printed, so the assignment happens unconditionally.
        long startTime = System.currentTimeMillis();
        this.url = url;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1709623360797L) {
            System.out.println(elapsedTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getName() {
        long startTime = System.currentTimeMillis();
        String result = this.name;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1709623360797L) {
            System.out.println(elapsedTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void setTitle(String title) {
        long startTime = System.currentTimeMillis();
        this.title = title;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1709623360797L) {
            System.out.println(elapsedTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getPath() {
        long startTime = System.currentTimeMillis();
        String result = this.path;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1709623360797L) {
            System.out.println(elapsedTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getTitle() {
        long startTime = System.currentTimeMillis();
        String result = this.title;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1709623360797L) {
            System.out.println(elapsedTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public boolean equals(Object other) {
        long startTime = System.currentTimeMillis();
        // Identity shortcut: an object is always equal to itself without comparing any field.
        if (other == this) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1709623360797L) {
                System.out.println(elapsedTime + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here rather than throwing.
        if (!(other instanceof DownloadInfo)) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1709623360797L) {
                System.out.println(elapsedTime + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        DownloadInfo other2 = (DownloadInfo) other;
        // Asks the other object whether it accepts this one. A subclass that overrides canEqual to
        // reject plain DownloadInfo instances makes the comparison false in both directions, which
        // keeps equals symmetric.
        if (!other2.canEqual(this)) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1709623360797L) {
                System.out.println(elapsedTime + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // Fields are read through getters, so a subclass that overrides a getter changes what is
        // compared.
        String url1 = getUrl();
        String url2 = other2.getUrl();
        // Null-safe comparison: two nulls match, while null against a non-null value, in either
        // order, is a mismatch.
        if (url1 != null ? !url1.equals(url2) : url2 != null) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1709623360797L) {
                System.out.println(elapsedTime + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        String version1 = getVersion();
        String version2 = other2.getVersion();
        if (version1 != null ? !version1.equals(version2) : version2 != null) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1709623360797L) {
                System.out.println(elapsedTime + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        String title1 = getTitle();
        String title2 = other2.getTitle();
        if (title1 != null ? !title1.equals(title2) : title2 != null) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1709623360797L) {
                System.out.println(elapsedTime + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        String path1 = getPath();
        String path2 = other2.getPath();
        if (path1 != null ? !path1.equals(path2) : path2 != null) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1709623360797L) {
                System.out.println(elapsedTime + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        String size1 = getSize();
        String size2 = other2.getSize();
        if (size1 != null ? !size1.equals(size2) : size2 != null) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1709623360797L) {
                System.out.println(elapsedTime + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        String name1 = getName();
        String name2 = other2.getName();
        if (name1 != null ? !name1.equals(name2) : name2 != null) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1709623360797L) {
                System.out.println(elapsedTime + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // Reached only when all six properties matched.
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1709623360797L) {
            System.out.println(elapsedTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    @Override
    public int hashCode() {
        long startTime = System.currentTimeMillis();
        String url = getUrl();
        // Starts from 59 plus the url's hash, with null contributing the fixed value 43; for
        // example, with url null the result is 43 + 59 = 102.
        int result = (url == null ? 43 : url.hashCode()) + 59;
        String version = getVersion();
        // Each step multiplies by 59 and adds the next hash. With version also null this gives 102
        // * 59 + 43 = 6061. Int overflow on later steps wraps silently, which is harmless for
        // hashing.
        int result2 = result * 59 + (version == null ? 43 : version.hashCode());
        String title = getTitle();
        int result3 = result2 * 59 + (title == null ? 43 : title.hashCode());
        String path = getPath();
        int result4 = result3 * 59 + (path == null ? 43 : path.hashCode());
        String size = getSize();
        int result5 = result4 * 59 + (size == null ? 43 : size.hashCode());
        String name = getName();
        // The set of combined properties must match the set equals compares; adding a property to
        // one without the other would let equal objects hash differently.
        int result6 = result5 * 59 + (name == null ? 43 : name.hashCode());
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1709623360797L) {
            System.out.println(elapsedTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return result6;
    }

    /**
     * Because the object is mutable, changing a property after storing it in a hash-based
     * collection changes its hash and can make it unfindable there.
     */
    public void setVersion(String version) {
        long startTime = System.currentTimeMillis();
        this.version = version;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1709623360797L) {
            System.out.println(elapsedTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Used by equals on the other object; a subclass that adds state should override this so plain
     * instances are not treated as equal to it.
     */
    public boolean canEqual(Object other) {
        long startTime = System.currentTimeMillis();
        boolean result = other instanceof DownloadInfo;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1709623360797L) {
            System.out.println(elapsedTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getVersion() {
        long startTime = System.currentTimeMillis();
        String result = this.version;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1709623360797L) {
            System.out.println(elapsedTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getUrl() {
        long startTime = System.currentTimeMillis();
        String result = this.url;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1709623360797L) {
            System.out.println(elapsedTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void setName(String name) {
        long startTime = System.currentTimeMillis();
        this.name = name;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1709623360797L) {
            System.out.println(elapsedTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setPath(String path) {
        long startTime = System.currentTimeMillis();
        this.path = path;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1709623360797L) {
            System.out.println(elapsedTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setSize(String size) {
        long startTime = System.currentTimeMillis();
        this.size = size;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1709623360797L) {
            System.out.println(elapsedTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getSize() {
        long startTime = System.currentTimeMillis();
        String result = this.size;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1709623360797L) {
            System.out.println(elapsedTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public String toString() {
        long startTime = System.currentTimeMillis();
        // Joins decoded separator text with each getter in the same property order as equals; a
        // null property is rendered by string concatenation as the text null.
        String result = StringCodec.decode(new byte[]{}, new byte[]{}) + getUrl() + StringCodec.decode(new byte[]{}, new byte[]{}) + getVersion() + StringCodec.decode(new byte[]{}, new byte[]{}) + getTitle() + StringCodec.decode(new byte[]{}, new byte[]{}) + getPath() + StringCodec.decode(new byte[]{}, new byte[]{}) + getSize() + StringCodec.decode(new byte[]{}, new byte[]{}) + getName() + StringCodec.decode(new byte[]{}, new byte[]{});
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1709623360797L) {
            System.out.println(elapsedTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
