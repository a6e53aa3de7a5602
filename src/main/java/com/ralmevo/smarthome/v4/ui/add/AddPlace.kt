/*
 * Runs the screen that creates a place, optionally with devices and a picture. On start it
 * requests the devices that belong to no place, fills five parallel lists from the reply and shows
 * them through AddPlaceAdapter, whose callbacks record the chosen row positions. A picture comes
 * either from the camera, handled in onActivityResult, or from the system photo picker started
 * through callBack; either route records a file path or a uri for the later upload. On submit the
 * name is checked and the add-place request is sent, and onRequestSuccess routes each reply by its
 * type. The device list must arrive before any selection, since positions index idList, and the
 * image upload needs the placeId from the creation reply, so it always follows creation.
 */
package com.ralmevo.smarthome.v4.ui.add

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.media.ExifInterface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.InputFilter
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.ralmevo.smarthome.R
import com.ralmevo.smarthome.main.BaseActivity
import com.ralmevo.smarthome.output.model.AvatarResponse
import com.ralmevo.smarthome.output.model.DashboardResponse
import com.ralmevo.smarthome.output.model.DeviceNotBelongToPlaceResponseModel
import com.ralmevo.smarthome.output.model.PlaceCreationAPIResponseModel
import com.ralmevo.smarthome.services.APIRequestHandler
import com.ralmevo.smarthome.utils.AddDeviceToPlace
import com.ralmevo.smarthome.utils.AppConstants
import com.ralmevo.smarthome.utils.DialogManager
import com.ralmevo.smarthome.utils.ImageUtil
import com.ralmevo.smarthome.utils.InterfaceTwoBtnCallback
import com.ralmevo.smarthome.utils.Logger
import com.ralmevo.smarthome.utils.NumberUtil
import com.ralmevo.smarthome.utils.PreferenceUtil
import com.ralmevo.smarthome.utils.imagepickerutil.camera.CameraFeature
import com.ralmevo.smarthome.utils.imagepickerutil.imagecompressor.FileRealPath
import com.ralmevo.smarthome.v4.adapter.add.AddPlaceAdapter
import com.ralmevo.smarthome.v4.model.inputs.AddPlaceInputModel
import com.ralmevo.smarthome.v4.model.inputs.AvatarPlaceImageInputModel

import java.io.IOException

/**
 * Network replies come back through the onRequestSuccess and onRequestFailure overrides of
 * BaseActivity; PhotoPickerListener supplies callBack, which opens the photo picker.
 */
class AddPlace: BaseActivity(), PhotoPickerListener {

    /**
     * Working copy of a camera photo: it is loaded from the photo file, rotated by fixOrientation
     * and then written back to storage.
     */
    private var bitmap: Bitmap? = null
    private var dashboardResponse: DashboardResponse? = null
    var validationStringId: Int? = null
    @BindView(R.id.add_place_profile_img)
    var maddPlaceProfileImg: ImageView? = null
    /**
     * Stays empty until a camera photo is stored or a picked uri resolves to a path;
     * onRequestSuccess checks it together with mPictureFileUri to decide whether an image upload
     * follows place creation.
     */
    private var mUploadPlaceImgPathStr: String = ""
    /**
     * Set only by galleryPicked; it is passed to the image loader and to the upload request next
     * to the path.
     */
    private var mPictureFileUri: Uri? = null
    /**
     * Holds adapter row positions, not device ids; callAddPlaceApi turns each position into
     * idList[position] when the request is built.
     */
    var deviceAddedList: ArrayList<Int> = ArrayList()
    var imageList: ArrayList<Int> = ArrayList()
    /**
     * nameList, idList, deviceTypeList, imageList and statusList are parallel: index i in each
     * describes the same device. The adapter receives these same list objects.
     */
    val nameList = ArrayList<String>()
    private val idList = ArrayList<String>()
    private val deviceTypeList = ArrayList<String>()
    val statusList = ArrayList<String>()

