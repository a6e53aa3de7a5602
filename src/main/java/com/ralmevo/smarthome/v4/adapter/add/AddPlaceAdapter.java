/*
 * Each row shows a name from nameList on a tick box and an icon background picked from
 * colorBlueIconBg. Ticked positions are kept in ticked, so recycled rows redraw the right state.
 * Every change is passed on to addDeviceToPlace, which receives the positions the screen acts on.
 */
package com.ralmevo.smarthome.v4.adapter.add;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralmevo.smarthome.R;
import com.ralmevo.smarthome.utils.AddDeviceToPlace;
import com.ralmevo.smarthome.v4.ui.add.AddPlace;

import java.util.ArrayList;

/**
 * The devices in no place, one tick box each, for a new place. The lists are parallel: index i of
 * each describes the same device. Ticks are reported by position to addDeviceToPlace.
 */
public class AddPlaceAdapter extends RecyclerView.Adapter<AddPlaceAdapter.Holder> {
    private final AddPlace context;
    private final ArrayList<Integer> colorBlueIconBg;
    private final ArrayList<Integer> imageList;
    private final ArrayList<String> nameList;
    private final AddDeviceToPlace addDeviceToPlace;
    /**
     * Holds row positions, not device ids, and lasts only as long as this adapter.
     */
    private final ArrayList<Integer> ticked = new ArrayList<>();

    /** Devices start unticked (the screen passes isShow false). The icon background is chosen by device type. */
    public AddPlaceAdapter(AddPlace context, Boolean isShow, ArrayList<Integer> colorBlueIconBg, ArrayList<Integer> imageList,
                           ArrayList<String> nameList, ArrayList<String> idList, ArrayList<String> deviceTypeList,
                           ArrayList<String> statusList, AddDeviceToPlace addDeviceToPlace) {
        this.context = context;
        this.colorBlueIconBg = colorBlueIconBg;
        this.imageList = imageList;
        this.nameList = nameList;
        this.addDeviceToPlace = addDeviceToPlace;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.adap_add_place_device, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // The imageList value at this position, modulo the number of backgrounds, picks the
        // background. A value of 5 with 3 backgrounds gives index 2. An empty background list
        // throws ArithmeticException.
        holder.icon.setBackgroundResource(colorBlueIconBg.get(imageList.get(position) % colorBlueIconBg.size()));
        // Cleared before setChecked, so restoring a recycled row's state does not report a tick
        // for the wrong position.
        holder.check.setOnCheckedChangeListener(null);
        holder.check.setText(nameList.get(position));
        holder.check.setChecked(ticked.contains(position));
        holder.check.setOnCheckedChangeListener((button, isChecked) -> {
            if (isChecked) {
                ticked.add(position);
                addDeviceToPlace.addDevicePositionList(position);
            } else {
                // The position is boxed so ArrayList removes that value, not the element at that
                // index. With ticked holding [3, 0], unticking row 0 must remove the 0, while
                // remove(0) would drop the 3.
                ticked.remove(Integer.valueOf(position));
                addDeviceToPlace.removeDevicePositionList(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count follows nameList, so imageList and colorBlueIconBg indexing assume
        // imageList is at least as long.
        return nameList.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final CheckBox check;

        Holder(View view) {
            super(view);
            icon = view.findViewById(R.id.add_place_device_icon);
            check = view.findViewById(R.id.add_place_device_check);
        }
    }
}
