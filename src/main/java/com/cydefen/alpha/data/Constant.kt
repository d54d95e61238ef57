/*
 * Groups the app's fixed keys and numeric codes into nested classes whose companion objects hold
 * read-only values, read as Constant.PayType.alipay or Constant.Key.TOKEN; nothing here holds
 * state or calls other code.
 */
package com.cydefen.alpha.data

import kotlin.jvm.JvmField

object Constant {

    /**
     * All key strings are distinct; PHONE and TOKEN are the only lowercase values.
     */
    class Key {
        companion object {
            val areaLevel = "AREA_LEVEL"
            val areaId = "AREA_ID"
            val AREA_COUNTRY = "AREA_COUNTRY"
            val areaCountryCode = "AREA_COUNTRY_CODE"

            val areaCode = "AREA_CODE"
            val areaParentId = "AREA_PARENT_ID"
            val areaProvince = "AREA_PROVINCE"
            val areaCity = "AREA_CITY"
            val areaCounty = "AREA_COUNTY"
            val language = "LANGUAGE"
            val currencyUnit = "CURRENCY_UNIT"
            val PHONE = "phone"
            val TOKEN = "token"
            val areaIsChooseCity = "AREA_IS_CHOOSE_CITY"
            val areaName = "AREA_NAME"
        }
    }

    class BILL {
        companion object {
            /**
             * DHSC and ETH use the same 1 and 2 as in WITHDRAW, so a bare number does not tell
             * which group it belongs to.
             */
            val DHSC = 1
            val ETH = 2
            val FM = 3
        }
    }

    class PayType {
        companion object {
            val alipay = 1
            val bank = 2
            val interact = 3
            val international = 4
            val payNow = 5
            val payPal = 6
            val payTm = 7
            val qiwi = 8
            val wx = 9
            /**
             * weixin aliases wx, both 9, so the two names cannot be told apart once stored.
             */
            val weixin = wx
            val xiLian = 10
        }
    }


    /**
     * Numbers follow the alphabetical order of the names, not geographic size (CITY is 1,
     * continent 2, province 5), so compare levels by equality, never by range.
     */
    class AreaLevel {
        companion object {
            val CITY = 1
            val continent = 2
            val country = 3
            val county = 4
            val province = 5
        }
    }

    class WALLET_TYPE {
        companion object {
            val AFR = 1
            val POWER = 2
        }
    }

    class Convert {
        companion object {
            /**
             * Directions are 0 and 1; sp is a string and is not one of them.
             */
            val dhsc2fm = 0
            val FM2DHSC = 1
            val sp = "convert_sp"
        }
    }

    class Auth {
        companion object {
            /**
             * Codes are not consecutive (13 and 2), so match them exactly.
             */
            val PASSPORT = 13
            val idCard = 2
        }
    }

    class MinerType {
        companion object {
            val cloud = 1
            val powerCard = 3
            val physical = 2
        }
    }


    class ORDER_TYPE {
        companion object {
            /**
             * Codes do not follow the order lifecycle; for example, unpaid is 4 while received is
             * 2, so test exact values.
             */
            val UNPAY = 4 //未付款
            val UNSEND = 6 //待发货
            val HAS_RECV = 3
            val UNRECV = 5//待收货
            val DONE = 2  //已收货
            val UN_DONE = 7  //未完成
            val CANCEL_ORDER = 1  //已取消
            val ALL_WITHDRAW = 0
        }
    }

    class PAY {
        companion object {
            @JvmField
            val WX_APP_ID = "YOUR_WX_APP_ID"
            @JvmField
            val WX_APP_SECRET = "YOUR_WX_APP_SECRET"
        }
    }

    class WITHDRAW {
        companion object {
            val DHSC = 1
            val ETH = 2
        }
    }
}
