/*
 * Gives every Activity a property per view id of this layout, so code can name views directly.
 * Each getter calls findViewById on every access and caches nothing, so repeated reads repeat the
 * lookup. On an activity whose content lacks the id, the null result cannot fit the non-null type,
 * and the read throws.
 */
package kotlinx.android.synthetic.main.ui_v4_place_details_edit

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralmevo.smarthome.R

/*
 * The views of ui_v4_place_details_edit by id, as properties of the activity showing it.
 */
val Activity.camera_new_blue_icon_overlay: ImageView get() = findViewById(R.id.camera_new_blue_icon_overlay)
val Activity.Place_detail_img: ImageView get() = findViewById(R.id.Place_detail_img)
val Activity.Place_detail_add_lay: View get() = findViewById(R.id.Place_detail_add_lay)
val Activity.Place_deta_edt_done_txt: TextView get() = findViewById(R.id.Place_deta_edt_done_txt)
/**
 * Typed as plain View, so widget-specific calls need a cast.
 */
val Activity.parent_layout: View get() = findViewById(R.id.parent_layout)
val Activity.Place_detail_edt: EditText get() = findViewById(R.id.Place_detail_edt)
val Activity.Place_deta_edt_cancel_txt: View get() = findViewById(R.id.Place_deta_edt_cancel_txt)
val Activity.Place_detail_delete_btn: View get() = findViewById(R.id.Place_detail_delete_btn)
val Activity.edit_title_lay: View get() = findViewById(R.id.edit_title_lay)
val Activity.Place_deta_things_recycler_view: RecyclerView get() = findViewById(R.id.Place_deta_things_recycler_view)
val Activity.Place_deta_addthings_lay: View get() = findViewById(R.id.Place_deta_addthings_lay)
val Activity.scroll1: View get() = findViewById(R.id.scroll1)
/**
 * A different id from Place_deta_things_recycler_view above; they differ only by an underscore,
 * and each property resolves its own.
 */
val Activity.Place_deta_things_recyclerview: RecyclerView get() = findViewById(R.id.Place_deta_things_recyclerview)
