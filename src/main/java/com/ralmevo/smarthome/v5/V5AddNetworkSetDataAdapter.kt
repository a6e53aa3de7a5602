/*
 * Spinner adapter for network types. It shows every entry in the drop-down but colors each one
 * from the owning V5AddNetwork's mNetTypEnableArrList. The color is chosen each time a row is
 * built, so changes to that list show the next time the list opens.
 */
package com.ralmevo.smarthome.v5

import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.ralmevo.smarthome.R

class V5AddNetworkSetDataAdapter(
    private val network: V5AddNetwork,
    list: ArrayList<String>
) : ArrayAdapter<String>(network, R.layout.v5_adap_spinner_equ_selected_black600, list) {
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val mView = super.getDropDownView(position, convertView, parent)
        val mTextView = mView as TextView
        // The enable list is indexed in parallel with the adapter list and must be at least as
        // long.
        val isEnable = network.mNetTypEnableArrList[position]
        // Both branches set a color because a recycled row may still carry the other color.
        if (isEnable) {
            mTextView.setTextColor(
                ContextCompat.getColor(
                    network.applicationContext,
                    R.color.dark_grey
                )
            )
        } else {
            mTextView.setTextColor(
                ContextCompat.getColor(
                    network.applicationContext,
                    R.color.light_grey
                )
            )
        }
        return mView
    }

    /**
     * Rows drawn light grey stay selectable, so the color is only a visual hint.
     */
    override fun isEnabled(position: Int): Boolean {
        return true
    }
}
