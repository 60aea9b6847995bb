/*
 * Settings bean that fastjson builds from one JSON object, holding counters, ad start and interval
 * values, icon URLs, tip text and a nested ExamGroupDto with the exam list. It has no logic of its
 * own: each JSONField annotation maps a public field to a JSON key, and any key missing from the
 * input leaves its field at the Java default (0, false or null). The four GAME_TYPE constants are
 * plain ints from 0 to 3 for gameType values.
 */
package com.syvetor.answer.bean;

import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;

import unnamed.StringCodec;

@Keep
public class VideoInitBean {

    /**
     * Equals the int default, so a response without gameType reads the same as one with gameType
     * 0.
     */
    public static final int GAME_TYPE_EXCITATION = 0;
    public static final int GAME_TYPE_TREASURE_BOX = 1;
    public static final int GAME_TYPE_EXCITATION_TREASURE_BOX = 2;
    public static final int GAME_TYPE_CHALLENGE = 3;

    @JSONField(name = "height")
    public int height;

    @JSONField(name = "active")
    public boolean active;

    @JSONField(name = "correctTotal")
    public int correctTotal;

    @JSONField(name = "answerExamTotal")
    public int answerExamTotal;

    @JSONField(name = "adVideoStart")
    public int adVideoStart;

    @JSONField(name = "adVideoInterval")
    public int adVideoInterval;

    @JSONField(name = "adIconUrl")
    public String adIconUrl;

    @JSONField(name = "adBoxIconUrl")
    public String adBoxIconUrl;

    @JSONField(name = "answerBottom")
    public int answerBottom;

    @JSONField(name = "answerAdInterval")
    public int answerAdInterval;

    /**
     * The only numeric field declared long, so values past the int range of 2147483647 still parse
     * without overflow.
     */
    @JSONField(name = "answerTimeoutSec")
    public long answerTimeoutSec;

    @JSONField(name = "challengeExamTotal")
    public int challengeExamTotal;

    /**
     * Parsed recursively into ExamGroupDto with its exam items and answers; stays null when the
     * key is absent, so readers must check it before use.
     */
    @JSONField(name = "examGroupInfo")
    public ExamGroupDto examGroupInfo;

    @JSONField(name = "gameType")
    public int gameType;

    /**
     * Separate JSON key from adVideoInterval; the two are stored independently and neither is
     * derived from the other.
     */
    @JSONField(name = "adVideoIntervalTime")
    public int adVideoIntervalTime;

    @JSONField(name = "adBoxStart")
    public int adBoxStart;

    @JSONField(name = "adBoxInterval")
    public int adBoxInterval;

    /**
     * False when missing, so an absent key yields the same value as an explicit false.
     */
    @JSONField(name = "canSkipReward")
    public boolean canSkipReward;

    @JSONField(name = "withdrawGuide")
    public int withdrawGuide;

    @JSONField(name = "questionViewTip")
    public String questionViewTip;

    /**
     * String fields are followed by a closing quote and examGroupInfo expands through
     * ExamGroupDto.toString, so one call prints the whole nested tree; null references print as
     * null.
     */
    @Override
    public String toString() {
        return StringCodec.decode(new byte[]{}, new byte[]{}) + active +
                StringCodec.decode(new byte[]{}, new byte[]{}) + height +
                StringCodec.decode(new byte[]{}, new byte[]{}) + correctTotal +
                StringCodec.decode(new byte[]{}, new byte[]{}) + answerExamTotal +
                StringCodec.decode(new byte[]{}, new byte[]{}) + adVideoStart +
                StringCodec.decode(new byte[]{}, new byte[]{}) + adVideoInterval +
                StringCodec.decode(new byte[]{}, new byte[]{}) + adIconUrl + "'" +
                StringCodec.decode(new byte[]{}, new byte[]{}) + adBoxIconUrl + "'" +
                StringCodec.decode(new byte[]{}, new byte[]{}) + answerBottom +
                StringCodec.decode(new byte[]{}, new byte[]{}) + answerAdInterval +
                StringCodec.decode(new byte[]{}, new byte[]{}) + answerTimeoutSec +
                StringCodec.decode(new byte[]{}, new byte[]{}) + challengeExamTotal +
                StringCodec.decode(new byte[]{}, new byte[]{}) + examGroupInfo +
                StringCodec.decode(new byte[]{}, new byte[]{}) + gameType +
                StringCodec.decode(new byte[]{}, new byte[]{}) + adVideoIntervalTime +
                StringCodec.decode(new byte[]{}, new byte[]{}) + adBoxStart +
                StringCodec.decode(new byte[]{}, new byte[]{}) + adBoxInterval +
                StringCodec.decode(new byte[]{}, new byte[]{}) + canSkipReward +
                StringCodec.decode(new byte[]{}, new byte[]{}) + withdrawGuide +
                StringCodec.decode(new byte[]{}, new byte[]{}) + questionViewTip + "'" +
                "}";
    }
}
