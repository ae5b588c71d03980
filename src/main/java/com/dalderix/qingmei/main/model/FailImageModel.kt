package com.dalderix.qingmei.main.model

import java.io.Serializable

/**
 * @Description  失败图片储存
 */
data class FailImageModel(var imgList: List<String>? = null) : Serializable
