/*
 * Lets the user supply a photo, either by taking one with the camera or by picking one from the
 * gallery, on behalf of one host activity. The activity and the listener are held in shared
 * singleton state, so cameraInit and registerListener must run before anything else uses them.
 * showPictureDialog is the entry point: each button first runs checkPermission, which either lets
 * the action run at once or asks the activity for the missing permissions and runs the action
 * later from a callback. The camera path creates a temporary JPEG, passes a FileProvider URI for
 * it to the capture intent and remembers it in mPhotoFile. The gallery path starts a pick intent
 * or hands off to the listener, and the host activity receives results by request code.
 */
package com.ralmevo.smarthome.utils.imagepickerutil.camera

import android.Manifest
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.ralmevo.smarthome.R
import com.ralmevo.smarthome.builder.DateAndTimeFormat
import com.ralmevo.smarthome.main.BaseActivity
import com.ralmevo.smarthome.utils.ImageUtil
import com.ralmevo.smarthome.utils.InterfaceTwoBtnCallback
import com.ralmevo.smarthome.utils.Logger
import com.ralmevo.smarthome.utils.imagepickerutil.imagecompressor.FileCompressor
import com.ralmevo.smarthome.v4.ui.add.PhotoPickerListener
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import java.io.File
import java.io.IOException

/**
 * As a singleton, every caller shares these fields, so a later cameraInit replaces the activity
 * for all users.
 */
object CameraFeature {

    /**
     * Used as the context and as the host of every startActivityForResult here; set only by
     * cameraInit.
     */
    lateinit var cameraFeatureActivity: BaseActivity
    /**
     * Read only by choosePhotoFromGallery on SDK levels above TIRAMISU.
     */
    lateinit var pickerListener: PhotoPickerListener

    /**
     * Request code for capture results; it differs from GALLERY_INTENT (2) and from the settings
     * code 101, so the host activity can tell the results apart.
     */
    val REQUEST_TAKE_PHOTO = 1

    /**
     * Set just before the capture intent starts, so when the result arrives it names the file the
     * camera app wrote to; if file creation fails it keeps its earlier value.
     */
    var mPhotoFile: File? = null
    var mCompressor: FileCompressor? = null
    /**
     * Records which action the most recent checkPermission call was for.
     */
    var isCamera = false
    val GALLERY_INTENT = 2

    fun registerListener(pickerListener: PhotoPickerListener) {
        this.pickerListener = pickerListener
    }

    /**
     * Must run before any other method here, because cameraFeatureActivity is lateinit and throws
     * if it is read unset.
     */
    fun cameraInit(activity: BaseActivity) {
        cameraFeatureActivity = activity
        mCompressor = FileCompressor(cameraFeatureActivity)
    }

