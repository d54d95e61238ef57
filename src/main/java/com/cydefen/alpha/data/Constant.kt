package com.cydefen.alpha.data

import kotlin.jvm.JvmField

object Constant {

    class KEY {
        companion object {
            val AREA_LEVEL = "AREA_LEVEL"
            val AREA_ID = "AREA_ID"
            val AREA_COUNTRY = "AREA_COUNTRY"
            val AREA_COUNTRY_CODE = "AREA_COUNTRY_CODE"

            val AREA_CODE = "AREA_CODE"
            val AREA_PARENT_ID = "AREA_PARENT_ID"
            val AREA_PROVINCE = "AREA_PROVINCE"
            val AREA_CITY = "AREA_CITY"
            val AREA_COUNTY = "AREA_COUNTY"
            val LANGUAGE = "LANGUAGE"
            val CURRENCY_UNIT = "CURRENCY_UNIT"
            val PHONE = "phone"
            val TOKEN = "token"
            val AREA_IS_CHOOSE_CITY = "AREA_IS_CHOOSE_CITY"
            val AREA_NAME = "AREA_NAME"
        }
    }

    class BILL {
        companion object {
            val DHSC = 1
            val ETH = 2
            val FM = 3
        }
    }

    class PAY_TYPE {
        companion object {
            val ALIPAY = 1
            val BANK = 2
            val INTERAC = 3
            val INTERNATIONAL = 4
            val PAY_NOW = 5
            val PAY_PAL = 6
            val PAY_TM = 7
            val QIWI = 8
            val WX = 9
            val XI_LIAN = 10
        }
    }


    /**
     * Numbers follow the alphabetical order of the names, not geographic size (CITY is 1,
     * CONTINENT 2, PROVINCE 5), so compare levels by equality, never by range.
     */
    class AREA_LEVEL {
        companion object {
            val CITY = 1
            val CONTINENT = 2
            val COUNTRY = 3
            val COUNTY = 4
            val PROVINCE = 5
        }
    }

    class WALLET_TYPE {
        companion object {
            val AFR = 1
            val POWER = 2
        }
    }

    class CONVERT {
        companion object {
            val DHSC2FM = 0
            val FM2DHSC = 1
            val SP = "convert_sp"
        }
    }

    class AUTH {
        companion object {
            val PASSPORT = 13
            val ID_CARD = 2
        }
    }

    class MINER_TYPE {
        companion object {
            val CLOUD = 1
            val POWER_CARD = 3
            val PHYSICAL = 2
        }
    }


    /**
     * Codes do not follow an order's life cycle (UNPAY is 4, DONE is 2), so test for a status by
     * equality, not by range.
     */
    class ORDER_TYPE {
        companion object {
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

    /**
     * DHSC and ETH reuse the same numbers as in BILL.
     */
    class WITHDRAW {
        companion object {
            val DHSC = 1
            val ETH = 2
        }
    }
}
