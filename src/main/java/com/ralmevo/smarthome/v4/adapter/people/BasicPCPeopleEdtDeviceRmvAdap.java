/*
 * Lists each station by name with a remove control. A press checks connectivity first. Offline, it
 * shows the no_internet alert and does nothing more. Online, it shows the progress dialog and
 * sends the removal for AppConstants.PERSONIDREMOVE and the station's id. The adapter never
 * changes its own list, so the row stays until the screen acts on the cloud's answer.
 */
package com.ralmevo.smarthome.v4.adapter.people;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralmevo.smarthome.R;
import com.ralmevo.smarthome.output.model.PersonAddEntity;
import com.ralmevo.smarthome.services.APIRequestHandler;
import com.ralmevo.smarthome.utils.AppConstants;
import com.ralmevo.smarthome.utils.DialogManager;
import com.ralmevo.smarthome.v4.ui.add.BasicPCEditPeople;

import java.util.ArrayList;

/**
 * The stations of the person profile being edited, each with a remove button. Removing asks the
 * cloud, whose answer (a ResponseBody) reaches the screen's onRequestSuccess.
 */
public class BasicPCPeopleEdtDeviceRmvAdap extends RecyclerView.Adapter<BasicPCPeopleEdtDeviceRmvAdap.Holder> {
    private final BasicPCEditPeople context;
    private final ArrayList<PersonAddEntity> stations;

    public BasicPCPeopleEdtDeviceRmvAdap(BasicPCEditPeople context, ArrayList<PersonAddEntity> stations) {
        this.context = context;
        this.stations = stations;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.adap_basic_pc_people_edt_device_rmv, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        PersonAddEntity station = stations.get(position);
        holder.name.setText(station.getName());
        // The station is captured when the row is bound, so a press removes the station this row
        // last showed.
        holder.remove.setOnClickListener(v -> {
            if (AppConstants.isNetworkConnected(context)) {
                // Shown before the request is sent, so it is already up while the call is in
                // flight.
                DialogManager.getInstance().showProgress(context);
                APIRequestHandler.getInstance().personaStationRemoveAPICall(context, AppConstants.PERSONIDREMOVE, station.getId());
            } else {
                // The alert's button runs an empty callback, so pressing it starts nothing
                // further.
                DialogManager.getInstance().showAlertPopup(context, context.getString(R.string.no_internet), () -> {});
            }
        });
    }

    @Override
    public int getItemCount() {
        return stations.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView remove;

        Holder(View view) {
            super(view);
            name = view.findViewById(R.id.people_device_name_txt);
            remove = view.findViewById(R.id.people_device_remove_txt);
        }
    }
}
