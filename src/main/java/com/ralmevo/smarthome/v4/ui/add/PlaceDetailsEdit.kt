/*
 * Lets the user edit one place: its name, which devices belong to it and its avatar picture. The
 * place id and name come from AppConstants globals. onCreate clears the device lists and requests
 * the place details. That reply, like every other server reply, arrives in onRequestSuccess and is
 * routed by its type. Five parallel lists hold the place's devices index by index and feed the
 * device list adapter; the add-devices panel appends to those same lists before a save. A captured
 * or picked photo path is kept until a save succeeds, so a save runs the place update first, then
 * the avatar upload, then the success popup.
 */
package com.ralmevo.smarthome.v4.ui.add

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.media.ExifInterface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.InputFilter
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import android.widget.RelativeLayout

import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager

import butterknife.ButterKnife

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.ralmevo.smarthome.R
import com.ralmevo.smarthome.builder.DateAndTimeFormat
import com.ralmevo.smarthome.main.BaseActivity
import com.ralmevo.smarthome.output.model.AvatarResponse
import com.ralmevo.smarthome.output.model.CommonResponse
import com.ralmevo.smarthome.output.model.DeviceNotBelongToPlaceResponseModel
import com.ralmevo.smarthome.services.APIRequestHandler
import com.ralmevo.smarthome.utils.AddDeviceToPlace
import com.ralmevo.smarthome.utils.AppConstants
import com.ralmevo.smarthome.utils.DialogManager
import com.ralmevo.smarthome.utils.ImageUtil
import com.ralmevo.smarthome.utils.InterfaceBtnCallback
import com.ralmevo.smarthome.utils.InterfaceTwoBtnCallback
import com.ralmevo.smarthome.utils.Logger
import com.ralmevo.smarthome.utils.NumberUtil
import com.ralmevo.smarthome.utils.PreferenceUtil
import com.ralmevo.smarthome.v4.adapter.add.AddPlaceDeviceAdapter
import com.ralmevo.smarthome.v4.adapter.places.PlaceEditDeviceAdapter
import com.ralmevo.smarthome.v4.model.PlaceDetailResponseModel
import com.ralmevo.smarthome.v4.model.inputs.EditPlaceInputModel
import com.ralmevo.smarthome.v4.ui.places.Places

import java.io.File
import java.io.IOException
import java.util.ArrayList

import kotlinx.android.synthetic.main.ui_v4_place_details_edit.*

import okhttp3.ResponseBody

/**
 * Extends BaseActivity, whose onRequestSuccess and onRequestFailure overrides below receive the
 * replies of every request this screen sends through APIRequestHandler.
 */
class PlaceDetailsEdit : BaseActivity() {
    /**
     * Cleared by the first CommonResponse or matching failure after a save; while it is false, a
     * CommonResponse is handled as a device-removal reply.
     */
    var isEditClicked = false
    /**
     * True when Done is pressed on the main edit view and false when pressed from the add-devices
     * panel. After a successful save it chooses between the avatar upload with the final popup,
     * and a devices-added popup followed by a details reload.
     */
    var isNotDeviceAddedDone = false
    /**
     * Device count captured when the add panel opens. Done in the panel saves only if the lists
     * have grown past it: a place with 3 devices plus 2 ticked gives 5 > 3, so the save is sent.
     */
    var deviceCount = 0
    /**
     * Request codes checked in onActivityResult. The gallery code is used only up to SDK 33,
     * because newer devices go through pickMedia instead.
     */
    private val CAMERA_CAPTURE_IMAGE_REQUEST_CODE = 111
    private val GALLERY_IMAGE_REQUEST_CODE = 200
    /**
     * Content Uri of the last gallery pick, sent along with the path to the avatar upload and to
     * ImageUtil when building the preview.
     */
    private var mPictureFileUri: Uri? = null
    /**
     * Local path of the new avatar; empty means no new picture, and then a save skips the upload.
     * captureImage resets it to empty before the camera result comes back.
     */
    private var mUploadPlaceImgPathStr: String? = ""
    /**
     * Bitmap decoded from the camera file; fixOrientation may replace it with a rotated copy
     * before it is stored again.
     */
    private var bitmap: Bitmap? = null
    /**
     * Path of the file handed to the camera app. It is set by createImageFile and read in
     * onActivityResult and fixOrientation.
     */
    private var imageFilePath = ""
    /**
     * Devices that belong to no place, as last returned by the server. Positions reported by
     * AddPlaceDeviceAdapter are indexes into this list.
     */
    var deviceDetailList = ArrayList<DeviceNotBelongToPlaceResponseModel.DeviceDetails>()
    /**
     * This list and the other currentPlaceDevice lists hold one entry per device at the same
     * index. They are handed to PlaceEditDeviceAdapter and must be grown and shrunk together so
     * the indexes stay aligned.
     */
    var currentPlaceDeviceNameList = ArrayList<String>()
    var currentPlaceDeviceTypeList = ArrayList<Int>()
    var currentPlaceDeviceMacAddrList = ArrayList<String>()
    var currentPlaceDeviceStatusList = ArrayList<Boolean>()
    /**
     * Set only after the user confirms removal, so the removal-success popup appears just for a
     * delete started on this screen.
     */
    private var deletePlace = false
    /**
     * The only list sent in the save request; name, type, MAC and status are for display.
     */
    var currentPlaceDeviceIdList = ArrayList<String>()
    /**
     * Assigned only in setDevicesAdapter, which runs only when the place has at least one device.
     */
    lateinit var placeEditDeviceAdapter: PlaceEditDeviceAdapter
    // Registers a photo picker activity launcher in single-select mode.
    private val pickMedia =
        registerForActivityResult(PickVisualMedia()) { uri ->
            // Callback is invoked after the user selects a media item or closes the
            // photo picker.
            if (uri != null) {
                Log.d("PhotoPicker", "Selected URI: $uri")
                // The same handler as the older ACTION_PICK path, so both pickers end in the same
                // path lookup and preview.
                galleryPicked(uri)
            } else {
                Log.d("PhotoPicker", "No media selected")
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ui_v4_place_details_edit)
        // The base URL is reloaded from preferences and the client refreshed before this screen
        // sends its first request.
        AppConstants.BASE_URL=PreferenceUtil.getBaseURL(this)
        APIRequestHandler.getInstance().refreshBaseUrl()
        // Starts from empty device lists; initView then asks for the details that refill them.
        refreshRecyclerview()
        initView()
        setCustomTheme()
    }
    /**
     * Tints the camera overlay, the avatar, the add button and the Done text with the theme colour
     * through BaseActivity helpers.
     */
    private fun setCustomTheme() {
        changeIconColor(camera_new_blue_icon_overlay)
        changeIconColor(Place_detail_img)
        changeDrawableColor(Place_detail_add_lay)
        changeTextColor(Place_deta_edt_done_txt)
    }

