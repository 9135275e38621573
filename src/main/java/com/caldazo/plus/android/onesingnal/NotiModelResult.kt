/*
 * Groups the queue, payment and message notification texts and picks which language of each to
 * show. Each of the six getters reads the saved language from PreferencesMange on every access, so
 * a changed preference takes effect on the next read without rebuilding the object. All six
 * getters follow the rule described on titleQueue: a saved value gives Thai only when it is "th",
 * and no saved value falls back to the device locale, where only "en" gives English. Title getters
 * return message1 texts and detail getters return message2 texts.
 */
package com.caldazo.plus.android.onesingnal

import com.caldazo.plus.android.utility.PreferencesMange
import java.util.Locale

/**
 * Equality, hashCode and copy cover only the three NotiModel fields, because the getters are
 * computed on each read and not stored.
 */
data class NotiModelResult(
    var queue: NotiModel,
    var payment: NotiModel,
    var message: NotiModel){

    /**
     * With no saved language (null or blank), English only when
     * Locale.getDefault().language equals "en", otherwise Thai. With a saved language, Thai
     * only for "th"; any other value, e.g. "en", gives English.
     */
    val titleQueue :String
    get() {
        var language = PreferencesMange().getLanguage()
        // isNullOrBlank treats null, "" and "  " alike, so a blank saved value also falls back to
        // the device locale.
        return if (language.isNullOrBlank()) {
            // Only the language code is compared, so a device set to en_GB or en_US gives English,
            // while fr or th both give Thai.
            if (Locale.getDefault().language == "en") {
                queue.message1En
            } else {
                queue.message1Th
            }
        } else {
            if (PreferencesMange().getLanguage() == "th") {
                queue.message1Th
            } else {
                queue.message1En
            }
        }
    }


    /**
     * Queue detail (message2) text by the same rule; for example, saved "th" gives
     * queue.message2Th and saved "en" gives queue.message2En.
     */
    val detailQueue :String
        get() {
            var language = PreferencesMange().getLanguage()
            return if (language.isNullOrBlank()) {
                if (Locale.getDefault().language == "en") {
                    queue.message2En
                } else {
                    queue.message2Th
                }
            } else {
                if (PreferencesMange().getLanguage() == "th") {
                    queue.message2Th
                } else {
                    queue.message2En
                }
            }
        }


    /**
     * Payment title (message1) text by the same rule; for example, no saved language on an English
     * device gives payment.message1En.
     */
    val titlePayment :String
        get() {
            var language = PreferencesMange().getLanguage()
            return if (language.isNullOrBlank()) {
                if (Locale.getDefault().language == "en") {
                    payment.message1En
                } else {
                    payment.message1Th
                }
            } else {
                if (PreferencesMange().getLanguage() == "th") {
                    payment.message1Th
                } else {
                    payment.message1En
                }
            }
        }


    /**
     * Payment detail (message2) text by the same rule; a non-English device with no saved language
     * gets payment.message2Th.
     */
    val detailPayment :String
        get() {
            var language = PreferencesMange().getLanguage()
            return if (language.isNullOrBlank()) {
                if (Locale.getDefault().language == "en") {
                    payment.message2En
                } else {
                    payment.message2Th
                }
            } else {
                if (PreferencesMange().getLanguage() == "th") {
                    payment.message2Th
                } else {
                    payment.message2En
                }
            }
        }


    /**
     * Title (message1) text of the general message notification, chosen by the same rule.
     */
    val titleMessage :String
        get() {
            var language = PreferencesMange().getLanguage()
            return if (language.isNullOrBlank()) {
                if (Locale.getDefault().language == "en") {
                    message.message1En
                } else {
                    message.message1Th
                }
            } else {
                if (PreferencesMange().getLanguage() == "th") {
                    message.message1Th
                } else {
                    message.message1En
                }
            }
        }


    /**
     * Detail (message2) text of the general message notification, chosen by the same rule.
     */
    val detailMessage :String
        get() {
            var language = PreferencesMange().getLanguage()
            return if (language.isNullOrBlank()) {
                if (Locale.getDefault().language == "en") {
                    message.message2En
                } else {
                    message.message2Th
                }
            } else {
                if (PreferencesMange().getLanguage() == "th") {
                    message.message2Th
                } else {
                    message.message2En
                }
            }
        }

}
