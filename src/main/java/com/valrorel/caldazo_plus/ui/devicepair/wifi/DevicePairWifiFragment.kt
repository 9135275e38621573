/*
 * Lets the user pick either the connected Wi-Fi network or the device hotspot, enter a password,
 * and then builds a delimited pairing string that goes to the host activity. setupView calls
 * initSetUpRadio, which reads the network names, labels the two radios and selects Wi-Fi by
 * default. setupListener wires the inputs and asks the presenter for an identifier, which comes
 * back through setDateHNMobile. The Next button checks the inputs and sends
 * postPairingRequest(identifier), and the setDataPairingRequest callback then assembles the final
 * string. internetSelect and isSelectwifi are set by the radio handlers and read during assembly,
 * and initSetUpRadio must run before initGenerateQrCode because it sets the lateinit methods.
 */
package com.valrorel.caldazo_plus.ui.devicepair.wifi

import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Bundle
import android.util.Base64
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.google.android.material.textfield.TextInputEditText
import com.valrorel.caldazo_plus.R
import com.valrorel.caldazo_plus.ui.base.AbstractFragment
import com.valrorel.caldazo_plus.ui.devicepair.DevicePairActivity
import com.valrorel.caldazo_plus.ui.devicepair.model.PairingPayload
import com.valrorel.caldazo_plus.ui.devicepair.model.Payload
import com.valrorel.caldazo_plus.utils.HawkUtils

import java.lang.reflect.Method

import javax.inject.Inject

import org.joda.time.DateTime
import org.joda.time.format.ISODateTimeFormat

/**
 * Implements the contract's view callbacks (setDateHNMobile, setDataPairingRequest, error), which
 * the injected presenter calls after its requests.
 */
class DevicePairWifiFragment : AbstractFragment(), DevicePairWifiContract.View {

    @Inject
    lateinit var presenter: DevicePairWifiPresenter

    @Inject
    lateinit var hawkUtils: HawkUtils

    /**
     * Hotspot name shown in the hotspot radio label. Below O it is read through
     * getWifiApConfiguration; on O and later it is a string resource.
     */
    var currentSSID: String? = ""
    /**
     * Connected Wi-Fi SSID with its quote marks stripped, or a string resource when Wi-Fi is not
     * connected.
     */
    var wifiSSID: String? = ""
    /**
     * True when the Wi-Fi radio is chosen. It picks the activity method that receives the string,
     * and it decides whether the name field must be filled on O and later.
     */
    var isSelectwifi = false
    var isCheck1 = false
    var isCheck2 = false
    /**
     * Network name that goes into the payload: wifiSSID for Wi-Fi, currentSSID for hotspot below
     * O, or the typed name for hotspot on O and later.
     */
    var internetSelect: String? = ""
    lateinit var wifiManager: WifiManager
    /**
     * WifiManager's declared methods, scanned by name in both initSetUpRadio and
     * initGenerateQrCode.
     */
    lateinit var methods: Array<Method>
    lateinit var config: WifiConfiguration
    lateinit var wifiInfo: WifiInfo
    lateinit var connManager: ConnectivityManager
    lateinit var mWifi: NetworkInfo
    // QR code payload fields
    var versionCodeA = "V4"
    var ssidPasswordlengthB: Int? = 0
    var internalUserC = ""
    var internalUserD = ""
    var ssidlengthE: Int? = 0
    /**
     * Name and password joined with no separator, so ssidlengthE and ssidPasswordlengthB are
     * needed to split them. For example, "Home" and "abc123" give "Homeabc123" with E=4 and B=6.
     */
    var ssidPasswordF = ""
    /**
     * Whole seconds since the Unix epoch, set in initGenerateQrCode.
     */
    var utcTimeG = 0L
    /**
     * Length of the Base64 name. For example, "Home" encodes to "SG9tZQ==", so the length is 8.
     */
    var ssidEncodelengthH = 0
    var ssidEncodeI = ""
    var codeM: String? = ""
    var internalUseJ = "vExternal"
    var pathQrCode = ""
    /**
     * Empty until setDateHNMobile fills it, and postPairingRequest sends whatever value it holds
     * at click time.
     */
    var identifier = ""

