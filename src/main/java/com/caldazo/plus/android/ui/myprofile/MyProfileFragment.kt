/*
 * Shows the signed-in user's profile and lets them replace the profile photo, with a presenter
 * driving the screen. The base class is expected to call initDragger, then init, then startView;
 * the presenter answers with callbacks such as showProfile, showVip/hideVip,
 * showLoading/hideLoading, logOutSuccess and showPatientSitesSelection. showProfile fills the text
 * fields from a stored guardian or from the model's sites, draws the avatar from Base64 data,
 * gives the edit buttons a Bundle holding the model, and fills a horizontal account list from
 * stored site JSON. A camera or gallery photo is decoded on a worker thread, turned upright using
 * its EXIF data, scaled, Base64-encoded and previewed, and an upload button then hands it to the
 * presenter.
 */
package com.caldazo.plus.android.ui.myprofile

import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.util.Base64
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.gson.Gson
import com.caldazo.plus.android.MyApplication
import com.caldazo.plus.android.R
import com.caldazo.plus.android.base.BaseFragment
import com.caldazo.plus.android.customview.ButtonWithFont
import com.caldazo.plus.android.customview.EditTextWithFont
import com.caldazo.plus.android.customview.TextViewWithFont
import com.caldazo.plus.android.ui.authen.login.Guardian
import com.caldazo.plus.android.ui.authen.login.LoginActivity
import com.caldazo.plus.android.ui.authen.login.LoginDataResult
import com.caldazo.plus.android.ui.authen.login.Sites
import com.caldazo.plus.android.ui.changeprofile.changebirthday.ChangeBirthDayActivity
import com.caldazo.plus.android.ui.changeprofile.changeemail.ChangeEmailActivity
import com.caldazo.plus.android.ui.changeprofile.changeid.ChangeIdActivity
import com.caldazo.plus.android.ui.changeprofile.changephone.ChangePhoneActivity
import com.caldazo.plus.android.ui.changeprofile.changepin.ChangePinActivity
import com.caldazo.plus.android.ui.myprofile.patient_site.PatientSiteDialogFragment
import com.caldazo.plus.android.ui.myprofile.swithaccount.SwithAccountDialogFragment
import com.caldazo.plus.android.ui.searchdoctor.models.HospitalSite
import com.caldazo.plus.android.utility.Contextor
import com.caldazo.plus.android.utility.PreferencesMange
import com.caldazo.plus.android.utility.Utility
import com.caldazo.plus.ui.changeprofile.changephone.ChangePasswordActivity
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import javax.inject.Inject
import jp.wasabeef.glide.transformations.CropTransformation
import net.glxn.qrgen.android.QRCode
import org.parceler.Parcels

class MyProfileFragment : BaseFragment(), MyProfileContract.View {
	/**
	 * Content URI that openCamera creates for the camera app to write into; the result handler for
	 * request code 1001 reads the photo back from it, so it must be set before that result
	 * arrives.
	 */
	var image_uri: Uri? = null
	/**
	 * Injected in initDragger, which has to run before init calls attachView or any click listener
	 * reaches the presenter.
	 */
	@Inject
	lateinit var mPresenter: MyProfilePresenter

	
	override fun showVip() {
		requireView().findViewById<ButtonWithFont>(R.id.buttonVip).visibility = View.VISIBLE
	}
	
	override fun hideVip() {
		requireView().findViewById<ButtonWithFont>(R.id.buttonVip).visibility = View.GONE
	}
	
	/**
	 * Reloading the profile redraws the avatar from the server copy, and hiding the button means
	 * the same picked image can no longer be sent from it.
	 */
	override fun upLoadImageSuccess() {
		mPresenter.getProfile()
		requireView().findViewById<ButtonWithFont>(R.id.buttonUpload).visibility = View.GONE
	}

	override fun showLoading() {
		showProgress(getString(R.string.text_please_wait))
	}
	
	override fun hideLoading() {
		dismissProgress()
	}
	

	override fun startView() {
		mPresenter.getProfile()
	}
	
