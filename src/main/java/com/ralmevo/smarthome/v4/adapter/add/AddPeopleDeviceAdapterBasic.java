/*
 * Binds each station to a tick box labelled with its name. A box is ticked when the shared static
 * list contains that station, and changing a box updates the list. Because the list is static, it
 * outlives the adapter and every instance shares it. Ticks therefore carry over to the next
 * adapter unless the screen clears the list between uses.
 */
package com.ralmevo.smarthome.v4.adapter.add;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.ralmevo.smarthome.R;
import com.ralmevo.smarthome.output.model.PersonAddEntity;
import com.ralmevo.smarthome.v4.ui.add.BasicPCEditPeople;

import java.util.ArrayList;

/**
 * The stations that can be added to a person profile, one tick box each. The ticked ones are kept
 * in the static addProfileListResponse, which the screen reads and clears.
 */
public class AddPeopleDeviceAdapterBasic extends RecyclerView.Adapter<AddPeopleDeviceAdapterBasic.Holder> {
    /**
     * contains and remove on this list match stations through PersonAddEntity's equals.
     */
    public static ArrayList<PersonAddEntity> addProfileListResponse = new ArrayList<>();

    private final BasicPCEditPeople context;
    private final ArrayList<PersonAddEntity> stations;

    /** With checked, every station starts ticked. */
    public AddPeopleDeviceAdapterBasic(BasicPCEditPeople context, Boolean checked, ArrayList<PersonAddEntity> stations, boolean basic) {
        this.context = context;
        this.stations = stations;
        // checked is unboxed here, so a null Boolean throws.
        if (checked) {
            addProfileListResponse.addAll(stations);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.adap_add_people_device_basic, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        PersonAddEntity station = stations.get(position);
        // Cleared first so that setting a recycled box's state does not run the listener of the
        // station the box showed before, which would change the shared list.
        holder.check.setOnCheckedChangeListener(null);
        holder.check.setText(station.getName());
        holder.check.setChecked(addProfileListResponse.contains(station));
        holder.check.setOnCheckedChangeListener((button, isChecked) -> {
            if (isChecked) {
                addProfileListResponse.add(station);
            } else {
                // remove takes out only the first matching entry.
                addProfileListResponse.remove(station);
            }
        });
    }

    @Override
    public int getItemCount() {
        return stations.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final CheckBox check;

        Holder(View view) {
            super(view);
            check = view.findViewById(R.id.add_people_device_check);
        }
    }
}
