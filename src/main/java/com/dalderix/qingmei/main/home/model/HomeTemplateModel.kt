package com.dalderix.qingmei.main.home.model

/**
 * @Description 首页模板数据
 */
data class HomeTemplateModel(val picUrl: String)