    companion object {
        /**
         * Request code for a single request that asks for all three permissions below.
         */
        const val REQUEST_READ_PHONE_STATE = 144

        fun newInstance(): DevicePairWifiFragment {
            return DevicePairWifiFragment()
        }
    }

    override fun getContentView(): Int {
        return R.layout.fragment_device_pair
    }

    override fun initialization() {

    }

    override fun onRestoreSaveInstanceState(savedInstanceState: Bundle?) {

    }

    override fun setupView() {
        (context as? DevicePairActivity)?.setUpToolbarVisibility()
        initSetUpRadio()
    }

    override fun setupArchitecture() {
        val permissionStatePhoneState = ContextCompat.checkSelfPermission(requireContext(), android.Manifest.permission.READ_PHONE_STATE)
        val permissionStateLocationCoarse = ContextCompat.checkSelfPermission(requireContext(), android.Manifest.permission.ACCESS_COARSE_LOCATION)
        val permissionStateLocationFine = ContextCompat.checkSelfPermission(requireContext(), android.Manifest.permission.ACCESS_FINE_LOCATION)

        // If any one permission is missing, all three are requested together.
        if (permissionStatePhoneState != PackageManager.PERMISSION_GRANTED || permissionStateLocationCoarse != PackageManager.PERMISSION_GRANTED || permissionStateLocationFine != PackageManager.PERMISSION_GRANTED) {
            // Request Permission
            ActivityCompat.requestPermissions(requireActivity(), arrayOf(android.Manifest.permission.READ_PHONE_STATE, android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION), REQUEST_READ_PHONE_STATE)
        }
    }

    override fun setupListener() {
        intiClicked()
        initService()
    }

    override fun setDateHNMobile(it: Payload) {
        // A null identifier leaves the previous value in place.
        it.identifier?.let {
            identifier = it
        }
    }

