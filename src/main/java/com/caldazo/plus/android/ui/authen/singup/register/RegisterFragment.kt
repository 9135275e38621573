/*
 * Shows the sign-up form and passes its fields to RegisterPresenter twice. The next button sends
 * them to register, and the confirm dialog built in showDialogConfirm reads them again from the
 * views and sends them to callApiRegister. The picked date goes to the presenter's selectDate
 * rather than straight to the view, and showDate writes text into the date label. The result of
 * registering reaches registerSuccess, showMsgDuplicate, registerFail or showMsg.
 */
package com.caldazo.plus.android.ui.authen.singup.register

import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.RadioButton
import android.widget.Spinner
import com.caldazo.plus.android.MyApplication
import com.caldazo.plus.android.R
import com.caldazo.plus.android.base.BaseFragment
import com.caldazo.plus.android.customview.EditTextWithFont
import com.caldazo.plus.android.customview.TextViewWithFont
import com.caldazo.plus.android.customview.dialog.ShowMessageButtonTwoVerticalDialogFragment
import com.caldazo.plus.android.ui.authen.pin.PinActivity
import com.caldazo.plus.android.utility.Utility
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

class RegisterFragment : BaseFragment(), RegisterContract.View {

    @Inject
    lateinit var mPresenter: RegisterPresenter

    override fun setLayoutResourceIdentifier() = R.layout.fragment_register

    override fun init() {
        mPresenter.attachView(this)
        setUpToolbarWithOutHome(requireView().findViewById(R.id.toolBar), requireView().findViewById(R.id.imageHome),
                requireView().findViewById(R.id.textViewToolbarTitle), getString(R.string.toolbar_title_register))
        // titleId turns positions in this list into title numbers, so the order of the string
        // array matters.
        requireView().findViewById<Spinner>(R.id.spinnerTitle).adapter = ArrayAdapter(requireContext(),
                android.R.layout.simple_spinner_dropdown_item, resources.getStringArray(R.array.fragment_register_title))
        // The birth date is picked from a calendar and shown as dd/MM/yyyy
        requireView().findViewById<TextViewWithFont>(R.id.textViewDate).setOnClickListener {
            // The picker opens on today's date, whatever the label already holds.
            val today = Calendar.getInstance()
            // The picker's month is zero-based, hence month + 1. For example, 5 March 2001 arrives
            // as day 5, month 2, year 2001 and becomes "05/03/2001". Locale.US keeps the digits
            // Western in any device language.
            DatePickerDialog(requireContext(), { _, year, month, day ->
                mPresenter.selectDate(String.format(Locale.US, "%02d/%02d/%04d", day, month + 1, year))
            }, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)).show()
        }
        requireView().findViewById<Button>(R.id.buttonNext).setOnClickListener {
            // Each call passes an empty string between passport and birthday, and callApiRegister
            // gets the same arguments in the same order.
            mPresenter.register(requireActivity(), text(R.id.editTextEmail), text(R.id.editTextPassword), text(R.id.editTextName),
                    text(R.id.editTextSurname), idCard(), passport(), "", birthday(), titleId(), text(R.id.editTextId))
        }
    }

    override fun startView() {
    }

    override fun initDragger() {
        (activity?.applicationContext as MyApplication).appComponent.inject(this)
        super.setPresenter(mPresenter)
    }

    /**
     * Reads the current text each time it is called, so the dialog sees edits made after register
     * was called.
     */
    private fun text(id: Int) = requireView().findViewById<EditTextWithFont>(id).text.toString()

    // The number in editTextId is an ID card number or a passport number, as the radio buttons say
    private fun idCard() = if (requireView().findViewById<RadioButton>(R.id.radioPassword).isChecked) "" else text(R.id.editTextId)

    /**
     * At most one of idCard and passport is non-empty. A checked radioPassword sends the number as
     * passport.
     */
    private fun passport() = if (requireView().findViewById<RadioButton>(R.id.radioPassword).isChecked) text(R.id.editTextId) else ""

    /**
     * The label's text as shown: the dd/MM/yyyy form written through showDate, or whatever the
     * label held if no date was picked.
     */
    private fun birthday() = requireView().findViewById<TextViewWithFont>(R.id.textViewDate).text.toString()

    // Titles are numbered from 1 in the order of the list
    private fun titleId() = (requireView().findViewById<Spinner>(R.id.spinnerTitle).selectedItemPosition + 1).toString()

    override fun showLoading() {
        showProgress(getString(R.string.text_please_wait))
    }

    override fun hideLoading() {
        dismissProgress()
    }

    override fun showDate(date: String) {
        requireView().findViewById<TextViewWithFont>(R.id.textViewDate).text = date
    }

    // The first button confirms and registers, the second goes back to the form
    override fun showDialogConfirm() {
        // The summary bundle joins first name and surname with one space. textIDNumber holds the
        // number whichever radio button is checked.
        val bundle = Bundle()
        bundle.putString("textEmail", text(R.id.editTextEmail))
        bundle.putString("textName", text(R.id.editTextName) + " " + text(R.id.editTextSurname))
        bundle.putString("textIDNumber", text(R.id.editTextId))
        bundle.putString("textDateOfBirth", birthday())
        // The fields are read again when the first button is pressed, not when the dialog opened.
        // The second lambda does nothing.
        ShowMessageButtonTwoVerticalDialogFragment.newInstance(bundle, {
            mPresenter.callApiRegister(text(R.id.editTextEmail), text(R.id.editTextPassword), text(R.id.editTextName),
                    text(R.id.editTextSurname), idCard(), passport(), "", birthday(), titleId(), text(R.id.editTextId))
        }, {}).show(parentFragmentManager, "dialog")
    }

    // The new account is logged in; it sets its PIN next, with the sign-up screens closed
    override fun registerSuccess(bundle: Bundle) {
        val intent = Intent(activity, PinActivity::class.java)
        intent.putExtras(bundle)
        // NEW_TASK with CLEAR_TASK ends the current task, so Back from PinActivity does not return
        // to the sign-up screens.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
    }

    override fun showMsgDuplicate() {
        Utility.ShowMsg(activity, getString(R.string.RegisterFragmentDuplicate))
    }

    override fun registerFail(string: String) {
        Utility.ShowMsg(activity, getString(R.string.RegisterFragmentRegisterFail))
    }

    override fun showMsg(string: String) {
        Utility.ShowMsg(activity, string)
    }

    companion object {
        fun newInstance(bundle: Bundle?): RegisterFragment {
            val fragment = RegisterFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