    /**
     * Registered as a field initializer so the registration exists before the activity starts; the
     * lambda gets null when the user closes the picker without choosing.
     */
    private val pickMedia = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri: Uri? ->
        if (uri != null) {
            Log.d("PhotoPicker", "Selected URI: $uri")
            galleryPicked(uri)
        } else {
            Log.d("PhotoPicker", "No media selected")
        }
    }

    /**
     * The base URL is read from preferences and pushed to APIRequestHandler before initView,
     * because initView already sends the device-list request.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ui_v4_add_place)
        CameraFeature.cameraInit(this)
        AppConstants.BASE_URL = PreferenceUtil.getBaseURL(this@AddPlace)
        APIRequestHandler.getInstance().refreshBaseUrl()

        initView()

        setCustomTheme()


    }

    private fun setCustomTheme() {
        changeTextColor(findViewById<TextView>(R.id.add_place_done_txt))
        changeIconColor(findViewById<ImageView>(R.id.camera_new_blue_icon_overlay))
        changeIconColor(findViewById<ImageView>(R.id.add_place_profile_img))

    }

    /**
     * Sets up the screen and sends the device-list request; it also registers this activity with
     * CameraFeature so camera events reach it.
     */
    private fun initView() {
        AppConstants.TAG = javaClass.simpleName
        setupUI(findViewById<RelativeLayout>(R.id.parent_lay))
        setHeaderView()
        dashboardResponse = AppConstants.DASHBOARD_RESPONSE


        deviceNotBelongToAnyPlaceApiCall()

        this.findViewById<TextView>(R.id.add_place_cancel_txt).setOnClickListener { backScreen() }

        // Assigning the array replaces any filters the field already had, so the emoji filter is
        // the only one left.
        findViewById<EditText>(R.id.add_place_name_edt).filters = arrayOf<InputFilter>(DialogManager.EmojiExcludeFilter())

        CameraFeature.registerListener(this@AddPlace)




    }

    /**
     * Posted so it runs after the first layout pass. The bar grows by the status bar height and
     * that height becomes top padding, which pushes its content below the status bar; for example
     * a 126 px dimension and a 72 px status bar give a 198 px bar with 72 px top padding.
     */
    private fun setHeaderView() {
        findViewById<RelativeLayout>(R.id.edit_title_lay).post {
            val height = resources.getDimensionPixelSize(R.dimen.size45)
            findViewById<RelativeLayout>(R.id.edit_title_lay).layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height + NumberUtil.getInstance().getStatusBarHeight(this@AddPlace))
            findViewById<RelativeLayout>(R.id.edit_title_lay).setPadding(0, NumberUtil.getInstance().getStatusBarHeight(this@AddPlace), 0, 0)
        }

    }

    /**
     * Rebuilds the device list from the five parallel lists; isShow and a fixed six-entry
     * background list are passed through to the adapter unchanged.
     */
    private fun setEditDevicesAdapter(isShow: Boolean) {
        val colorBlueIconBg = ArrayList<Int>()
        colorBlueIconBg.add(R.drawable.rounder_blue_bg)
        colorBlueIconBg.add(R.drawable.rounder_blue_bg)
        colorBlueIconBg.add(R.drawable.rounder_gray_bg)
        colorBlueIconBg.add(R.drawable.rounder_blue_bg)
        colorBlueIconBg.add(R.drawable.rounder_blue_bg)
        colorBlueIconBg.add(R.drawable.rounder_gray_bg)
        val recyclerView = findViewById<RecyclerView>(R.id.add_place_recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(this@AddPlace)
        findViewById<RecyclerView>(R.id.add_place_recycler_view).isNestedScrollingEnabled = false
        val adapter = AddPlaceAdapter(this@AddPlace, isShow, colorBlueIconBg, imageList, nameList, idList, deviceTypeList, statusList, object : AddDeviceToPlace {
            // Positions are appended in the order the user selects them, so the request lists
            // devices in that order.
            override fun addDevicePositionList(devicePosition: Int) {
                deviceAddedList.add(devicePosition)
            }

            // On an ArrayList<Int> Kotlin's remove takes the element, so this removes the value
            // devicePosition, not the entry stored at that index.
            override fun removeDevicePositionList(devicePosition: Int) {
                if (deviceAddedList.contains(devicePosition)) {
                    deviceAddedList.remove(devicePosition)
                }
            }

            override fun selecteddevice(devicePosition: Int) {
            }
        })
        recyclerView.adapter = adapter
        // With no unassigned devices the list and its sub-heading are both hidden.
        if (nameList.size == 0) {
            recyclerView.visibility = View.GONE
            findViewById<TextView>(R.id.add_people_sub2).visibility = View.GONE
        } else {
            recyclerView.visibility = View.VISIBLE
            findViewById<TextView>(R.id.add_people_sub2).visibility = View.VISIBLE
        }
    }

    /**
     * Clears all five lists and refills them in the same device order, so a given index points to
     * the same device in each; an empty device list leaves them all empty, and the adapter step
     * then hides the section.
     */
    private fun addDeviceList(deviceList: DeviceNotBelongToPlaceResponseModel) {
        nameList.clear()
        idList.clear()
        deviceTypeList.clear()
        imageList.clear()
        statusList.clear()
        for (details in deviceList.devices) {
            nameList.add(details.name)
        }
        for (details in deviceList.devices) {
            idList.add(details.deviceId)
        }
        for (details in deviceList.devices) {
            deviceTypeList.add(details.ifType)
        }
        for (details in deviceList.devices) {
            imageList.add(details.type)
        }
        for (details in deviceList.devices) {
            statusList.add(details.status)
        }
        // The adapter is built on the main looper 100 ms later, after the lists have been
        // refilled.
        Handler(Looper.getMainLooper()).postDelayed({ setEditDevicesAdapter(false) }, 100)
    }

    /**
     * Reads the EXIF orientation from the file at mUploadPlaceImgPathStr and rotates bitmap to
     * match; for ORIENTATION_ROTATE_90 a 4000x3000 bitmap becomes 3000x4000. Normal and unknown
     * tags leave it as it is. The rotating cases need bitmap to be non-null, and an IOException
     * from reading the EXIF data goes to the caller.
     */
    @Throws(IOException::class)
    fun fixOrientation() {
        val ei = ExifInterface(mUploadPlaceImgPathStr)
        val orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED)
        bitmap = when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> TransformationUtils.rotateImage(bitmap!!, 90)
            ExifInterface.ORIENTATION_ROTATE_180 -> TransformationUtils.rotateImage(bitmap!!, 180)
            ExifInterface.ORIENTATION_ROTATE_270 -> TransformationUtils.rotateImage(bitmap!!, 270)
            ExifInterface.ORIENTATION_NORMAL -> bitmap
            else -> bitmap
        }
    }

    /**
     * Only RESULT_OK results are handled, and only for the camera and gallery request codes.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == CameraFeature.REQUEST_TAKE_PHOTO) {
                // The camera file is replaced by its compressed copy before any path is read from
                // it.
                CameraFeature.mPhotoFile = CameraFeature.mCompressor?.compressToFile(CameraFeature.mPhotoFile)
                // Read before storeCameraPhotoInSDCard below reassigns mUploadPlaceImgPathStr, so
                // it still points at the compressed camera file.
                val mCurrentPhotoPath = CameraFeature.mPhotoFile?.absolutePath.toString()

                Log.e("IMAGE", "onActivityResult: $mCurrentPhotoPath")
                mUploadPlaceImgPathStr = CameraFeature.mPhotoFile!!.absolutePath
                findViewById<ImageView>(R.id.add_place_profile_img).setImageBitmap(BitmapFactory.decodeFile(mCurrentPhotoPath))
                bitmap = ImageUtil.getInstance().getBitmap(mUploadPlaceImgPathStr)
                try {
                    fixOrientation()
                } catch (e: IOException) {
                    Logger.logError(e)
                }
                // From here on the upload uses the stored copy written from the rotated bitmap.
                mUploadPlaceImgPathStr = ImageUtil.getInstance()
                    .storeCameraPhotoInSDCard(bitmap, mUploadPlaceImgPathStr, this@AddPlace).absolutePath

                // Memory and disk caching are both off, so every load reads the file again.
                val requestOptions = RequestOptions().circleCrop()
                    .placeholder(ImageUtil.getColoredDrawable(R.drawable.v5_place_default, this))
                    .error(ImageUtil.getColoredDrawable(R.drawable.v5_place_default, this))
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)


                Glide.with(this)
                    .load(mCurrentPhotoPath)
                    .listener(object : RequestListener<Drawable> {
                        // Returning true tells Glide the failure is handled, so it does not apply
                        // its own error drawable; the default image is set here and then tinted.
                        override fun onLoadFailed(e: GlideException?, model: Any, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                            findViewById<ImageView>(R.id.add_place_profile_img).setImageDrawable(ContextCompat.getDrawable(this@AddPlace, R.drawable.v5_place_default))
                            changeIconColor(findViewById<ImageView>(R.id.add_place_profile_img))
                            return true
                        }

                        // Returning false lets Glide put the loaded image into the view as usual.
                        override fun onResourceReady(resource: Drawable?, model: Any, target: Target<Drawable>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                            return false
                        }
                    }).apply(requestOptions).circleCrop().into(findViewById<ImageView>(R.id.add_place_profile_img))


            } else if (requestCode == CameraFeature.GALLERY_INTENT) {

                // Throws if a gallery result arrives without a data uri.
                galleryPicked(data?.data!!)
            }
        }
    }


    /**
     * If the uri can't be resolved to a file path, the previous path value stays in place and the
     * upload also relies on the uri stored here.
     */
    private fun galleryPicked(data: Uri) {

        val realPath = FileRealPath.getPath(this@AddPlace, data)
        if (realPath != null) {
            mUploadPlaceImgPathStr = realPath
        }


        mPictureFileUri = data

        Log.e("IMAGE", "onActivityResult: $realPath")

        val requestOptions = RequestOptions().circleCrop()
            .placeholder(ImageUtil.getColoredDrawable(R.drawable.v5_place_default, this))
            .error(ImageUtil.getColoredDrawable(R.drawable.v5_place_default, this))
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.NONE)


        Glide.with(this)
            .load(ImageUtil.getInstance().getUploadFile(this, mUploadPlaceImgPathStr, mPictureFileUri))
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(e: GlideException?, model: Any, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                    findViewById<ImageView>(R.id.add_place_profile_img).setImageDrawable(ContextCompat.getDrawable(this@AddPlace, R.drawable.v5_place_default))
                    changeIconColor(findViewById<ImageView>(R.id.add_place_profile_img))
                    return true
                }

                override fun onResourceReady(resource: Drawable?, model: Any, target: Target<Drawable>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                    return false
                }

            }).apply(requestOptions).circleCrop().into(findViewById<ImageView>(R.id.add_place_profile_img))

    }

    /**
     * Below API 23 nothing is checked and the method returns true. On API 23 to 32 it checks
     * camera and both storage permissions, on API 33 camera and READ_MEDIA_IMAGES, and above 33
     * only camera; on API 34 with camera granted the list is empty and it returns true. When a
     * permission is missing it returns what askAccessPermission returns, and its positive callback
     * opens the picture dialog.
     */
    private fun checkPermission(): Boolean {
        val permissionsNeeded: MutableList<String> = ArrayList()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val readCamera = ContextCompat.checkSelfPermission(this@AddPlace, Manifest.permission.CAMERA)
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                val readExternalStorage = ContextCompat.checkSelfPermission(this@AddPlace, Manifest.permission.READ_EXTERNAL_STORAGE)
                val writeExternalStorage = ContextCompat.checkSelfPermission(this@AddPlace, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                if (readExternalStorage != PackageManager.PERMISSION_GRANTED) permissionsNeeded.add(Manifest.permission.READ_EXTERNAL_STORAGE)
                if (writeExternalStorage != PackageManager.PERMISSION_GRANTED) permissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.TIRAMISU) {
                val readMediaImages = ContextCompat.checkSelfPermission(this@AddPlace, Manifest.permission.READ_MEDIA_IMAGES)
                if (readMediaImages != PackageManager.PERMISSION_GRANTED) {
                    permissionsNeeded.add(Manifest.permission.READ_MEDIA_IMAGES)
                }
            }
            if (readCamera != PackageManager.PERMISSION_GRANTED) permissionsNeeded.add(Manifest.permission.CAMERA)
        }
        if (permissionsNeeded.isNotEmpty()) {
            return this@AddPlace.askAccessPermission(permissionsNeeded, 1, object : InterfaceTwoBtnCallback {
                override fun onPositiveClick() {
                    CameraFeature.showPictureDialog()
                }

                override fun onNegativeClick() {}
            })
        }
        return true
    }

    /**
     * The picture dialog opens here only when every permission is already granted; otherwise the
     * permission callback opens it.
     */
    fun onCameraIconClicked(view: View) {
        if (checkPermission()) {
            CameraFeature.showPictureDialog()
        }
    }

    fun onAddPlaceClicked(view: View) {
        if (validateField(view)) {
            callAddPlaceApi()
        }
    }

    /**
     * The progress shown here stays visible through the optional image upload until
     * onRequestSuccess or an alert hides it. Positions become ids through idList: with
     * deviceAddedList [2, 0] and idList [a, b, c], the request carries devices c and a.
     */
    private fun callAddPlaceApi() {
        DialogManager.getInstance().showProgress(this@AddPlace)
        val deviceList = ArrayList<AddPlaceInputModel.Device>()
        for (i in deviceAddedList) {
            deviceList.add(AddPlaceInputModel.Device(idList[i]))
        }
        val place_name_txt = findViewById<EditText>(R.id.add_place_name_edt).text.toString().trim()
        val addPlaceInputModel = AddPlaceInputModel(deviceList, place_name_txt)
        APIRequestHandler.getInstance().addPlaceAPI(this@AddPlace, addPlaceInputModel)
    }

    /**
     * A name made only of spaces trims to empty and is rejected with an alert; the view argument
     * is not used.
     */
    private fun validateField(view: View): Boolean {
        val place_name = findViewById<EditText>(R.id.add_place_name_edt).text
        if (place_name.trim().isEmpty()) {
            DialogManager.getInstance().showAlertPopup(this@AddPlace, getString(R.string.please_enter_place_nmae)) { }
            return false
        }
        return true
    }

    private fun avatarImageUploadApiCall(placeId: String) {
        // Without a network the place already exists but its image is not uploaded: the progress
        // is hidden, and the no-internet alert closes the screen.
        if (AppConstants.isNetworkConnected(this@AddPlace)) {
            DialogManager.getInstance().showProgress(this@AddPlace)
            avatarImgAPICall(placeId)
        } else {
            DialogManager.getInstance().hideProgress()
            DialogManager.getInstance().showAlertPopup(this@AddPlace, getString(R.string.no_internet)) { backScreen() }
        }
    }

    /**
     * The upload takes the path, the place id and the picked uri; its reply comes back as an
     * AvatarResponse.
     */
    private fun avatarImgAPICall(placeid: String) {
        val inputModel = AvatarPlaceImageInputModel(placeid)
        APIRequestHandler.getInstance().uploadPlaceImageNew(mUploadPlaceImgPathStr, placeid, mPictureFileUri, this@AddPlace)
    }

    private fun deviceNotBelongToAnyPlaceApi() {
        APIRequestHandler.getInstance().getDeviceListNotBelongToAnyPlaceApiCall(this)
    }

    /**
     * The progress is shown only when the request is actually sent; the
     * DeviceNotBelongToPlaceResponseModel branch of onRequestSuccess hides it.
     */
    private fun deviceNotBelongToAnyPlaceApiCall() {
        if (AppConstants.isNetworkConnected(this@AddPlace)) {
            DialogManager.getInstance().showProgress(this@AddPlace)
            deviceNotBelongToAnyPlaceApi()
        } else {
            DialogManager.getInstance().showAlertPopup(this@AddPlace, getString(R.string.no_internet)) { }
        }
    }

    /**
     * Replies are told apart by their runtime type: a place-creation reply, an image-upload reply
     * or the device list.
     */
    override fun onRequestSuccess(resObj: Any?) {
        super.onRequestSuccess(resObj)
        if (resObj is PlaceCreationAPIResponseModel) {
            trackUserActivityInPendo("Places", "Place added")
            // The image upload runs when a path or a picked uri was recorded. Otherwise the
            // progress shown by callAddPlaceApi is hidden here and creation ends.
            if (mUploadPlaceImgPathStr.isNotEmpty() || mPictureFileUri != null) {
                avatarImageUploadApiCall(resObj.placeId)
            } else {
                DialogManager.getInstance().hideProgress()

                DialogManager.getInstance().showAlertPopup(
                    this@AddPlace,
                    getString(R.string.place_created_succe)
                ) { backScreen() }
            }
        } else if (resObj is AvatarResponse) {
            trackUserActivityInPendo("Places", "Place image added")
            DialogManager.getInstance().hideProgress()
            DialogManager.getInstance().showAlertPopup(
                this@AddPlace,
                getString(R.string.place_created_succe)
            ) { backScreen() }
        } else if (resObj is DeviceNotBelongToPlaceResponseModel) {
            // The lists are refilled before the progress is hidden, and the adapter itself is
            // built 100 ms later.
            addDeviceList(resObj)
            DialogManager.getInstance().hideProgress()
        }
    }

     /**
      * Only an IOException shows the timeout alert, which does nothing when closed; other failures
      * get only the base class handling.
      */
     override fun onRequestFailure(resObj: Any?, t: Throwable?) {
        super.onRequestFailure(resObj, t)
         if (t is IOException) {
             DialogManager.getInstance().showAlertPopup(
                 this@AddPlace,
                 getString(R.string.request_timeout)
             ) {

             }
         }
    }

    /**
     * The back key leaves through backScreen, just like the cancel text.
     */
    override fun onBackPressed() {
        backScreen()
    }

    /**
     * The PhotoPickerListener hook: it starts the photo picker limited to images, and the chosen
     * uri reaches galleryPicked through the pickMedia callback.
     */
    override fun callBack() {
        launchPicker()
    }

    private fun launchPicker() {
        pickMedia.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
    }
}