    override fun setDataPairingRequest(it: PairingPayload) {
        // Builds a small JSON object from the server URL and pairing code, inserted as plain text.
        codeM = "{\"applicationServerUrl\":\"${it.applicationServerUrl}\",\"pairingCode\":\"${it.pairingCode}\"}"

        // On O and later, currentSSID holds only a placeholder, so a non-empty typed name replaces
        // internetSelect when the hotspot radio is checked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (!isSelectwifi && requireView().findViewById<EditText>(R.id.et_password1).text.isNotEmpty()) {
                internetSelect = requireView().findViewById<EditText>(R.id.et_password1).text.toString()
            }
        }
        // Must run first, because it fills fields B, E, F, G, H and I, which the next line reads.
        initGenerateQrCode()
        // Layout is ":V4:<B>::0:," followed by C, D, E, F, G, H, I, the JSON and J, separated by
        // commas. For example, "Home" and "abc123" give
        // ":V4:6::0:,,,4,Homeabc123,<secs>,8,SG9tZQ==,{...},vExternal".
        pathQrCode = ":${versionCodeA}:${ssidPasswordlengthB}::0:," + "${internalUserC},${internalUserD},${ssidlengthE},${ssidPasswordF},${utcTimeG},${ssidEncodelengthH},${ssidEncodeI},${codeM},${internalUseJ}"

        if (isSelectwifi == true) {
            (context as? DevicePairActivity)?.replaceQrFragmentWifi(pathQrCode)
        } else {
            (context as? DevicePairActivity)?.replaceQrFragmentHotspot(pathQrCode)
        }
    }


    override fun error(error: String?) {
        println("Error : ${error}")
        // A null error is shown as the text "null" because of the string template.
        Toast.makeText(context, "$error", Toast.LENGTH_LONG).show()
    }

    private fun initService() {
        // Sends the number from hawkUtils to the presenter, and the result comes back through
        // setDateHNMobile.
        presenter.getHNMobile(hawkUtils.getHNnumber())
    }

    private fun initSetUpRadio() {
        context?.let {
            connManager = it.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // The !! makes this throw if getNetworkInfo returns null for TYPE_WIFI.
            mWifi = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI)!!
        }

        wifiManager = context?.applicationContext?.getSystemService(Context.WIFI_SERVICE) as WifiManager
        // Reflection is used to reach getWifiApConfiguration, which is not called directly.
        methods = wifiManager.javaClass.declaredMethods
        wifiInfo = wifiManager.connectionInfo

        if (mWifi.isConnected) {
            wifiSSID = wifiInfo.ssid.replace("\"", "")
        } else {
            wifiSSID = resources.getString(R.string.wifi_textview_wifi_close)
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            currentSSID = resources.getString(R.string.wifi_edittext_hotspot_close)
        } else {
            // Invokes every declared method named getWifiApConfiguration, so the last match sets
            // currentSSID.
            for (method in methods) {
                if (method.name == "getWifiApConfiguration") {
                    config = method.invoke(wifiManager) as WifiConfiguration
                    currentSSID = config.SSID
                }
            }
        }
        requireView().findViewById<RadioButton>(R.id.radio_wifi).text = "Wi-Fi \"${wifiSSID}\""
        requireView().findViewById<RadioButton>(R.id.radio_hotpot).text = "Hotspot \"${currentSSID}\""

        // Wi-Fi starts selected, and the state fields are set to match because clicks alone update
        // them.
        requireView().findViewById<RadioButton>(R.id.radio_wifi).isChecked = true
        internetSelect = wifiSSID
        isSelectwifi = true
    }

    fun initGenerateQrCode() {
        // Formatting now as ISO without milliseconds and parsing it back drops the milliseconds,
        // so epochTime is a whole number of seconds.
        val jodaTime = ISODateTimeFormat.dateTimeNoMillis().print(DateTime.now())
        val dt = DateTime(jodaTime)
        val epochTime = dt.millis / 1000
        // NO_WRAP keeps the encoding on one line, which keeps the comma-separated string intact.
        val ssidEncode = Base64.encodeToString(internetSelect?.toByteArray(), Base64.NO_WRAP)

        if (isSelectwifi == true) {
            ssidPasswordlengthB = requireView().findViewById<TextInputEditText>(R.id.et_password).text?.length
            ssidPasswordF = "${internetSelect}${requireView().findViewById<TextInputEditText>(R.id.et_password).text}"
            ssidlengthE = internetSelect?.length
            utcTimeG = epochTime
            ssidEncodelengthH = ssidEncode.length
            ssidEncodeI = ssidEncode
        } else {
            // The hotspot branch assigns the same values, but only when getWifiApConfiguration is
            // found among the declared methods. If it is not found, the fields keep their earlier
            // values.
            for (method in methods) {
                if (method.name == "getWifiApConfiguration") {
                    ssidPasswordlengthB = requireView().findViewById<TextInputEditText>(R.id.et_password).text?.length
                    ssidPasswordF = "${internetSelect}${requireView().findViewById<TextInputEditText>(R.id.et_password).text}"
                    ssidlengthE = internetSelect?.length
                    utcTimeG = epochTime
                    ssidEncodelengthH = ssidEncode.length
                    ssidEncodeI = ssidEncode
                }
            }
        }
    }

    private fun intiClicked() {
        requireView().findViewById<Button>(R.id.btn_next).setOnClickListener {
            varidateButtonNext()
        }

        // Pressing Done on the password field runs the same check as the Next button.
        requireView().findViewById<TextInputEditText>(R.id.et_password).setOnEditorActionListener { view, i, keyEvent ->
            return@setOnEditorActionListener if (i == EditorInfo.IME_ACTION_DONE) {
                varidateButtonNext()
                true
            } else {
                false
            }
        }

        requireView().findViewById<EditText>(R.id.et_password1).setOnEditorActionListener { view, i, keyEvent ->
            return@setOnEditorActionListener if (i == EditorInfo.IME_ACTION_NEXT) {
                requireView().findViewById<TextInputEditText>(R.id.et_password).requestFocus()
                true
            } else {
                false
            }
        }

        requireView().findViewById<ImageView>(R.id.img_clear1).setOnClickListener {
            requireView().findViewById<EditText>(R.id.et_password1).setText("")
        }

        requireView().findViewById<RadioButton>(R.id.radio_wifi).setOnClickListener {
            requireView().findViewById<RadioButton>(R.id.radio_wifi).isChecked = true
            // Restores Wi-Fi as the payload name and resets the password hint and heading.
            internetSelect = wifiSSID
            isSelectwifi = true
            requireView().findViewById<TextInputEditText>(R.id.et_password).hint = getString(R.string.wifi_wifi_password_hint)
            requireView().findViewById<TextView>(R.id.tv_hotspotpassword).text = getString(R.string.wifi_wifi_password_head)
        }

        requireView().findViewById<RadioButton>(R.id.radio_hotpot).setOnClickListener {
            requireView().findViewById<TextInputEditText>(R.id.et_password).hint = getString(R.string.wifi_hotspot_password_hint)
            requireView().findViewById<TextView>(R.id.tv_hotspotpassword).text = getString(R.string.wifi_hotspot_password_head)
            // On O and later, internetSelect is left unchanged here, and setDataPairingRequest
            // replaces it with the typed name.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                requireView().findViewById<RadioButton>(R.id.radio_hotpot).isChecked = true
                isSelectwifi = false
            }else{
                requireView().findViewById<RadioButton>(R.id.radio_hotpot).isChecked = true
                internetSelect = currentSSID
                isSelectwifi = false
            }
        }
            // The hotspot name field and its marker appear only on O and later, and only while
            // hotspot is checked.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            requireView().findViewById<RadioGroup>(R.id.radio_group).setOnCheckedChangeListener { group, checkedId ->
                if (checkedId == R.id.radio_wifi) {
                    requireView().findViewById<TextView>(R.id.tv_hotspotnamr).visibility = View.GONE
                    requireView().findViewById<ConstraintLayout>(R.id.ln_password1).visibility = View.GONE
                    requireView().findViewById<TextView>(R.id.tv_star).visibility = View.GONE
                } else {
                    requireView().findViewById<TextView>(R.id.tv_hotspotnamr).visibility = View.VISIBLE
                    requireView().findViewById<ConstraintLayout>(R.id.ln_password1).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tv_star).visibility = View.VISIBLE
                }
            }
        }
    }

    private fun varidateButtonNext() {
        // Below O, only the password must be non-blank. On O and later, hotspot also needs a
        // non-blank typed name.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            if (requireView().findViewById<TextInputEditText>(R.id.et_password).text.isNullOrBlank()) {
                Toast.makeText(context, resources.getString(R.string.wifi_edittext_isempty), Toast.LENGTH_SHORT).show()
            } else {
                presenter.postPairingRequest(identifier)
            }
        } else {
            if (requireView().findViewById<TextInputEditText>(R.id.et_password).text.isNullOrBlank()) {
                Toast.makeText(context, resources.getString(R.string.wifi_edittext_isempty), Toast.LENGTH_SHORT).show()
            } else if (requireView().findViewById<EditText>(R.id.et_password1).text.isNullOrBlank() && isSelectwifi == false) {
                Toast.makeText(context, resources.getString(R.string.wifi_edittext_isempty), Toast.LENGTH_SHORT).show()
            } else {
                presenter.postPairingRequest(identifier)
            }
        }
    }
}
