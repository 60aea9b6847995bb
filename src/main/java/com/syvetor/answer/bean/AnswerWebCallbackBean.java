package com.syvetor.answer.bean;

import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * What the page sends on pageSelect after an answer: the running totals and the next exams to queue.
 */
@Keep
public class AnswerWebCallbackBean {
    @JSONField(name = "answerExamTotal")
    public int answerExamTotal;

    @JSONField(name = "correctTotal")
    public int correctTotal;

    @JSONField(name = "currChallengeCorrect")
    public int currChallengeCorrect;

    @JSONField(name = "isTheLastExam")
    public boolean isTheLastExam;

    @JSONField(name = "exams")
    public List<ExamGroupDto.ExamItem> exams;
}
