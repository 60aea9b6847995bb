/*
 * Plain holder for a file's path, title and url, each set and read independently with no
 * validation.
 */
package unnamed;

public class FileInfo {

    private String path;
    private String title;
    private String url;

    public String getPath() {
        return path;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
