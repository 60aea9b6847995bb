package unnamed;

import java.util.HashMap;
import java.util.Map;

public class HttpRequest {
    private String url; // 请求URL
    private String method = "GET"; // 请求方法，默认为GET
    private Map<String, String> headers; // 请求头
    private Map<String, String> params; // 请求参数

    /**
     * 获取请求头，如果未初始化则创建一个新的HashMap
     * @return 请求头的映射
     */
    public Map<String, String> getHeaders() {
        if (headers == null) {
            headers = new HashMap<>();
        }
        return headers;
    }

    /**
     * 获取请求方法
     * @return 请求方法
     */
    public String getMethod() {
        return method;
    }

    /**
     * 设置请求头
     * @param headers 请求头的映射
     * @return 当前HttpRequest对象，用于链式调用
     */
    public HttpRequest setHeaders(Map<String, String> headers) {
        this.headers = headers;
        return this;
    }

    /**
     * 获取请求参数，如果未初始化则创建一个新的HashMap
     * @return 请求参数的映射
     */
    public Map<String, String> getParams() {
        if (params == null) {
            params = new HashMap<>();
        }
        return params;
    }

    /**
     * 设置请求参数
     * @param params 请求参数的映射
     * @return 当前HttpRequest对象，用于链式调用
     */
    public HttpRequest setParams(Map<String, String> params) {
        this.params = params;
        return this;
    }

    /**
     * 设置请求方法
     * @param method 请求方法
     * @return 当前HttpRequest对象，用于链式调用
     */
    public HttpRequest setMethod(String method) {
        this.method = method;
        return this;
    }

    /**
     * 设置请求URL
     * @param url 请求的URL
     * @return 当前HttpRequest对象，用于链式调用
     */
    public HttpRequest setUrl(String url) {
        this.url = url;
        return this;
    }

    /**
     * 获取请求URL
     * @return 请求的URL
     */
    public String getUrl() {
        return url;
    }
}
