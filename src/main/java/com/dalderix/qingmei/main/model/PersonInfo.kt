package com.dalderix.qingmei.main.model

/**
 * 人物信息
 */
data class PersonInfo(
        val height: Double,
        val left: Double,
        val score: Double,
        val top: Double,
        val width: Double
)
