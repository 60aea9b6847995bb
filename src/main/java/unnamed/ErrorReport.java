package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

/** A client-side error to upload (e.g. a failed config request): its kind and message. */
public class ErrorReport extends AbstractBaseEntity {

    @JSONField(name = "type")
    public String type;

    @JSONField(name = "message")
    public String message;
}