 /**
  * Binds the views, wires every button and starts the details request. The name field is filled
  * from the global name so it shows before the reply arrives.
  */
 @SuppressLint("SetTextI18n")
 private fun initView() {
     ButterKnife.bind(this)
     setupUI(parent_layout)
     setHeaderView()
     // Filters emoji out of the place name as it is typed.
     Place_detail_edt.filters = arrayOf<InputFilter>(DialogManager.EmojiExcludeFilter())
     // Only the two listed action ids hide the keyboard, but returning true consumes every editor
     // action, so the default handling is skipped for all of them.
     Place_detail_edt.setOnEditorActionListener { v, actionId, _ ->
         if (actionId == 6 || actionId == 100) {
             hideSoftKeyboard(this)
         }
         true
     }
     Place_detail_edt.setText(AppConstants.THINGS_NAME)
     // When offline only a popup is shown; the device lists stay empty and no adapter is built.
     if (AppConstants.isNetworkConnected(this)) {
         callPlaceDetailApi(AppConstants.THINGS_PLACEID)
     } else {
         DialogManager.getInstance()
             .showAlertPopup(this, getString(R.string.no_internet)) {}
     }
     Place_deta_edt_cancel_txt.setOnClickListener {
         onBackPressed()
     }

     Place_detail_delete_btn.setOnClickListener {
         callPlaceRemoveApi()
     }

     Place_detail_add_lay.setOnClickListener {
         // Opening the panel records the current device count for doneButtonPressed and fetches
         // the devices without a place. The panel itself is shown only when that reply arrives
         // with at least one device.
         deviceDetailList.clear()
         deviceCount = currentPlaceDeviceNameList.size
         deviceNotBelongToAnyPlaceApiCall()
     }
     Place_detail_img.setOnClickListener {
         // With all permissions granted the chooser opens directly. Otherwise the result comes
         // from askAccessPermission, whose positive callback also opens the chooser.
         if (checkPermission()) {
             uploadImage()
         }

     }
     Place_deta_edt_done_txt.setOnClickListener {
         doneButtonPressed()

     }
 }

    /**
     * Sends the whole target state of the place: the trimmed name and every id now in
     * currentPlaceDeviceIdList. Additions made in the panel travel in this single request. The
     * caller shows the progress dialog first, and the reply is a CommonResponse handled in
     * onRequestSuccess.
     */
    private fun callUpdatePlaceApi() {
        // Set only when a save is sent, so its reply is told from a device removal's.
        isEditClicked = true
        val list = ArrayList<EditPlaceInputModel.Device>()
        for (deviceId in currentPlaceDeviceIdList) {

            list.add(EditPlaceInputModel.Device(deviceId))
        }
        val inputModel = EditPlaceInputModel(
            AppConstants.THINGS_PLACEID,
            Place_detail_edt.text.toString().trim(),
            list
        )
        APIRequestHandler.getInstance().editPlaceApi(this, inputModel)

    }

