/*
 * Reads and writes three values in Hawk storage, an HN number, a full name and a hospital site id,
 * each under its own fixed key.
 */
package com.valrorel.caldazo_plus.utils

import com.orhanobut.hawk.Hawk

class HawkUtils {
    fun getHNnumber(): String {
        // Returns an empty string when nothing has been stored.
        return Hawk.get<String>("hawk_hnnuber", "")
    }

    fun putHnnumber(Hnnumber: String) {
        Hawk.put("hawk_hnnuber", Hnnumber)
    }

    fun putFirstnameLastname(name: String) {
        Hawk.put("hawk_firstname_lastname", name)
    }

    fun getFirtnameLastname(): String {
        return Hawk.get<String>("hawk_firstname_lastname", "")
    }

    fun getHospitalSiteId(): Int {
        // Returns 1 when no id has been stored.
        return Hawk.get<Int>("hawk_hospital_id", 1)
    }

    fun putHospitalSiteId(id: Int) {
        Hawk.put("hawk_hospital_id", id)
    }
}
