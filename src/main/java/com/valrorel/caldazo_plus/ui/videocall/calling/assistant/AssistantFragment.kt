package com.valrorel.caldazo_plus.ui.videocall.calling.assistant

import com.valrorel.caldazo_plus.ui.videocall.calling.doctor.DoctorFragment

/**
 * The call with the nurse (assistant) who takes the queue first. It is the doctor's call screen;
 * its consultation timer stays hidden, as it runs only in the CALLING_DOCTOR status.
 */
class AssistantFragment : DoctorFragment() {

    companion object {
        fun newInstance(): AssistantFragment {
            return AssistantFragment()
        }
    }
}
