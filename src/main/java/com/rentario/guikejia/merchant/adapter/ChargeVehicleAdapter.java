/*
 * Binds each CarNumberBean in the caller's list to one item_charge_vehicle row, showing the plate,
 * then either the default marker or the set-default control, plus the delete control. Taps hand
 * that row's bean to the CarDelClickListener: set-default goes to onItemSetDef and delete goes to
 * onItemClick. The adapter keeps no state of its own beyond the list reference and the listener.
 */
package com.rentario.guikejia.merchant.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.intefaces.CarDelClickListener;
import com.rentario.guikejia.merchant.model.CarNumberBean;

import java.util.List;

/**
 * The user's licence plates. It shows the caller's list itself, so the caller refills that list
 * and calls notifyDataSetChanged. The default plate is marked; the others offer "设为默认", and
 * every row offers "删除".
 */
public class ChargeVehicleAdapter extends RecyclerView.Adapter<ChargeVehicleAdapter.ViewHolder> {
    /**
     * The list is kept by reference, not copied. A null list gives zero rows through getItemCount.
     */
    private final List<CarNumberBean> data;
    private final CarDelClickListener listener;

    public ChargeVehicleAdapter(List<CarNumberBean> data, CarDelClickListener listener) {
        this.data = data;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_charge_vehicle, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final CarNumberBean bean = data.get(position);
        holder.carNumberTv.setText(bean.getCarNumber());
        // Only an is_default of exactly 1 counts as default. Any other value, such as 0 or 2,
        // shows the set-default control instead of the marker.
        boolean isDefault = bean.getIs_default() == 1;
        // Both visibilities are set on every bind because holders are recycled. A holder reused
        // from the default plate would otherwise keep its marker on a plate that is not the
        // default.
        holder.defaultTv.setVisibility(isDefault ? View.VISIBLE : View.GONE);
        holder.setDefaultTv.setVisibility(isDefault ? View.GONE : View.VISIBLE);
        // New click listeners are attached on each bind so they capture this position's bean.
        // Without this, a recycled row would report the bean it showed before.
        holder.setDefaultTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemSetDef(bean);
            }
        });
        holder.deleteTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The delete control reports through onItemClick; the interface has no separate
                // delete method.
                listener.onItemClick(bean);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView carNumberTv;
        final TextView defaultTv;
        final TextView setDefaultTv;
        final TextView deleteTv;

        ViewHolder(View itemView) {
            super(itemView);
            carNumberTv = itemView.findViewById(R.id.car_number_tv);
            defaultTv = itemView.findViewById(R.id.default_tv);
            setDefaultTv = itemView.findViewById(R.id.set_default_tv);
            deleteTv = itemView.findViewById(R.id.delete_tv);
        }
    }
}
