package app.ai.transition

import app.json.TypeHolder
import com.dalderix.qingmei.main.model.BaiDuBaseResponse
import com.dalderix.qingmei.main.model.BaiDuFaceModel

/**
 * 人脸接口响应的泛型类型
 */
class FaceResponseType : TypeHolder<BaiDuBaseResponse<BaiDuFaceModel>>()
