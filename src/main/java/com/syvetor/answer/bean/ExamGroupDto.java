/*
 * Plain data holder that fastjson fills from a JSON object: a map of string keys to URL strings
 * plus a list of exam items, each carrying its own list of answer choices flagged correct or not.
 * Each JSONField annotation binds a public field to the JSON key of the same name. The toString
 * methods join labels with field values for logging, and nested items and answers print through
 * List.toString.
 */
package com.syvetor.answer.bean;

import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;
import java.util.Map;

import unnamed.StringCodec;

@Keep
public class ExamGroupDto {

    @Override
    public String toString() {
        // Fields that are null print as the word null through string concatenation instead of
        // throwing.
        return StringCodec.decode(new byte[]{}, new byte[]{}) + commonUrls
                + StringCodec.decode(new byte[]{}, new byte[]{}) + exams
                + "}";
    }

    @JSONField(name = "commonUrls")
    public Map<String, String> commonUrls;

    @JSONField(name = "exams")
    public List<ExamItem> exams;

    public static class ExamItem {
        @JSONField(name = "answerVos")
        public List<ExamAnswer> answerVos;

        @JSONField(name = "coverUrl")
        public String coverUrl;

        /**
         * Stays 0 when the JSON has no examId key, since fastjson leaves unset primitives at their
         * Java default.
         */
        @JSONField(name = "examId")
        public int examId;

        @JSONField(name = "playUrl")
        public String playUrl;

        @JSONField(name = "question")
        public String question;

        @Override
        public String toString() {
            return StringCodec.decode(new byte[]{}, new byte[]{}) + answerVos
                    + StringCodec.decode(new byte[]{}, new byte[]{}) + coverUrl + "'"
                    + StringCodec.decode(new byte[]{}, new byte[]{}) + examId
                    + StringCodec.decode(new byte[]{}, new byte[]{}) + playUrl + "'"
                    + StringCodec.decode(new byte[]{}, new byte[]{}) + question + "'"
                    + "}";
        }
    }

    public static class ExamAnswer {

        @Override
        public String toString() {
            return StringCodec.decode(new byte[]{}, new byte[]{}) + answerName + "'"
                    + StringCodec.decode(new byte[]{}, new byte[]{}) + correct
                    + "}";
        }

        @JSONField(name = "answerName")
        public String answerName;

        /**
         * Defaults to false when the key is absent, so a missing flag reads as a wrong answer.
         */
        @JSONField(name = "correct")
        public boolean correct;
    }
}
