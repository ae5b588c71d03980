package com.dalderix.qingmei.main.model

/**
 * @Description 百度人脸融合返回值
 */
data class BaiDuFaceModel(val merge_image: String)
