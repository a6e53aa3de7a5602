/*
 * Shows one row per device name, each with a remove control. A tap on remove checks the network
 * first. When online, it shows the progress dialog and asks APIRequestHandler to remove that row's
 * device from the place held in AppConstants.THINGS_PLACEID. When offline, it shows a no-internet
 * alert instead. The adapter never edits its lists itself, so a removed row stays until the owning
 * screen supplies new data.
 */
package com.ralmevo.smarthome.v4.adapter.places;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralmevo.smarthome.R;
import com.ralmevo.smarthome.services.APIRequestHandler;
import com.ralmevo.smarthome.utils.AppConstants;
import com.ralmevo.smarthome.utils.DialogManager;
import com.ralmevo.smarthome.v4.ui.add.PlaceDetailsEdit;

import java.util.ArrayList;

/**
 * The devices of the place being edited (parallel lists), each with a remove button.
 * Removing asks the cloud, whose answer (a CommonResponse) reaches the screen's onRequestSuccess.
 */
public class PlaceEditDeviceAdapter extends RecyclerView.Adapter<PlaceEditDeviceAdapter.Holder> {
    /**
     * The screen is the inflation context, the host of both dialogs and the receiver handed to the
     * API call.
     */
    private final PlaceDetailsEdit context;
    private final ArrayList<String> names;
    /**
     * Read by the same position as names, so it must be at least as long and in the same order; a
     * shorter list throws at get(position) while binding.
     */
    private final ArrayList<String> deviceIds;

    public PlaceEditDeviceAdapter(PlaceDetailsEdit context, ArrayList<String> names, ArrayList<String> deviceIds,
                                  ArrayList<String> macAddrs, ArrayList<Integer> types, ArrayList<Boolean> onlineFlags) {
        this.context = context;
        this.names = names;
        this.deviceIds = deviceIds;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.adap_place_edit_device, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        String deviceId = deviceIds.get(position);
        holder.name.setText(names.get(position));
        holder.remove.setOnClickListener(v -> {
            // The network is checked before the progress dialog opens, so an offline tap never
            // leaves a spinner waiting for an answer that cannot come.
            if (AppConstants.isNetworkConnected(context)) {
                DialogManager.getInstance().showProgress(context);
                // The place id is read from AppConstants when the tap happens, not when the
                // adapter is built, so whatever place is current at that moment is used.
                APIRequestHandler.getInstance().removeDeviceFromPlaceApi(context, AppConstants.THINGS_PLACEID, deviceId);
            } else {
                DialogManager.getInstance().showAlertPopup(context, context.getString(R.string.no_internet), () -> {});
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count follows names alone; deviceIds is never consulted for size.
        return names.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView remove;

        Holder(View view) {
            super(view);
            name = view.findViewById(R.id.place_device_name_txt);
            remove = view.findViewById(R.id.place_device_remove_txt);
        }
    }
}
