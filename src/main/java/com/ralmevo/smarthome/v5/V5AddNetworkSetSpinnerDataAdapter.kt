/*
 * Spinner adapter for encryption types whose rows depend on the current wireless and band spinner
 * choices on V5AddNetwork. In work-from-home mode the first row is hidden and disabled. In custom
 * mode with the 6G band, only rows whose name maps to encryption number 6 are shown and enabled.
 * isEnabled and getDropDownView apply the same rules, so a hidden row cannot be selected.
 */
package com.ralmevo.smarthome.v5

import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import com.ralmevo.smarthome.R

class V5AddNetworkSetSpinnerDataAdapter(
    private val network: V5AddNetwork,
    list: ArrayList<String>
) : ArrayAdapter<String>(network, R.layout.v5_adap_spinner_equ_selected_black600, list) {
    override fun isEnabled(position: Int): Boolean {
        if (network.binding.wirelessSpinner.selectedItem.toString()
                .equals(network.getString(R.string.work_from_home), ignoreCase = true)
        ) {
            if (position == 0) {
                return false
            }
        }
        return if (network.binding.wirelessSpinner.selectedItem.toString()
                .equals(network.getString(R.string.custom_new), ignoreCase = true)
        ) {
            // Any band other than 6G enables every row; under 6G, a name missing from the map
            // gives null rather than 6, so that row is disabled.
            !network.binding.bandSpinner.selectedItem.toString()
                .equals("6G", ignoreCase = true) || network.mEncryptionTypeHasMap[network.mEncryptionTypStrArrList[position]] == 6
        } else true
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        // convertView is ignored, so a zero-height placeholder from a hidden row is never reused
        // for a visible one.
        var mView = super.getDropDownView(position, null, parent)
        if (network.binding.wirelessSpinner.selectedItem.toString()
                .equals(network.getString(R.string.work_from_home), ignoreCase = true)
        ) {
            if (position == 0) {
                mView = TextView(context)
                mView.visibility = View.GONE
                mView.height = 0
                return mView
            }
        }
        if (network.binding.wirelessSpinner.selectedItem.toString()
                .equals(network.getString(R.string.custom_new), ignoreCase = true)
        ) {
            val is6GBand = network.binding.bandSpinner.selectedItem.toString()
                .equals("6G", ignoreCase = true)
            if (is6GBand) {
                val encryptionTypeNum: Int? =
                    network.mEncryptionTypeHasMap[network.mEncryptionTypStrArrList[position]]
                if (encryptionTypeNum != 6) {
                    mView = TextView(context)
                    mView.visibility = View.GONE
                    mView.height = 0
                    return mView
                }
            }
        }
        parent.isVerticalScrollBarEnabled = false
        return mView
    }
}
