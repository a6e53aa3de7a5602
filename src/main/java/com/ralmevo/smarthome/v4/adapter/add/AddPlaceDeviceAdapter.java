/*
 * Rows are tick boxes labelled with each device's name. Ticked positions are mirrored in ticked so
 * recycled rows redraw correctly, and every change is forwarded to addDeviceToPlace as an index
 * into devices.
 */
package com.ralmevo.smarthome.v4.adapter.add;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.ralmevo.smarthome.R;
import com.ralmevo.smarthome.output.model.DeviceNotBelongToPlaceResponseModel;
import com.ralmevo.smarthome.utils.AddDeviceToPlace;
import com.ralmevo.smarthome.v4.ui.add.PlaceDetailsEdit;

import java.util.ArrayList;

/**
 * The devices in no place, one tick box each, to add to the place being edited. Ticks are reported
 * by position in devices to addDeviceToPlace.
 */
public class AddPlaceDeviceAdapter extends RecyclerView.Adapter<AddPlaceDeviceAdapter.Holder> {
    private final PlaceDetailsEdit context;
    private final ArrayList<DeviceNotBelongToPlaceResponseModel.DeviceDetails> devices;
    private final AddDeviceToPlace addDeviceToPlace;
    private final ArrayList<Integer> ticked = new ArrayList<>();

    public AddPlaceDeviceAdapter(PlaceDetailsEdit context, ArrayList<DeviceNotBelongToPlaceResponseModel.DeviceDetails> devices,
                                 AddDeviceToPlace addDeviceToPlace) {
        this.context = context;
        this.devices = devices;
        this.addDeviceToPlace = addDeviceToPlace;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.adap_add_place_device, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // Cleared before setChecked, so restoring a recycled row does not report a change for the
        // position that row showed before.
        holder.check.setOnCheckedChangeListener(null);
        holder.check.setText(devices.get(position).getName());
        holder.check.setChecked(ticked.contains(position));
        holder.check.setOnCheckedChangeListener((button, isChecked) -> {
            if (isChecked) {
                ticked.add(position);
                addDeviceToPlace.addDevicePositionList(position);
            } else {
                // The position is boxed so the value is removed, not the element at that index.
                // With ticked holding [2, 0], unticking 0 removes the 0 and keeps the 2.
                ticked.remove(Integer.valueOf(position));
                addDeviceToPlace.removeDevicePositionList(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The positions reported above are valid only while this list keeps its order.
        return devices.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final CheckBox check;

        Holder(View view) {
            super(view);
            check = view.findViewById(R.id.add_place_device_check);
        }
    }
}