	/**
	 * The presenter is attached before the listeners are set, so a tap can never reach a presenter
	 * that has no view.
	 */
	override fun init() {
		requireView().findViewById<Toolbar>(R.id.toolBar).setBackgroundColor(Color.TRANSPARENT)
		setUpToolbar(requireView().findViewById(R.id.toolBar), requireView().findViewById(R.id.imageHome), requireView().findViewById(R.id.textViewToolbarTitle),getString(R.string.toolbar_title_my_profile))
		mPresenter.attachView(this)

		requireView().findViewById<ButtonWithFont>(R.id.buttonLogout).setOnClickListener {
			mPresenter.logOut()
		}


		requireView().findViewById<EditTextWithFont>(R.id.eCardHnSelection).setOnClickListener {
			mPresenter.clickECardSelection()
		}
		
	}
	
	/**
	 * Needs the fragment to be attached (activity!!). The injected presenter is then given to the
	 * base class through setPresenter.
	 */
	override fun initDragger() {
		(activity!!.applicationContext as MyApplication).appComponent.inject(this)
		setPresenter(mPresenter)
	}

	override fun showProfile(myProfileModel: MyProfileModel) {
        // When a guardian is stored, the name and HN come from that guardian and the model's
        // firstName and sites are ignored; this branch sets no QR code.
        if(PreferencesMange().getInstance().getGuardian().isNotEmpty()){
			val selectedGuardian = Gson().fromJson(PreferencesMange().getInstance().getGuardian(), Guardian::class.java)
			requireView().findViewById<TextViewWithFont>(R.id.textViewName).text = "${selectedGuardian.Name} ${selectedGuardian.Surname}"
			requireView().findViewById<TextViewWithFont>(R.id.textViewHn).text = "HN ${selectedGuardian.HN}"
			requireView().findViewById<TextViewWithFont>(R.id.textViewHn).visibility = View.VISIBLE

		}else{
			requireView().findViewById<TextViewWithFont>(R.id.textViewName).text = myProfileModel.firstName
			if(myProfileModel.sites.isNullOrEmpty().not()) {
				

				// Builds one line per site, with a newline only between entries. For example,
				// sites (hn "1-2", site "A") and (hn "3", site "B") give "HN 1-2 (A)\nHN 3 (B)".
				var hnString = ""
				myProfileModel.sites?.let {
					it.forEachIndexed { i, sites ->
						hnString += "HN ${sites.hn} (${sites.site})"
						if(i != it.lastIndex) hnString += "\n"
					}
					requireView().findViewById<TextViewWithFont>(R.id.textViewHn).text = hnString
					requireView().findViewById<TextViewWithFont>(R.id.textViewHn).visibility = View.VISIBLE
					// Only the first site gets a QR code at first; the eCard selection field lets
					// the user pick another one later through showPatientSitesSelection.
					setQrCodeWithHn(myProfileModel.sites?.first())
				}
			}
		}
		
		requireView().findViewById<TextViewWithFont>(R.id.textViewPhone).text = myProfileModel.telephone
		requireView().findViewById<TextViewWithFont>(R.id.textViewEmail).text = myProfileModel.Email
		
		// The ID card number takes priority over the passport number. Both are asserted non-null,
		// and if both are empty the field keeps whatever text it already had.
		if (myProfileModel.idCard!!.isNotEmpty()) {
			requireView().findViewById<TextViewWithFont>(R.id.textViewId).text = myProfileModel.idCard
		} else if (myProfileModel.passport!!.isNotEmpty()) {
			requireView().findViewById<TextViewWithFont>(R.id.textViewId).text = myProfileModel.passport
		}
		requireView().findViewById<noman.weekcalendar.customview.TextViewWithFont>(R.id.textViewBirthDay).text = myProfileModel.birthday
		// Crops a square 100 dp on each side, anchored at the top, and then cuts it into a circle.
		// The same transformation is used for the upload preview further down.
		val transformation: MultiTransformation<Bitmap?> = MultiTransformation(
			CropTransformation(
				Utility.dip2px(context, 100f), Utility.dip2px(context, 100f), CropTransformation.CropType.TOP
			),
			CircleCrop())
		val requestOptions: RequestOptions = RequestOptions().placeholder(R.drawable.profile_img_default)
		Glide.with(requireContext()).asBitmap().load(
			Base64.decode(myProfileModel.image + "", Base64.DEFAULT)
		).apply(RequestOptions.bitmapTransform(transformation)).apply(requestOptions)
			.into(requireView().findViewById(R.id.imageViewProfile))
		// Cleared before the model is wrapped, so the bundle passed to the edit screens does not
		// carry the Base64 photo.
		myProfileModel.image = ""
		val bundle = Bundle()
		bundle.putParcelable("myProfileModel", Parcels.wrap(myProfileModel))
		// All edit screens share one bundle holding the wrapped model; the password screen gets no
		// bundle.
		requireView().findViewById<ImageView>(R.id.imageViewEditPhone).setOnClickListener { startActivityFromFragment(ChangePhoneActivity::class.java, bundle) }
		requireView().findViewById<ImageView>(R.id.imageViewEditEmail).setOnClickListener { startActivityFromFragment(ChangeEmailActivity::class.java, bundle) }
		requireView().findViewById<ImageView>(R.id.imageViewEditId).setOnClickListener { startActivityFromFragment(ChangeIdActivity::class.java, bundle) }
		requireView().findViewById<ImageView>(R.id.imageViewEditBirthDay).setOnClickListener { startActivityFromFragment(ChangeBirthDayActivity::class.java, bundle) }
		requireView().findViewById<ImageView>(R.id.imageViewEditPassword).setOnClickListener { startActivityFromFragment(ChangePasswordActivity::class.java, null) }
		requireView().findViewById<ImageView>(R.id.imageViewEditPin).setOnClickListener { startActivityFromFragment(ChangePinActivity::class.java, bundle) }
		requireView().findViewById<FloatingActionButton>(R.id.fabFav1).setOnClickListener { upLoadImage() }
		// The dialog's callback only rewrites the name and HN text. The QR code, the other fields
		// and the stored guardian stay as they were.
		requireView().findViewById<TextViewWithFont>(R.id.textViewSwitchAccount).setOnClickListener {
			val dialog = SwithAccountDialogFragment.newInstance { selectedGuardian ->
				requireView().findViewById<TextViewWithFont>(R.id.textViewName).text = "${selectedGuardian.Name} ${selectedGuardian.Surname}"
				requireView().findViewById<TextViewWithFont>(R.id.textViewHn).text = "HN ${selectedGuardian.HN}"
			}
			dialog.show(parentFragmentManager, "dialog")
		}

		// Collects every guardian of every stored site, in site order, and gives each one the same
		// oval drawable before the list goes to the adapter.
		val guardianArray = Gson().fromJson<Array<Sites>>(PreferencesMange().getSite(), Array<Sites>::class.java)
		val guardianList = ArrayList<Guardian>()
		guardianArray.forEach { site ->
			site.guardian.forEach {
                it.imageRes = R.drawable.bg_brown_oval

				guardianList.add(it)
			}
		}

		val layoutManagerRecyclerHeader = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)

