package com.valrorel.caldazo_plus.firebase

import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import javax.inject.Inject

class Firebase @Inject constructor() {

    /** The chat messages, one child per OpenTok session id. */
    fun getInstanceMessages(): DatabaseReference = FirebaseDatabase.getInstance().getReference("messages")
}
