/*
 * Starts Alipay and WeChat payments. payAlipayAsync runs the Alipay PayTask on a new thread, and
 * the callback receives the result map on that same thread, so callers that touch views must
 * switch threads themselves. payWeChat registers the app id, stores it under wx_app_id, and sends
 * a PayReq copied from the WeChatPay fields if WeChat is installed; otherwise it shows a toast.
 */
package app.util

import android.app.Activity

import cache.SpUtils

import com.alipay.sdk.app.PayTask
import com.dalderix.qingmei.main.model.WeChatPay
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory

object PayHelper  {

    private fun runAlipayPay(activity:Activity,orderInfo:String,success:(result:Map<String, String>)->Unit){
        val alipay = PayTask(activity)
        // payV2 is called synchronously here; only the thread in payAlipayAsync keeps it off the
        // caller's thread.
        val result = alipay.payV2(orderInfo, true)
        success.invoke(result)
    }

    fun  payAlipayAsync(activity:Activity,orderInfo:String,success:(result:Map<String, String>)->Unit) {
        Thread(Runnable {
            runAlipayPay(activity,orderInfo,success)
        }).start()
    }

    fun payWeChat(activity:Activity,weChatPay: WeChatPay){
        registerWeChat(activity,weChatPay.appId)
        SpUtils.getInstance().put("wx_app_id",weChatPay.appId)

        val api = WXAPIFactory.createWXAPI(activity,weChatPay.appId,true)
        if(api.isWXAppInstalled){
            val req = PayReq()
            req.appId= weChatPay.appId
            req.partnerId = weChatPay.partnerid
            req.prepayId = weChatPay.prepayid
            req.packageValue = weChatPay.`package`
            req.nonceStr = weChatPay.nonceStr
            req.timeStamp = weChatPay.timeStamp
            req.sign = weChatPay.sign
            api.sendReq(req)
        }else{
            ToastHelper.show("抱歉，您未安装微信")
        }
    }


    fun registerWeChat(activity: Activity, appId:String){
        val api = WXAPIFactory.createWXAPI(activity,appId,true)
        api.registerApp(appId)
    }
}
