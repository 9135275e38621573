/*
 * Stores string values through Utility, using the context from Contextor. Each key has a getter, a
 * setter and a remover. userguid has two getters: getUserguId prefers a non-empty UniqueIDGuardian
 * value, while getUserguIdOnly reads userguid directly.
 */
package com.caldazo.plus.android.utility

class PreferencesMange {

    private var instance: PreferencesMange? = null

    /**
     * Returns the instance held in this object's own field, creating it on the first call.
     */
    fun getInstance(): PreferencesMange {
        if (instance == null) {
            instance = PreferencesMange()
        }
        return instance!!
    }

    /**
     * For example, with UniqueIDGuardian "g1" and userguid "u1" it returns "g1", and with
     * UniqueIDGuardian empty it returns "u1". The guardian key is read twice when it is set.
     */
    fun getUserguId(): String {
        if (getUniqueIDGuardian().length > 0) {
            return getUniqueIDGuardian()
        }
        return Utility.loadSavedPreferences(Contextor.getInstance().context, "userguid")
    }

    /**
     * Skips the UniqueIDGuardian check that getUserguId makes.
     */
    fun getUserguIdOnly(): String {
        return Utility.loadSavedPreferences(Contextor.getInstance().context, "userguid")
    }

    fun setUserguId(userguId: String) {
        Utility.savePreferences(Contextor.getInstance().context, "userguid", userguId)
    }

    fun removeUserguId() {
        Utility.removeSavedPreferences(Contextor.getInstance().context, "userguid")
    }

    /**
     * This is the value that getUserguId checks before falling back to userguid.
     */
    fun getUniqueIDGuardian(): String {
        return Utility.loadSavedPreferences(Contextor.getInstance().context, "UniqueIDGuardian")
    }

    fun setUniqueIDGuardian(userguId: String) {
        Utility.savePreferences(Contextor.getInstance().context, "UniqueIDGuardian", userguId)
    }

    fun removeUniqueIDGuardian() {
        Utility.removeSavedPreferences(Contextor.getInstance().context, "UniqueIDGuardian")
    }

    fun getUniqueID(): String {
        return Utility.loadSavedPreferences(Contextor.getInstance().context, "UniqueID")
    }

    fun setUniqueID(userguId: String) {
        Utility.savePreferences(Contextor.getInstance().context, "UniqueID", userguId)
    }

    fun removeUniqueID() {
        Utility.removeSavedPreferences(Contextor.getInstance().context, "UniqueID")
    }

    fun getGuardian(): String {
        return Utility.loadSavedPreferences(Contextor.getInstance().context, "Guardian")
    }

    fun setGuardian(userguId: String) {
        Utility.savePreferences(Contextor.getInstance().context, "Guardian", userguId)
    }

    fun removeGuardian() {
        Utility.removeSavedPreferences(Contextor.getInstance().context, "Guardian")
    }

    /**
     * The language value is stored and returned as plain text with no validation.
     */
    fun getLanguage(): String {
        return Utility.loadSavedPreferences(Contextor.getInstance().context, "language")
    }

    fun setLanguage(language: String) {
        Utility.savePreferences(Contextor.getInstance().context, "language", language)
    }

    fun removeLanguage() {
        Utility.removeSavedPreferences(Contextor.getInstance().context, "language")
    }

    /**
     * The player id is stored as text under the playerId key.
     */
    fun getPlayerId(): String {
        return Utility.loadSavedPreferences(Contextor.getInstance().context, "playerId")
    }

    fun setPlayerId(playerId: String) {
        Utility.savePreferences(Contextor.getInstance().context, "playerId", playerId)
    }

    fun removePlayerId() {
        Utility.removeSavedPreferences(Contextor.getInstance().context, "playerId")
    }

    /**
     * The TouchID setting is kept as a string, like every value in this class, not as a boolean.
     */
    fun getIsTouchID(): String {
        return Utility.loadSavedPreferences(Contextor.getInstance().context, "TouchID")
    }

    fun setIsTouchID(playerId: String) {
        Utility.savePreferences(Contextor.getInstance().context, "TouchID", playerId)
    }

    fun removeIsTouchID() {
        Utility.removeSavedPreferences(Contextor.getInstance().context, "TouchID")
    }

    /**
     * The site value is read from the Site key; keys are case-sensitive, so "Site" and "site" are
     * different entries.
     */
    fun getSite(): String {
        return Utility.loadSavedPreferences(Contextor.getInstance().context, "Site")
    }

    fun setSite(site: String) {
        Utility.savePreferences(Contextor.getInstance().context, "Site", site)
    }

    fun removeSite() {
        Utility.removeSavedPreferences(Contextor.getInstance().context, "Site")
    }
}
