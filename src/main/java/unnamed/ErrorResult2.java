/*
 * Holds the error details a service returns, with each field mapped from a snake_case JSON key by
 * fastjson's JSONField names.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * <pre>
 *     desc   :     服务错误返回的错误信息
 * </pre>
 */
public class ErrorResult2 extends AbstractBaseEntity {

    @JSONField(name = "error_type")
    public String errorType;

    @JSONField(name = "error_src")
    public String errorSrc;

    @JSONField(name = "result_info")
    public String resultInfo;

}
