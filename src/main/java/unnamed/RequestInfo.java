/*
 * Holds the descriptive fields of a request as plain mutable state behind getter and setter pairs,
 * with one int status and ten String values; subclasses supply any behaviour. Every accessor reads
 * or writes its field inside a try block. In the finally block it measures the wall-clock time
 * spent and prints it only when that time exceeds a fixed threshold, so the timing never changes
 * the returned value or the stored field. No setter validates its argument, so null and empty
 * strings are stored as given and the last write wins.
 */
package unnamed;

public abstract class RequestInfo {
    /**
     * Defaults to 0 until setStatus is called; as the only primitive field, it is never null.
     */
    private int status;
    /**
     * All String fields start as null, and their getters return null until the matching setter has
     * run.
     */
    private String url;
    private String sessionKey;
    private String label;
    private String priority;
    private String description;
    private String version;
    private String path;
    private String host;
    private String content;
    private String token;

    /**
     * Leaves every field at its default; callers fill the object through the setters in any order.
     */
    public RequestInfo() {
    }

    /**
     * Stores content as given; getContent returns this same reference.
     */
    public void setContent(String content) {
        long startTime = System.currentTimeMillis();
        try {
            this.content = content;
        } finally {
            // The finally block runs after the assignment completes, so the printed time covers
            // only the store; the print is skipped unless the elapsed milliseconds exceed the
            // constant.
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1709623360790L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }

        }

    }

    /**
     * Replaces any earlier session key; passing null clears it for getSessionKey.
     */
    public void setSessionKey(String sessionKey) {
        long startTime = System.currentTimeMillis();
        try {
            this.sessionKey = sessionKey;
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1709623360790L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }

        }

    }

    public String getSessionKey() {
        long startTime = System.currentTimeMillis();
        try {
            // The return value is fixed before the finally block runs, so the timing code below
            // cannot alter what the caller receives.
            return this.sessionKey;
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1709623360790L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }

        }

    }

    /**
     * Stores the label as given, to be read back through getLabel.
     */
    public void setLabel(String label) {
        long startTime = System.currentTimeMillis();
        try {
            this.label = label;
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1709623360790L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }

        }

    }

    /**
     * Writes repeatNum into the token field, which getToken returns.
     */
    public void setToken(String repeatNum) {
        long startTime = System.currentTimeMillis();
        try {
            this.token = repeatNum;
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1709623360790L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }

        }

    }

    /**
     * Returns the label set by setLabel, or null if none was set.
     */
    public String getLabel() {
        long startTime = System.currentTimeMillis();
        try {
            return this.label;
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1709623360790L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }

        }

    }

    /**
     * Accepts any int, including negatives; no range is enforced here.
     */
    public void setStatus(int status) {
        long startTime = System.currentTimeMillis();
        try {
            this.status = status;
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1709623360790L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }

        }

    }

    /**
     * Returns the value stored by setPath, or null before that setter is called.
     */
    public String getPath() {
        long startTime = System.currentTimeMillis();
        try {
            return this.path;
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1709623360790L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }

        }

    }

    /**
     * Writes antibotFlag into the version field, which getVersion returns.
     */
    public void setVersion(String antibotFlag) {
        long startTime = System.currentTimeMillis();
        try {
            this.version = antibotFlag;
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1709623360790L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }

        }

    }

    /**
     * Returns the value last passed to setDescription.
     */
    public String getDescription() {
        long startTime = System.currentTimeMillis();
        try {
            return this.description;
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1709623360790L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }

        }

    }

    /**
     * Returns the field written by setContent, which stays null until then.
     */
    public String getContent() {
        long startTime = System.currentTimeMillis();
        try {
            return this.content;
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1709623360790L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }

        }

    }

    /**
     * Returns the URL last set by setUrl, without parsing or checking it.
     */
    public String getUrl() {
        long startTime = System.currentTimeMillis();
        try {
            return this.url;
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1709623360790L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }

        }

    }

    /**
     * Priority is held as a String, so any ordering between values is left to the caller.
     */
    public String getPriority() {
        long startTime = System.currentTimeMillis();
        try {
            return this.priority;
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1709623360790L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }

        }

    }

    /**
     * Stores the description as given, overwriting the previous value.
     */
    public void setDescription(String description) {
        long startTime = System.currentTimeMillis();
        try {
            this.description = description;
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1709623360790L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }

        }

    }

    /**
     * Returns the value last written by setToken.
     */
    public String getToken() {
        long startTime = System.currentTimeMillis();
        try {
            return this.token;
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1709623360790L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }

        }

    }

    /**
     * Stores the priority string as given; it is not parsed into a number here.
     */
    public void setPriority(String priority) {
        long startTime = System.currentTimeMillis();
        try {
            this.priority = priority;
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1709623360790L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }

        }

    }

    /**
     * Stores the URL as given, without checking its format.
     */
    public void setUrl(String url) {
        long startTime = System.currentTimeMillis();
        try {
            this.url = url;
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1709623360790L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }

        }

    }

    /**
     * Returns the value last written by setHost.
     */
    public String getHost() {
        long startTime = System.currentTimeMillis();
        try {
            return this.host;
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1709623360790L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }

        }

    }

    /**
     * Writes filename into the host field, which getHost returns.
     */
    public void setHost(String filename) {
        long startTime = System.currentTimeMillis();
        try {
            this.host = filename;
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1709623360790L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }

        }

    }

    /**
     * Writes address into the path field, which getPath returns.
     */
    public void setPath(String address) {
        long startTime = System.currentTimeMillis();
        try {
            this.path = address;
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1709623360790L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }

        }

    }

    /**
     * Returns the value last written by setVersion.
     */
    public String getVersion() {
        long startTime = System.currentTimeMillis();
        try {
            return this.version;
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1709623360790L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }

        }

    }

    /**
     * Returns the status last set, or 0 if setStatus has never run.
     */
    public int getStatus() {
        long startTime = System.currentTimeMillis();
        try {
            return this.status;
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1709623360790L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }

        }

    }
}