    /**
     * Opens this app's own details page in system settings, built from a package scheme URI with
     * the activity's package name, under request code 101.
     */
    fun openSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri: Uri = Uri.fromParts("package", cameraFeatureActivity?.packageName, null)
        intent.data = uri
        cameraFeatureActivity?.startActivityForResult(intent, 101)
    }

    /**
     * Does nothing at all when no installed app resolves the capture intent.
     */
    fun dispatchTakePictureIntent() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        val pm: PackageManager = cameraFeatureActivity.packageManager
        // Ensure that there's a camera activity to handle the intent
        if (takePictureIntent.resolveActivity(pm) != null) {
            // Create the File where the photo should go
            var photoFile: File? = null
            try {
                photoFile = createImageFile(cameraFeatureActivity)
            } catch (ex: IOException) {
                // photoFile stays null here, so no intent is started; the user is told.
                Logger.logError(ex)
                Toast.makeText(cameraFeatureActivity, R.string.an_error_occurred_please_try_again, Toast.LENGTH_SHORT).show()
            }
            // Continue only if the File was successfully created
            if (photoFile != null) {
                // The authority must match a provider declared in the manifest; the content URI
                // lets the camera app write into the app's private file.
                val uri = FileProvider.getUriForFile(
                    cameraFeatureActivity,
                    "com.ralmevo.smarthome.provider",
                    photoFile
                )
                // Stored before the intent starts, so the result handler can find the photo.
                mPhotoFile = photoFile
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
                Log.e("path===>  " + cameraFeatureActivity, mPhotoFile?.absolutePath.toString())
                cameraFeatureActivity.startActivityForResult(
                    takePictureIntent,
                    REQUEST_TAKE_PHOTO
                )
            }
        }
    }

    /**
     * Above TIRAMISU no intent is started here and the listener decides how to pick; otherwise
     * ACTION_PICK on external images uses request code 2.
     */
    internal fun choosePhotoFromGallery() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
            pickerListener.callBack()
        } else {
            val galleryIntent = Intent(
                Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            )
            cameraFeatureActivity.startActivityForResult(galleryIntent, GALLERY_INTENT)
        }
    }

    /**
     * The prefix is "IMG_" plus a timestamp plus "_", and createTempFile adds a random part and
     * ".jpg", so two calls within the same timestamp still get distinct files. If
     * getExternalFilesDir returns null, createTempFile falls back to the default temp directory.
     * Throws IOException when the file cannot be created.
     */
    @Throws(IOException::class)
    fun createImageFile(context: Context): File {
        val imageFileName = "IMG_" + DateAndTimeFormat.imageFileTimestamp + "_"
        val storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        return File.createTempFile(
            imageFileName,  /* prefix */
            ".jpg",  /* suffix */
            storageDir /* directory */
        )
    }

    /**
     * Shown after a permanent denial; the positive button closes the dialog and then opens app
     * settings.
     */
    fun showSettingsDialog() {
        val builder = AlertDialog.Builder(cameraFeatureActivity)
        builder.setTitle("Need Permissions")
        builder.setMessage("This app needs permission to use this feature. You can grant them in app settings.")
        builder.setPositiveButton(
            "GOTO SETTINGS"
        ) { dialog, which ->
            dialog.cancel()
            openSettings()
        }
        builder.setNegativeButton(
            "Cancel"
        ) { dialog, which -> dialog.cancel() }
        builder.show()
    }

    /**
     * Returns true when nothing is missing, so the caller runs the action itself; otherwise it
     * returns the result of askAccessPermission, and the action runs later from onPositiveClick.
     * The permission argument is not read; the list is rebuilt from current grant state. Example:
     * on SDK 30 with storage granted but camera denied, the list is [CAMERA].
     */
    private fun checkPermission(isCamera: Boolean, permission: Array<String>?): Boolean {
        this.isCamera = isCamera
        val permissionArray = ArrayList<String>()
        // Below 23, permissions are granted at install, so the list stays empty and the method
        // returns true.
        if (Build.VERSION.SDK_INT >= 23) {
            val cameraPermission =
                ContextCompat.checkSelfPermission(cameraFeatureActivity, Manifest.permission.CAMERA)
            // Below 33 it checks the storage pair, at exactly 33 it checks READ_MEDIA_IMAGES, and
            // above 33 only the camera check that follows applies.
            if (Build.VERSION.SDK_INT < 33) {
                val readExternalStorage =
                    ContextCompat.checkSelfPermission(
                        cameraFeatureActivity,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                val writeExternalStorage =
                    ContextCompat.checkSelfPermission(
                        cameraFeatureActivity,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                if (readExternalStorage != PackageManager.PERMISSION_GRANTED) {
                    permissionArray.add(Manifest.permission.READ_EXTERNAL_STORAGE)
                }
                if (writeExternalStorage != PackageManager.PERMISSION_GRANTED) {
                    permissionArray.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                }
            } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.TIRAMISU) {
                val readMediaImages =
                    ContextCompat.checkSelfPermission(
                        cameraFeatureActivity,
                        Manifest.permission.READ_MEDIA_IMAGES
                    )
                if (readMediaImages != PackageManager.PERMISSION_GRANTED) {
                    permissionArray.add(Manifest.permission.READ_MEDIA_IMAGES)
                }
            }
            if (cameraPermission != PackageManager.PERMISSION_GRANTED) {
                permissionArray.add(Manifest.permission.CAMERA)
            }
        }
        return if (!permissionArray.isNullOrEmpty()) {
            cameraFeatureActivity.askAccessPermission(
                permissionArray,
                1,
                object : InterfaceTwoBtnCallback {
                    // Runs the action that was first requested once the activity reports the
                    // positive outcome.
                    override fun onPositiveClick() {
                        if (isCamera) {
                            dispatchTakePictureIntent()
                        } else {
                            choosePhotoFromGallery()
                        }
                    }

                    // A refusal leaves the user where they were, with no action.
                    override fun onNegativeClick() {}
                })
        } else {
            true
        }
    }

    /**
     * Requests the first two entries of permission plus CAMERA through Dexter, so the array must
     * be non-null with at least two elements or this call throws.
     */
    fun requestStoragePermission(isCamera: Boolean, permission: Array<String>?) {
        Dexter.withActivity(cameraFeatureActivity)
            .withPermissions(
                permission!![0],
                permission[1],
                Manifest.permission.CAMERA
            )
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                    // check if all permissions are granted
                    if (report.areAllPermissionsGranted()) {
                        // Runs only when every requested permission is granted; a partial grant
                        // does nothing unless one of the denials is permanent.
                        if (isCamera) {
                            dispatchTakePictureIntent()
                        } else {
                            choosePhotoFromGallery()
                        }
                    }

                    // check for permanent denial of any permission
                    if (report.isAnyPermissionPermanentlyDenied) {
                        // show alert dialog navigating to Settings
                        showSettingsDialog()
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    permissions: List<PermissionRequest?>?,
                    token: PermissionToken
                ) {
                    // Continues straight to the system prompt without showing a rationale of its
                    // own.
                    token.continuePermissionRequest()
                }
            }).withErrorListener {
                // On a Dexter request error, a toast is the only feedback.
                Toast.makeText(cameraFeatureActivity, "Error occurred! ", Toast.LENGTH_SHORT).show()
            }
            .onSameThread()
            .check()
    }

    /**
     * Builds a full-width bottom sheet with a transparent background from the popup layout.
     */
    fun showPictureDialog() {
        val view: View =
            View.inflate(cameraFeatureActivity, R.layout.v4_popup_camera_alert, null)
        val dialog = Dialog(cameraFeatureActivity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(view)
        val window: Window? = dialog.getWindow()
        window!!.setGravity(Gravity.BOTTOM)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val wlp: WindowManager.LayoutParams = WindowManager.LayoutParams()
        if (window != null) {
            wlp.copyFrom(window.getAttributes())
            window.setAttributes(wlp)
            window.setGravity(Gravity.BOTTOM)
        }
        val cameraBtn: TextView = dialog.findViewById(R.id.camera_btn)
        val galleryBtn: TextView = dialog.findViewById(R.id.gallery_btn)
        val cancelBtn: Button = dialog.findViewById(R.id.cancel_btn)
        // Chooses the permission array by SDK level; checkPermission does not read it, while
        // requestStoragePermission uses its first two entries.
        var permission = if (Build.VERSION.SDK_INT < 33) {
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        } else if (Build.VERSION.SDK_INT >= 33) {
            arrayOf(
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_IMAGES
            )
        } else{
            arrayOf()
        }
        cameraBtn.setOnClickListener { v: View? ->
            dialog.dismiss()
            // A true result means nothing is missing, so the capture starts now; otherwise it is
            // deferred to the permission callback.
            if (checkPermission(true, permission)) {
                dispatchTakePictureIntent()
            }
        }
        galleryBtn.setOnClickListener { v: View? ->
            dialog.dismiss()
            // Same pattern for the gallery: it runs now only if no permission is missing.
            if (checkPermission(false, permission)) {
                choosePhotoFromGallery()
            }
        }
        cancelBtn.setOnClickListener { v: View? -> dialog.dismiss() }

        // A back press or an outside tap closes the dialog without starting either action.
        dialog.setCancelable(true)
        ImageUtil.changeTextColor(cancelBtn, cameraFeatureActivity)
        dialog.show()
    }
}