    /**
     * Shows progress, which is hidden when the PlaceDetailResponseModel reply or a failure comes
     * back.
     */
    private fun callPlaceDetailApi(placeId: String) {
        DialogManager.getInstance().showProgress(this@PlaceDetailsEdit)
        APIRequestHandler.getInstance().placeDetailAPI(this@PlaceDetailsEdit, placeId)
    }


    /**
     * Asks for confirmation and quotes the place name. Yes sets deletePlace before sending, so the
     * ResponseBody reply knows this removal was confirmed here.
     */
    private fun callPlaceRemoveApi() {
        if (AppConstants.isNetworkConnected(this)) {
            DialogManager.getInstance().showOptionPopup(
                this,
                getString(R.string.are_remove_place_v4) + " \"" + AppConstants.THINGS_NAME + "\"?",
                getString(R.string.yes),
                getString(R.string.no),
                object : InterfaceTwoBtnCallback {
                    override fun onPositiveClick() {
                        deletePlace = true
                        DialogManager.getInstance().showProgress(this@PlaceDetailsEdit)
                        APIRequestHandler.getInstance().removePlaceApi(
                            this@PlaceDetailsEdit, AppConstants.THINGS_PLACEID
                        )
                    }

                    override fun onNegativeClick() {}
                })
        } else {
            DialogManager.getInstance()
                .showAlertPopup(this, getString(R.string.no_internet)) {}
        }
    }

