/*
 * Keeps three optional group strings in one shared instance and checks whether the current check
 * digit from TokenCodec is listed in one of them. Callers store groups through the setters, and
 * each match method passes its field to isInGroup, which splits the string into tokens and looks
 * for an exact text match.
 */
package com.syvetor.answer.util

import android.text.TextUtils
import unnamed.StringCodec
import unnamed.TokenCodec

/**
 * 用户分组管理类
 * 支持主分组、副分组和第三分组的测试
 * 
 * 使用方法：
 * UserGroupTestManager.getInstanceLazy().isPrimaryGroupMatch() // 判断主分组
 * UserGroupTestManager.getInstanceLazy().isSecondaryGroupMatch() // 判断副分组
 * UserGroupTestManager.getInstanceLazy().isTertiaryGroupMatch() // 判断第三分组
 */

class UserGroupTestManager private constructor() {
    
    // 存储主分组信息
    private var primaryGroup: String? = null
    
    // 存储副分组信息
    private var secondaryGroup: String? = null
    
    // 存储第三分组信息
    private var tertiaryGroup: String? = null

    /**
     * The lazy delegate builds the instance on first access, so all callers share the same three
     * fields.
     */
    companion object {
        /**
         * 获取单例实例
         */
        private val instance by lazy { UserGroupTestManager() }

        /**
         * 获取实例
         */
        fun getInstanceLazy(): UserGroupTestManager{
            return instance
        }
    }

    /**
     * 设置主分组
     */
    fun setPrimaryGroup(primaryGroup: String?){
        this.primaryGroup = primaryGroup
    }

    /**
     * 获取主分组
     */
    fun getPrimaryGroup(): String?{
        return primaryGroup
    }

    /**
     * 设置副分组
     */
    fun setSecondaryGroup(secondaryGroup: String?){
        this.secondaryGroup = secondaryGroup
    }

    /**
     * 获取副分组
     */
    fun getSecondaryGroup(): String?{
        return secondaryGroup
    }

    /**
     * 设置第三分组
     */
    fun setTertiaryGroup(tertiaryGroup: String?){
        this.tertiaryGroup = tertiaryGroup
    }

    /**
     * 获取第三分组
     */
    fun getTertiaryGroup(): String?{
        return tertiaryGroup
    }

    /**
     * 判断是否在主分组中
     */
    fun isPrimaryGroupMatch(): Boolean {
        return isInGroup(primaryGroup)
    }

    /**
     * 判断是否在第三分组中
     */
    fun isTertiaryGroupMatch(): Boolean {
        return isInGroup(tertiaryGroup)
    }

    /**
     * 判断是否在副分组中
     */
    fun isSecondaryGroupMatch(): Boolean {
        return isInGroup(secondaryGroup)
    }

    /**
     * 判断用户是否在指定分组中
     * @param targetGroup 分组标识
     * @return true-在分组中，false-不在分组中
     */
    fun isInGroup(targetGroup: String?): Boolean {
        // A null or empty group gives false without reading the check digit.
        if (targetGroup == null || TextUtils.isEmpty(targetGroup)) {
            return false
        }
        val checkDigit = TokenCodec.getCurrentCheckDigit()
        // Matching is by exact text: if the digit prints as 3, the token "3" matches but "03" does
        // not.
        val myCheckDigit = checkDigit.toString()
        return try {
            // Trailing empty tokens are dropped before comparing.
            val myNumbers = targetGroup.split(StringCodec.decode(byteArrayOf(), byteArrayOf()).toRegex())
                .dropLastWhile { it.isEmpty() }.toTypedArray()
            // Tokens [1, 3, 5] with digit 3 return true at the second token. With digit 7 the loop
            // ends and the result is false.
            for (myNumber in myNumbers) {
                if (myCheckDigit == myNumber) {
                    return true
                }
            }

            false
        } catch (e: Exception) {
            // Any exception while splitting or comparing is swallowed and counts as no match.
            false
        }
    }
}
