/*
 * Copies the resultStatus, result and memo entries of a raw string map into properties and prints
 * them in toString.
 */
package com.caltatia.videochat.bean

class PayResult(rawResult: Map<String, String>?) {
    var resultStatus: String = ""

    var result: String = ""

    var memo: String = ""

    init {
        if (rawResult != null) {
            // Other keys are skipped, and a null map or a missing key leaves that field as an
            // empty string.
            for (entry in rawResult.entries) {
                if (entry.key == "resultStatus") {
                    resultStatus = entry.value
                } else if (entry.key == "result") {
                    result = entry.value
                } else if (entry.key == "memo") {
                    memo = entry.value
                }
            }
        }
    }

    override fun toString(): String {
        return "PayResult(resultStatus='$resultStatus', result='$result', memo='$memo')"
    }

}