    private fun setHeaderView() {
        // Posted so it runs after the first layout. The header height becomes size45 plus the
        // status bar, and the same status bar height is used as top padding; for example 120px +
        // 24px gives a 144px header with 24px of padding.
        edit_title_lay.post {
            val headerHeight = resources.getDimensionPixelSize(R.dimen.size45)
            edit_title_lay.setLayoutParams(
                RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    headerHeight + NumberUtil.getInstance().getStatusBarHeight(this)
                )
            )
            edit_title_lay.setPadding(
                0, NumberUtil.getInstance().getStatusBarHeight(this), 0, 0
            )
        }
    }

    /**
     * Collects the missing runtime permissions by SDK level. Below 23 nothing is checked and true
     * is returned. From 23 to 32 it checks storage read and write plus camera. At exactly 33 it
     * checks READ_MEDIA_IMAGES plus camera, and above 33 only camera.
     */
    private fun checkPermission(): Boolean {
        val sdCardPermission: Int
        val mPermissionsRequired: MutableList<String> = ArrayList()
        if (Build.VERSION.SDK_INT >= 23) {
            val cameraPermission =
                ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
            if (Build.VERSION.SDK_INT < 33) {
                sdCardPermission = ContextCompat.checkSelfPermission(
                    this, Manifest.permission.READ_EXTERNAL_STORAGE
                )
                val sdCardPermissionWrite = ContextCompat.checkSelfPermission(
                    this, Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                if (sdCardPermission != PackageManager.PERMISSION_GRANTED) {
                    mPermissionsRequired.add(Manifest.permission.READ_EXTERNAL_STORAGE)
                }
                if (sdCardPermissionWrite != PackageManager.PERMISSION_GRANTED) {
                    mPermissionsRequired.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                }
            } else if (Build.VERSION.SDK_INT == 33) {
                sdCardPermission = ContextCompat.checkSelfPermission(this,
                    Manifest.permission.READ_MEDIA_IMAGES)
                if (sdCardPermission != PackageManager.PERMISSION_GRANTED) {
                    mPermissionsRequired.add(Manifest.permission.READ_MEDIA_IMAGES)
                }
            }
            if (cameraPermission != PackageManager.PERMISSION_GRANTED) {
                mPermissionsRequired.add(Manifest.permission.CAMERA)
            }
        }
        // True when nothing is missing. Otherwise the missing list is requested with request code
        // 1, and the result of askAccessPermission is returned.
        return if (mPermissionsRequired.isNotEmpty()) {
            askAccessPermission(mPermissionsRequired, 1, object : InterfaceTwoBtnCallback {
                override fun onPositiveClick() {
                    uploadImage()
                }

                override fun onNegativeClick() {}
            })
        } else {
            true
        }
    }

    /**
     * The positive button opens the camera and the negative button opens the gallery. The third
     * label is the cancel option.
     */
    private fun uploadImage() {
        DialogManager.getInstance().showOptionProfilePopupV4(this,
            resources.getString(R.string.camera),
            resources.getString(R.string.gallery),
            getString(R.string.cancel),
            object : InterfaceTwoBtnCallback {
                override fun onPositiveClick() {
                    captureImage()
                }

                override fun onNegativeClick() {
                    galleryImage()
                }
            })
    }

    /**
     * The camera starts only if some app handles ACTION_IMAGE_CAPTURE and the target file was
     * created. The file is shared through the FileProvider authority so the camera app can write
     * the full photo into it. The result arrives in onActivityResult with
     * CAMERA_CAPTURE_IMAGE_REQUEST_CODE.
     */
    private fun captureImage() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (takePictureIntent.resolveActivity(this.packageManager) != null) {
            var photoFile: File? = null
            try {
                photoFile = createImageFile()
            } catch (ex: IOException) {
                Logger.logError(ex)
            }
            if (photoFile != null) {
                val photoURI: Uri =
                    FileProvider.getUriForFile(this, "com.ralmevo.smarthome.provider", photoFile)
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                startActivityForResult(takePictureIntent, CAMERA_CAPTURE_IMAGE_REQUEST_CODE)
            }
        }
        // Cleared whether or not the camera starts, so an earlier picture is dropped. It is set
        // again only when the capture returns RESULT_OK.
        mUploadPlaceImgPathStr = ""
    }

    /**
     * Creates an empty .jpg in the app's external Pictures directory; createTempFile adds a unique
     * part after the timestamp prefix. The path is stored in imageFilePath for the result handler.
     */
    @Throws(IOException::class)
    private fun createImageFile(): File {
        val imageFileName = "IMG_" + DateAndTimeFormat.imageFileTimestamp + "_"
        val storageDir = this.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val image = File.createTempFile(imageFileName, ".jpg", storageDir)
        imageFilePath = image.absolutePath
        return image
    }

    /**
     * Above SDK 33 the system photo picker is used, with images only. Otherwise ACTION_PICK on
     * external images is used, with its result delivered through onActivityResult.
     */
    private fun galleryImage() {
        if (Build.VERSION.SDK_INT > 33) {
            pickMedia.launch(PickVisualMediaRequest(PickVisualMedia.ImageOnly))
        } else {
            val photoPickerIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            startActivityForResult(photoPickerIntent, GALLERY_IMAGE_REQUEST_CODE)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == CAMERA_CAPTURE_IMAGE_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                // The photo the camera wrote is decoded, rotated according to its EXIF data and
                // written out again by ImageUtil. The stored copy's path becomes the avatar path
                // to upload.
                bitmap = ImageUtil.getInstance().getBitmap(imageFilePath)
                try {
                    // An EXIF read error is only logged, and the unrotated bitmap is stored.
                    fixOrientation()
                } catch (e: IOException) {
                    Logger.logError(e)
                }
                mUploadPlaceImgPathStr = ImageUtil.getInstance().storeCameraPhotoInSDCard(
                    bitmap,
                    imageFilePath,
                    this
                ).absolutePath
                val options = RequestOptions()
                options.circleCrop()
                options.placeholder(
                    ImageUtil.getColoredDrawable(
                        R.drawable.v5_things_bluecirlce,
                        this
                    )
                )
                options.error(
                    ImageUtil.getColoredDrawable(
                        R.drawable.v5_things_bluecirlce,
                        this
                    )
                )
                // Memory and disk caching are both turned off, so the preview is always decoded
                // from the file now on disk.
                options.skipMemoryCache(true)
                options.diskCacheStrategy(DiskCacheStrategy.NONE)
                Glide.with(this)
                    .load(mUploadPlaceImgPathStr).addListener(object : RequestListener<Drawable?> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable?>,
                        isFirstResource: Boolean,
                    ): Boolean {
                        // On failure the default circle drawable is set directly. Returning true
                        // stops Glide from applying its own error handling to the target.
                        val drawable = ContextCompat.getDrawable(this@PlaceDetailsEdit, R.drawable.v5_things_bluecirlce)
                        Place_detail_img.setImageDrawable(drawable)
                        return true
                    }

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any,
                        target: Target<Drawable?>,
                        dataSource: DataSource,
                        isFirstResource: Boolean,
                    ): Boolean {
                        // Returning false lets Glide put the loaded drawable into the view as
                        // usual.
                        return false
                    }


                }).apply(options).circleCrop().into(Place_detail_img)
            }
        } else if (requestCode == GALLERY_IMAGE_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                // ACTION_PICK returns the chosen image's content Uri in the result data.
                galleryPicked(data?.data!!)
            }
        }
    }

    /**
     * Resolves a file path for the chosen Uri from the MediaStore DATA column, or uses the Uri's
     * own path when the query returns no cursor. Both the path and the Uri are kept for the later
     * upload, and the circular preview is loaded from the file ImageUtil builds from them.
     */
    private fun galleryPicked(selectedImage: Uri) {
        var cursor: Cursor? = null
        try {
            mPictureFileUri = selectedImage
            val filePathColumn = arrayOf(MediaStore.Images.Media.DATA)
            cursor = contentResolver.query(mPictureFileUri!!, filePathColumn, null, null, null)
            if (cursor == null) {
                mUploadPlaceImgPathStr = mPictureFileUri!!.path
            } else {
                cursor.moveToFirst()
                val index = cursor.getColumnIndex(MediaStore.Images.Media.DATA)
                mUploadPlaceImgPathStr = cursor.getString(index)
                // The cursor is closed here on the normal path; the catch below closes it only
                // when an IllegalStateException was thrown first.
                cursor.close()
            }
            val options = RequestOptions()
            options.circleCrop()
            options.placeholder(ImageUtil.getColoredDrawable(R.drawable.v5_things_bluecirlce, this))
            options.error(ImageUtil.getColoredDrawable(
                R.drawable.v5_things_bluecirlce,
                this
            ))
            options.skipMemoryCache(true)
            options.diskCacheStrategy(DiskCacheStrategy.NONE)
            Glide.with(this)
                .load(ImageUtil.getInstance().getUploadFile(this, mUploadPlaceImgPathStr, mPictureFileUri))
                .addListener(object : RequestListener<Drawable?> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable?>,
                        isFirstResource: Boolean,
                    ): Boolean {
                        val drawable = ContextCompat.getDrawable(this@PlaceDetailsEdit, R.drawable.v5_things_bluecirlce)
                        Place_detail_img.setImageDrawable(drawable)
                        return true
                    }

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any,
                        target: Target<Drawable?>,
                        dataSource: DataSource,
                        isFirstResource: Boolean,
                    ): Boolean {
                        return false
                    }

                }).apply(options).circleCrop().into(Place_detail_img)
        } catch (e: IllegalStateException) {
            Logger.logError(e)
            if (cursor != null) {
                cursor.close()
            }
        }
    }

    /**
     * Reads the EXIF orientation of the captured file and replaces bitmap with a copy rotated by
     * 90, 180 or 270 degrees. Normal, undefined and any other orientation keep it as it is. It
     * must run after bitmap is decoded, because the rotation branches dereference it.
     */
    @Throws(IOException::class)
    fun fixOrientation() { // check the rotation of the image and display it properly
        val exif = ExifInterface(imageFilePath)
        val orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
            ExifInterface.ORIENTATION_UNDEFINED)
        bitmap = when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> TransformationUtils.rotateImage(bitmap!!, 90)
            ExifInterface.ORIENTATION_ROTATE_180 -> TransformationUtils.rotateImage(bitmap!!, 180)
            ExifInterface.ORIENTATION_ROTATE_270 -> TransformationUtils.rotateImage(bitmap!!, 270)
            ExifInterface.ORIENTATION_NORMAL -> bitmap
            else -> bitmap
        }
    }

    /**
     * Builds a new adapter over the five device lists each time the details arrive, after they
     * have been refilled; nested scrolling is turned off for this list.
     */
    private fun setDevicesAdapter() {
        Place_deta_things_recycler_view.layoutManager = LinearLayoutManager(this)
        Place_deta_things_recycler_view.isNestedScrollingEnabled = false
        placeEditDeviceAdapter = PlaceEditDeviceAdapter(
            this, currentPlaceDeviceNameList, currentPlaceDeviceIdList,
            currentPlaceDeviceMacAddrList, currentPlaceDeviceTypeList, currentPlaceDeviceStatusList)
        Place_deta_things_recycler_view.adapter = placeEditDeviceAdapter

    }

    /**
     * Every API reply of this screen arrives here and is routed by type: place details, devices
     * without a place, save or removal result (CommonResponse), avatar upload result, and the
     * delete reply (ResponseBody).
     */
    override fun onRequestSuccess(resObj: Any?) {
        super.onRequestSuccess(resObj)
        if (resObj is PlaceDetailResponseModel) {
            DialogManager.getInstance().hideProgress()
            // The current avatar is loaded with a circle crop; a failed load shows the default
            // circle drawable.
            Glide.with(this).load(resObj.avatarUrl)
                .addListener(object : RequestListener<Drawable?> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable?>,
                        isFirstResource: Boolean,
                    ): Boolean {
                        val drawable = ContextCompat.getDrawable(this@PlaceDetailsEdit, R.drawable.v5_things_bluecirlce)
                        Place_detail_img.setImageDrawable(drawable)
                        return true
                    }

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any,
                        target: Target<Drawable?>,
                        dataSource: DataSource,
                        isFirstResource: Boolean,
                    ): Boolean {
                        return false
                    }


                }).circleCrop().into(Place_detail_img)

            // All five lists are cleared and then filled in the same device order, so index i
            // describes the same device in every list.
            currentPlaceDeviceNameList.clear()
            currentPlaceDeviceMacAddrList.clear()
            currentPlaceDeviceStatusList.clear()
            currentPlaceDeviceIdList.clear()
            currentPlaceDeviceTypeList.clear()
            for (device in resObj.devices) {
                currentPlaceDeviceNameList.add(device.name)
            }
            for (device in resObj.devices) {
                currentPlaceDeviceMacAddrList.add(device.macAddr)
            }
            for (device in resObj.devices) {
                currentPlaceDeviceIdList.add(device.deviceId)
            }
            for (device in resObj.devices) {
                currentPlaceDeviceTypeList.add(device.type)
            }
            for (device in resObj.devices) {
                // Here the online flag comes from isOnline. Devices added from the panel derive it
                // from their status string instead.
                currentPlaceDeviceStatusList.add(device.isOnline)
            }
            // An empty place hides the list and skips building the adapter, so
            // placeEditDeviceAdapter stays unassigned.
            if (currentPlaceDeviceNameList.size == 0) {
                Place_deta_things_recycler_view.visibility = View.GONE
            } else {
                Place_deta_things_recycler_view.visibility = View.VISIBLE
                setDevicesAdapter()
            }
        } else if (resObj is DeviceNotBelongToPlaceResponseModel) {
            DialogManager.getInstance().hideProgress()
            deviceDetailList.clear()
            // Replaces the field's reference with the reply's list. The panel callbacks index this
            // field, so they read whichever list it holds when they run.
            deviceDetailList = resObj.devices
            addNewDevice(resObj)
        } else if (resObj is CommonResponse) {
            // A save reply. With isNotDeviceAddedDone true it either uploads the new avatar,
            // keeping progress shown until the AvatarResponse, or shows the final popup. With it
            // false it confirms the added devices, closes the panel and reloads the details.
            if (isEditClicked) {
                isEditClicked = false
                trackUserActivityInPendo("Places", "Place Edited & Saved")

                if (isNotDeviceAddedDone) {
                    isNotDeviceAddedDone = false
                    // An empty path means no new picture was captured or picked.
                    if (!mUploadPlaceImgPathStr.equals("", ignoreCase = true)) {
                        if (AppConstants.isNetworkConnected(this)) {
                            avatarImageUploadApiCall()
                        } else {
                            DialogManager.getInstance()
                                .showAlertPopup(this, getString(R.string.no_internet)) {}
                        }
                    } else {
                        DialogManager.getInstance().hideProgress()
                        showEditUpdatePopup()
                    }
                } else {
                    DialogManager.getInstance().hideProgress()
                    DialogManager.getInstance().showAlertPopup(this,
                        getString(R.string.device_added_success),
                        InterfaceBtnCallback {
                            DialogManager.getInstance().showProgress(this@PlaceDetailsEdit)
                            Place_deta_addthings_lay.visibility = View.GONE
                            scroll1.visibility = View.VISIBLE
                            Place_detail_delete_btn.visibility = View.VISIBLE
                            callPlaceDetailApi(AppConstants.THINGS_PLACEID)
                        })
                }
            } else {
                // A CommonResponse that does not follow a save is handled as a device removal.
                // After the popup the details are fetched again to rebuild the lists.
                DialogManager.getInstance().showAlertPopup(this,
                    getString(R.string.device_removed_successfully),
                    InterfaceBtnCallback {
                        DialogManager.getInstance().showProgress(this@PlaceDetailsEdit)
                        callPlaceDetailApi(AppConstants.THINGS_PLACEID)
                    })
            }
        } else if (resObj is AvatarResponse) {
            // Last step of a save that included a new picture.
            DialogManager.getInstance().hideProgress()
            showEditUpdatePopup()
        } else if (resObj is ResponseBody) {
            trackUserActivityInPendo("Places", "Place deleted")

            DialogManager.getInstance().hideProgress()
            // The success popup and the return to the Places screen happen only for a removal
            // confirmed on this screen.
            if (deletePlace) {
                DialogManager.getInstance().showAlertPopup(this,
                    getString(R.string.removed_success),
                    InterfaceBtnCallback {
                        deletePlace = false
                        previousScreenClear(Places::class.java)
                    })
            }
            Place_detail_edt.setText(AppConstants.THINGS_NAME)
        }
    }

    /**
     * Progress is hidden for every failure, and an IOException shows the timeout popup. When the
     * failed request's object is a CommonResponse after a save, both flags are reset so a later
     * CommonResponse is not taken for this save's reply.
     */
    override fun onRequestFailure(inputModelObj: Any?, t: Throwable?) {
        super.onRequestFailure(inputModelObj, t)
        DialogManager.getInstance().hideProgress()
        if (t is IOException) {
            DialogManager.getInstance()
                .showAlertPopup(this, getString(R.string.request_timeout)) { }
        } else if (inputModelObj is ResponseBody) {
            DialogManager.getInstance().hideProgress()
        }
        if (inputModelObj is CommonResponse) {
            if (isEditClicked) {
                isEditClicked = false
                isNotDeviceAddedDone = false
            }
        }
    }

    /**
     * Back from the add panel closes it and reloads the details, whose reply refills the lists
     * from the server and drops ticked but unsaved devices. Back from the main view leaves through
     * backScreen.
     */
    override fun onBackPressed() {
        if (Place_deta_addthings_lay.visibility == View.VISIBLE) {
            if (AppConstants.isNetworkConnected(this)) {
                callPlaceDetailApi(AppConstants.THINGS_PLACEID)
            } else {
                DialogManager.getInstance()
                    .showAlertPopup(this, getString(R.string.no_internet)) {}
            }
            Place_deta_addthings_lay.visibility = View.GONE
            scroll1.visibility = View.VISIBLE
            Place_detail_delete_btn.visibility = View.VISIBLE
        } else {
            backScreen()
        }
    }

    /**
     * Shows the add panel only when the reply has devices; an empty list or a null reply shows the
     * no-new-devices popup instead. The name field is reset to the global name.
     */
    private fun addNewDevice(responseObj: DeviceNotBelongToPlaceResponseModel?) {
        if (responseObj != null) {
            if (responseObj.devices.isEmpty()) {
                DialogManager.getInstance().showAlertPopup(
                    this, getString(R.string.no_new_devices)
                ) {}
            } else {
                Place_detail_edt.setText(AppConstants.THINGS_NAME)
                Place_deta_addthings_lay.visibility = View.VISIBLE
                scroll1.visibility = View.GONE
                Place_detail_delete_btn.visibility = View.GONE
                // An error while building the adapter is logged, and the panel stays visible.
                try {
                    setEditDevicesAdapter(deviceDetailList)
                } catch (e: Exception) {
                    Logger.logError(e)
                }
            }
        } else {
            DialogManager.getInstance()
                .showAlertPopup(this, getString(R.string.no_new_devices)) {}
        }
    }

    /**
     * Callbacks from AddPlaceDeviceAdapter turn a position in deviceDetailList into one entry in
     * each of the five device lists.
     */
    private fun setEditDevicesAdapter(deviceList: ArrayList<DeviceNotBelongToPlaceResponseModel.DeviceDetails>) {
        Place_deta_things_recyclerview.layoutManager = LinearLayoutManager(this)
        Place_deta_things_recyclerview.isNestedScrollingEnabled = false
        val adapter = AddPlaceDeviceAdapter(this, deviceList, object : AddDeviceToPlace {
            // Appends the ticked device to all five lists, so it gets the same new last index in
            // each. The status string compared with ONLINE, ignoring case, gives the online flag.
            override fun addDevicePositionList(devicePosition: Int) {
                currentPlaceDeviceIdList
                    .add(deviceDetailList[devicePosition].deviceId)
                currentPlaceDeviceMacAddrList
                    .add(deviceDetailList[devicePosition].macAddr)
                currentPlaceDeviceNameList
                    .add(deviceDetailList[devicePosition].name)
                currentPlaceDeviceTypeList.add(deviceDetailList[devicePosition].type)
                currentPlaceDeviceStatusList
                    .add(deviceDetailList[devicePosition].status.equals("ONLINE", true))
            }
            // Finds the device's index by id. It then removes that index from the name, type and
            // status lists and removes the id and MAC by value, each step guarded by a contains
            // check on its own list. Any exception is logged, and removals already done stay done.
            override fun removeDevicePositionList(devicePosition: Int) {
                try {
                    val index = currentPlaceDeviceIdList.indexOf(deviceDetailList[devicePosition].deviceId)
                    if (currentPlaceDeviceIdList
                            .contains(deviceDetailList[devicePosition].deviceId)
                    ) {
                        currentPlaceDeviceIdList
                            .remove(deviceDetailList[devicePosition].deviceId)
                    }
                    if (currentPlaceDeviceNameList
                            .contains(deviceDetailList[devicePosition].name)
                    ) {
                        currentPlaceDeviceNameList.removeAt(index)
                    }
                    if (currentPlaceDeviceMacAddrList
                            .contains(deviceDetailList[devicePosition].macAddr)
                    ) {
                        currentPlaceDeviceMacAddrList
                            .remove(deviceDetailList[devicePosition].macAddr)
                    }
                    if (currentPlaceDeviceTypeList
                            .contains(deviceDetailList[devicePosition].type)
                    ) {
                        currentPlaceDeviceTypeList.removeAt(index)
                        currentPlaceDeviceStatusList.removeAt(index)
                    }
                }
                catch (e: Exception){
                    Logger.logError(e)
                }
            }
            override fun selecteddevice(devicePosition: Int) {
                TODO("Not yet implemented")
            }
        })
        Place_deta_things_recyclerview.adapter = adapter
        // Hides progress once the panel list has been laid out. The listener removes itself, so it
        // runs only once per adapter.
        Place_deta_things_recyclerview.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    DialogManager.getInstance().hideProgress()
                    Place_deta_things_recyclerview.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })
    }

    private fun deviceNotBelongToAnyPlaceApi() {
        APIRequestHandler.getInstance().getDeviceListNotBelongToAnyPlaceApiCall(this)
    }

    /**
     * Checks the network and shows progress before asking for devices that belong to no place. The
     * reply opens the add panel through addNewDevice.
     */
    private fun deviceNotBelongToAnyPlaceApiCall() {
        if (AppConstants.isNetworkConnected(this)) {
            DialogManager.getInstance().showProgress(this)
            deviceNotBelongToAnyPlaceApi()
        } else {
            DialogManager.getInstance()
                .showAlertPopup(this, getString(R.string.no_internet)) { }
        }
    }

    /**
     * Done has three outcomes. On the main view it checks the name and saves the name and devices.
     * In the add panel it saves only if devices were ticked since the panel opened, then closes
     * the panel. Otherwise it reports that no devices were selected.
     */
    private fun doneButtonPressed() {
        if (Place_deta_addthings_lay.visibility != View.VISIBLE) {
            // Set before the name check, so it remains true when validation fails.
            isNotDeviceAddedDone = true
            val placeName: CharSequence = Place_detail_edt.text.toString()
            // The trim predicate removes every character at or below a space, control characters
            // included. A name like "  " trims to length 0 and is refused.
            if (placeName.trim { it <= ' ' }.toString().length == 0) {
                Place_detail_edt.requestFocus()
                DialogManager.getInstance().showAlertPopup(
                    this, getString(R.string.please_enter_place_nmae), this)
            } else {
                if (AppConstants.isNetworkConnected(this)) {
                    DialogManager.getInstance().showProgress(this)
                    callUpdatePlaceApi()
                } else {
                    DialogManager.getInstance()
                        .showAlertPopup(this, getString(R.string.no_internet)) { }
                }
            }
        } else if (currentPlaceDeviceNameList.size > deviceCount) {
            isNotDeviceAddedDone = false
            if (AppConstants.isNetworkConnected(this)) {
                DialogManager.getInstance().showProgress(this)
                callUpdatePlaceApi()
                // The panel is closed as soon as the request is sent, before the reply arrives.
                Place_deta_addthings_lay.visibility = View.GONE
                scroll1.visibility = View.VISIBLE
                Place_detail_delete_btn.visibility = View.VISIBLE
            } else {
                DialogManager.getInstance()
                    .showAlertPopup(this, getString(R.string.no_internet)) { }
            }
        } else {
            DialogManager.getInstance()
                .showAlertPopup(this, getString(R.string.no_devices_selected)) { }
        }
    }

    /**
     * Called after a successful save; the AvatarResponse reply hides progress and shows the final
     * popup.
     */
    private fun avatarImageUploadApiCall() {
        if (AppConstants.isNetworkConnected(this)) {
            DialogManager.getInstance().showProgress(this@PlaceDetailsEdit)
            avatarImgAPICall()
        } else {
            DialogManager.getInstance()
                .showAlertPopup(this, getString(R.string.no_internet)) {}
        }
    }

    /**
     * Uploads the avatar using both the stored path and the content Uri (the Uri is null after a
     * camera-only capture), together with the current place id.
     */
    private fun avatarImgAPICall() {
        APIRequestHandler.getInstance().uploadPlaceImageNew(
            mUploadPlaceImgPathStr,
            AppConstants.THINGS_PLACEID,
            mPictureFileUri,
            this
        )
    }

    /**
     * Empties the five device lists and deviceDetailList. It runs before any request is sent, so
     * the first details reply fills empty lists.
     */
    private fun refreshRecyclerview() {
        currentPlaceDeviceNameList.clear()
        currentPlaceDeviceMacAddrList.clear()
        currentPlaceDeviceIdList.clear()
        currentPlaceDeviceTypeList.clear()
        deviceDetailList.clear()
        currentPlaceDeviceStatusList.clear()
    }

    /**
     * Final step of a completed edit: dismissing the popup leaves the screen through backScreen.
     */
    private fun showEditUpdatePopup() {
            DialogManager.getInstance().showAlertPopup(
                this@PlaceDetailsEdit,
                getString(R.string.updated_successfully)
            ) {
                backScreen()
            }
    }
}