		requireView().findViewById<RecyclerView>(R.id.recyclerViewList).layoutManager = layoutManagerRecyclerHeader
		val listAccountAdapter = ListAccountAdapter(guardianList)
		requireView().findViewById<RecyclerView>(R.id.recyclerViewList).adapter = listAccountAdapter
	}


	/**
	 * Does nothing when sites is null. Otherwise it draws a QR code of the HN with all hyphens
	 * removed (for example "12-345" encodes "12345"). It then matches the site code against the
	 * table without regard to case; if there is a match, the field hint is set to the Thai and
	 * English names and the field is shown, and if there is none the field is left as it was.
	 */
	private fun setQrCodeWithHn(sites: Sites?) {
		val hospital = listOf(
			HospitalSite("SVH", "Caldazo Sukhumvit", "สมิติเวช สุขุมวิท"),
			HospitalSite("SNH", "Caldazo Srinakarin", "สมิติเวช ศรีนครินทร์"),
			HospitalSite("SSH", "Caldazo Sriracha", "สมิติเวช ศรีราชา"),
			HospitalSite("STH", "Caldazo Thonburi", "สมิติเวช ธนบุรี"),
			HospitalSite("SCH", "Caldazo Chonburi", "สมิติเวช ชลบุรี"),
			HospitalSite("SCT", "Caldazo Chinatown", "สมิติเวช ไชน่าทาวน์"),
		)

		sites?.let {
			val bitmap = QRCode.from(sites?.hn?.replace("-","")).bitmap()
			requireView().findViewById<ImageView>(R.id.imageViewQrCode).setImageBitmap(bitmap)
			requireView().findViewById<ImageView>(R.id.imageViewQrCode).visibility = View.VISIBLE
			hospital.find { it.code.equals(sites.site, true) }?.let { h ->
				requireView().findViewById<EditTextWithFont>(R.id.eCardHnSelection).setHindMutiLanguage(h.nameTh, h.nameEn)
				requireView().findViewById<EditTextWithFont>(R.id.eCardHnSelection).visibility = View.VISIBLE
			}
		}
	}
	
	/**
	 * Clears the shared login data and opens the login screen with NEW_TASK and CLEAR_TASK, so the
	 * current task and its back stack are removed.
	 */
	override fun logOutSuccess() {
		MyApplication.loginDataResult = null
		val intent = Intent(activity, LoginActivity::class.java)
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
		startActivity(intent)
	}
	
	/**
	 * On API 23 and above, the permissions are requested with code 200 every time, and the chooser
	 * dialog appears only from onRequestPermissionsResult. On API 22 and below the chooser is
	 * shown at once.
	 */
	private fun upLoadImage() {
		if (shouldAskPermission()) {
			val strings: Array<String> = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
				requestPermissions(strings, 200)
			}
		} else {
			showSelectSelectUpload()
		}
	}
	
	/**
	 * Inserts an empty MediaStore image row to get a URI. The camera app writes the full-size
	 * photo there, and the result comes back with code 1001.
	 */
	private fun openCamera() {
		val values = ContentValues()
		values.put(MediaStore.Images.Media.TITLE, "New Picture")
		values.put(MediaStore.Images.Media.DESCRIPTION, "From the Camera")
		image_uri = activity?.getContentResolver()?.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
		val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
		cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, image_uri)
		startActivityForResult(cameraIntent, 1001)
	}
	
	/**
	 * The picked image's content URI comes back in the result Intent under code 1478.
	 */
	private fun openGallery() {
		val intent = Intent(Intent.ACTION_PICK,
			MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
		startActivityForResult(intent, 1478)
	}
	
	/**
	 * Only the first result, read external storage, decides whether the chooser is shown; a denial
	 * is just logged.
	 */
	override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
		if (requestCode == 200) {
			if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
				showSelectSelectUpload()
			} else {
				Log.d("onRequestPermissionsResult", "$requestCode   ....")
			}
		} else {
			super.onRequestPermissionsResult(requestCode, permissions, grantResults)
		}
	}
	
	/**
	 * The positive button opens the camera and the negative button opens the gallery.
	 */
	private fun showSelectSelectUpload() {
		activity?.let {
			AlertDialog.Builder(it)
				.setTitle(Contextor.getInstance().context.resources.getString(R.string.app_name))
				.setMessage("Select")
				.setIcon(R.mipmap.ic_launcher)
				.setPositiveButton("Camera") { dialog, which ->
					dialog.dismiss()
					openCamera()
				}
				.setNegativeButton("Gallery") { dialog, which ->
					dialog.dismiss()
					openGallery()
				}
				.show()
		}
	}
	
	/**
	 * True from API 23 onward, where permissions are requested at runtime.
	 */
	private fun shouldAskPermission(): Boolean {
		return Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1
	}
	
	/**
	 * Both branches run the same pipeline and differ only in where the URI comes from: the result
	 * Intent for the gallery, image_uri for the camera. Other request codes and cancelled results
	 * go no further than super.
	 */
	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		if (requestCode == 1478 && resultCode == Activity.RESULT_OK && data != null) {
			try {
				val width = 560
				val height = 560
				// Decoding, rotating and compressing a full-size photo happens off the main
				// thread; every view change is sent back through runOnUiThread.
				Thread {
					val selectedImage = data.data
					// Turns the content URI into a file path through the DATA column. A missing
					// row or column ends the thread without any message to the user.
					val filePathColumn = arrayOf(MediaStore.Images.Media.DATA)
					val cursor: Cursor? = activity?.getContentResolver()?.query(selectedImage!!, filePathColumn, null, null,
						null)
					if (cursor == null || cursor.count < 1) {
						cursor?.close()
						return@Thread
					}
					
					cursor.moveToFirst()
					val columnIndex = cursor.getColumnIndex(filePathColumn[0])
					if (columnIndex < 0) {
						cursor.close()
						return@Thread
					}
					val filePath = cursor.getString(columnIndex)
					val options = BitmapFactory.Options()
					options.inJustDecodeBounds = false
					// RGB_565 uses 2 bytes per pixel instead of 4, which halves the memory used by
					// the full-size decode.
					options.inPreferredConfig = Bitmap.Config.RGB_565
					options.inDither = true
					cursor.close()
					val myLogo = BitmapFactory.decodeFile(filePath.toString(), options)
					val matrixImage = Matrix()
					// Rotates clockwise by the EXIF angle so the picture shows upright. The filter
					// flag smooths the rotated pixels.
					matrixImage.postRotate(getImageOrientation(filePath).toFloat())
					val rotated = Bitmap.createBitmap(myLogo, 0, 0, myLogo.width, myLogo.height, matrixImage, true)
					// Scale so that the longer side is 560 px
					var bitmap: Bitmap? = null
					val nh: Int
					val nw: Int
					// Example: 4000x3000 gives nw 560 and nh 560*3000/4000 = 420; 3000x4000 gives
					// 420x560. A square image takes the else branch and becomes 560x560. Integer
					// division rounds down.
					if (rotated.width > rotated.height) {
						nh = width * rotated.height / rotated.width
						nw = width
					} else {
						nw = width * rotated.width / rotated.height
						nh = height
					}
					bitmap = Bitmap.createScaledBitmap(rotated, nw, nh, false)
					val baos = ByteArrayOutputStream()
					// PNG is lossless, so the quality value of 50 has no effect on the output.
					bitmap.compress(Bitmap.CompressFormat.PNG, 50, baos)
					val imageInBase64 = Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT)
					// Puts the new image into the shared login data right away, before any upload,
					// so code that reads MyApplication.loginDataResult sees it.
					val loginDataResult: LoginDataResult? = MyApplication.loginDataResult
					loginDataResult?.image = imageInBase64
					
					// Only shows a preview and arms the upload button; nothing is sent until the
					// button is pressed. A later pick replaces the listener, so the most recent
					// image is the one uploaded.
					activity?.runOnUiThread {
						requireView().findViewById<ButtonWithFont>(R.id.buttonUpload).visibility = View.VISIBLE
						requireView().findViewById<ButtonWithFont>(R.id.buttonUpload).setOnClickListener {
							mPresenter.uploadImage(imageInBase64)
							
						}
						val transformation: MultiTransformation<Bitmap?> = MultiTransformation(
							CropTransformation(
								Utility.dip2px(context, 100f), Utility.dip2px(context, 100f), CropTransformation.CropType.TOP
							),
							CircleCrop())
						val requestOptions: RequestOptions = RequestOptions().placeholder(R.drawable.profile_img_default)
						Glide.with(requireContext()).asBitmap().load(
							Base64.decode(imageInBase64, Base64.DEFAULT)
						).apply(RequestOptions.bitmapTransform(transformation)).apply(requestOptions)
							.into(requireView().findViewById(R.id.imageViewProfile))
					}
				}.start()
			} catch (e: java.lang.Exception) {
				e.printStackTrace()
			}
		} else if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
			try {
				val width = 560
				val height = 560
				// Same steps as the gallery branch, except that the photo is read from image_uri,
				// which openCamera set.
				Thread {
					val selectedImage = image_uri
					val filePathColumn = arrayOf(MediaStore.Images.Media.DATA)
					val cursor: Cursor? = activity?.getContentResolver()?.query(selectedImage!!, filePathColumn, null, null,
						null)
					if (cursor == null || cursor.count < 1) {
						cursor?.close()
						return@Thread
					}
					
					cursor.moveToFirst()
					val columnIndex = cursor.getColumnIndex(filePathColumn[0])
					if (columnIndex < 0) {
						cursor.close()
						return@Thread
					}
					val filePath = cursor.getString(columnIndex)
					val options = BitmapFactory.Options()
					options.inJustDecodeBounds = false
					options.inPreferredConfig = Bitmap.Config.RGB_565
					options.inDither = true
					cursor.close()
					val myLogo = BitmapFactory.decodeFile(filePath.toString(), options)
					val matrixImage = Matrix()
					matrixImage.postRotate(getImageOrientation(filePath).toFloat())
					val rotated = Bitmap.createBitmap(myLogo, 0, 0, myLogo.width, myLogo.height, matrixImage, true)
					// Scale so that the longer side is 560 px
					var bitmap: Bitmap? = null
					val nh: Int
					val nw: Int
					if (rotated.width > rotated.height) {
						nh = width * rotated.height / rotated.width
						nw = width
					} else {
						nw = width * rotated.width / rotated.height
						nh = height
					}
					bitmap = Bitmap.createScaledBitmap(rotated, nw, nh, false)
					val baos = ByteArrayOutputStream()
					bitmap!!.compress(Bitmap.CompressFormat.PNG, 50, baos)
					val imageInBase64 = Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT)
					val loginDataResult: LoginDataResult? = MyApplication.loginDataResult
					loginDataResult?.image = imageInBase64
					
					activity?.runOnUiThread {
						requireView().findViewById<ButtonWithFont>(R.id.buttonUpload).visibility = View.VISIBLE
						requireView().findViewById<ButtonWithFont>(R.id.buttonUpload).setOnClickListener {
							mPresenter.uploadImage(imageInBase64)
						}
						val transformation: MultiTransformation<Bitmap?> = MultiTransformation(
							CropTransformation(
								Utility.dip2px(context, 100f), Utility.dip2px(context, 100f), CropTransformation.CropType.TOP
							),
							CircleCrop())
						val requestOptions: RequestOptions = RequestOptions().placeholder(R.drawable.profile_img_default)
						Glide.with(requireContext()).asBitmap().load(
							Base64.decode(imageInBase64, Base64.DEFAULT)
						).apply(RequestOptions.bitmapTransform(transformation)).apply(requestOptions)
							.into(requireView().findViewById(R.id.imageViewProfile))
					}
				}.start()
			} catch (e: java.lang.Exception) {
				e.printStackTrace()
			}
		}
	}
	
	/**
	 * Converts the EXIF orientation into clockwise degrees. Normal, missing, mirrored or
	 * transposed values give 0, and so does an IOException while reading the file.
	 */
	private fun getImageOrientation(imagePath: String): Int {
		var rotate = 0
		try {
			val imageFile = File(imagePath)
			val exif = ExifInterface(imageFile.absolutePath)
			val orientation = exif.getAttributeInt(
				ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
			when (orientation) {
				ExifInterface.ORIENTATION_ROTATE_270 -> rotate = 270
				ExifInterface.ORIENTATION_ROTATE_180 -> rotate = 180
				ExifInterface.ORIENTATION_ROTATE_90 -> rotate = 90
			}
			return rotate
		} catch (e: IOException) {
			e.printStackTrace()
		}
		return rotate
	}

	/**
	 * Wraps the site list for the dialog. The site chosen there redraws the QR code and the site
	 * hint through setQrCodeWithHn, but leaves the HN text unchanged.
	 */
	override fun showPatientSitesSelection(sites: ArrayList<Sites>) {
		val bundle = Bundle().apply {
			putParcelable("patient_sites", Parcels.wrap(sites))
		}
		val patientSiteDialogFragment = PatientSiteDialogFragment.newInstance(bundle) {
			setQrCodeWithHn(sites = it)
		}
		patientSiteDialogFragment.show(parentFragmentManager, "sites_dialog")
	}
	
	/**
	 * Layout inflated by the base fragment.
	 */
	override fun setLayoutResourceIdentifier(): Int {
		return R.layout.fragment_my_profile
	}
	
	companion object {
		
		/**
		 * Takes no arguments; the presenter loads all the data once the view starts.
		 */
		fun newInstance(): MyProfileFragment {
			return MyProfileFragment()
		}
	}
}
