/*
 * Holds one short-drama entry as read from or written to JSON by fastjson, whose @JSONField
 * annotations fix each key name independently of the Java field names. copy builds a
 * field-by-field duplicate and toString joins the fields into one line.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 短剧信息
 */
public class TubeInfo {

    @JSONField(name = "authorId")
    public String authorId;

    @JSONField(name = "authorName")
    public String authorName;

    @JSONField(name = "tubeId")
    public long tubeId;

    @JSONField(name = "tubeName")
    public String tubeName;

    @JSONField(name = "totalEpisodeCount")
    public int totalEpisodeCount;

    @JSONField(name = "playCount")
    public long playCount;

    @JSONField(name = "coverUrl")
    public String coverUrl;

    /**
     * The JSON key is isFinished while the field is finished, so renaming the field leaves the
     * JSON format unchanged.
     */
    @JSONField(name = "isFinished")
    public boolean finished;

    @JSONField(name = "freeEpisodeCount")
    public int freeEpisodeCount;

    @JSONField(name = "unlockEpisodeCount")
    public int unlockEpisodeCount;

    /**
     * Typed as Object, so it keeps whatever structure fastjson produces for the raw JSON value.
     */
    @JSONField(name = "kSTubeDetailParam")
    public Object detailParam;

    /**
     * Shallow copy of the strings and primitives; detailParam is not assigned, so it stays null in
     * the result, and a null argument throws NullPointerException at the first field read.
     */
    public static TubeInfo copy(TubeInfo tubeInfo) {
        TubeInfo tubeInfo1 = new TubeInfo();
        tubeInfo1.authorId = tubeInfo.authorId;
        tubeInfo1.authorName = tubeInfo.authorName;
        tubeInfo1.tubeId = tubeInfo.tubeId;
        tubeInfo1.tubeName = tubeInfo.tubeName;
        tubeInfo1.totalEpisodeCount = tubeInfo.totalEpisodeCount;
        tubeInfo1.playCount = tubeInfo.playCount;
        tubeInfo1.coverUrl = tubeInfo.coverUrl;
        tubeInfo1.finished = tubeInfo.finished;
        tubeInfo1.freeEpisodeCount = tubeInfo.freeEpisodeCount;
        tubeInfo1.unlockEpisodeCount = tubeInfo.unlockEpisodeCount;
        return tubeInfo1;
    }

    /**
     * Only the string fields are wrapped in single quotes; numbers, the boolean and detailParam
     * appear bare, and null fields print as null.
     */
    @Override
    public String toString() {
        return StringCodec.decode(new byte[]{}, new byte[]{}) + authorId + "'" +
                StringCodec.decode(new byte[]{}, new byte[]{}) + authorName + "'" +
                StringCodec.decode(new byte[]{}, new byte[]{}) + tubeId +
                StringCodec.decode(new byte[]{}, new byte[]{}) + tubeName + "'" +
                StringCodec.decode(new byte[]{}, new byte[]{}) + totalEpisodeCount +
                StringCodec.decode(new byte[]{}, new byte[]{}) + playCount +
                StringCodec.decode(new byte[]{}, new byte[]{}) + coverUrl + "'" +
                StringCodec.decode(new byte[]{}, new byte[]{}) + finished +
                StringCodec.decode(new byte[]{}, new byte[]{}) + freeEpisodeCount +
                StringCodec.decode(new byte[]{}, new byte[]{}) + unlockEpisodeCount +
                StringCodec.decode(new byte[]{}, new byte[]{}) + detailParam +
                "}";
    }
}
