/*
 * Holds the ad position ID, result text and error type, which fastjson maps from snake_case JSON
 * keys.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

public class AdResultInfo extends AbstractBaseEntity {
	/**
	 * 广告位ID
	 */
	@JSONField(name = "adpos_id")
	public String adposId;


	/**
	 * 返回结果
	 */
	@JSONField(name = "result_info")
	public String resultInfo;

	/**
	 * 错误类型
	 */
	@JSONField(name = "error_type")
	public String errorType;


}
