/*
 * RecyclerView adapter for splash slides. Slides are appended one at a time through addItem, and
 * each is bound with its texts and an image loaded by Glide. Tapping a slide asks the hosting
 * V5SplashScreen to show the next slide, wrapping to the first after the last. The context passed
 * in must be that screen, since the click handler casts it and asserts it is non-null.
 */
package com.ralmevo.smarthome.v5.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.ralmevo.smarthome.R
import com.ralmevo.smarthome.output.model.V4SliderItem
import com.ralmevo.smarthome.v5.V5SplashScreen

class SplashSliderAdapter(private var context: Context?) :
    RecyclerView.Adapter<SplashSliderAdapter.ViewHolder>() {
    private val mSliderItems: MutableList<V4SliderItem> = ArrayList()
    private var items: List<V4SliderItem>? = null

    fun addItem(sliderItem: V4SliderItem) {
        mSliderItems.add(sliderItem)
        // Each add redraws the whole list rather than notifying a single inserted item.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.v4_image_slider_layout_item, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val sliderItem: V4SliderItem = mSliderItems[position]
        holder.mainText.text = sliderItem.mainText
        holder.subText.text = sliderItem.subText
        Glide.with(holder.itemView)
            .load(sliderItem.image)
            .fitCenter()
            .into(holder.img)
        holder.view.setOnClickListener {
            // With three slides, tapping position 2 sends setItem(0), while positions 0 and 1
            // advance by one; position is the one captured at bind time.
            if (position < mSliderItems.size - 1) {
                (context as V5SplashScreen?)!!.setItem(position + 1)
            } else {
                (context as V5SplashScreen?)!!.setItem(0)
            }
        }
    }

    override fun getItemCount(): Int {
        return mSliderItems.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var mainText: TextView = itemView.findViewById(R.id.main_txt)
        var subText: TextView = itemView.findViewById<TextView>(R.id.sub_txt)
        var img: ImageView = itemView.findViewById<ImageView>(R.id.iv_auto_image_slider)
        /**
         * Assigned in init; this row root receives the click listener.
         */
        var view: LinearLayout

        init {
            view = itemView.findViewById(R.id.parent_id)
        }
    }
}
