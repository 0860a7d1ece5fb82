package com.rentario.guikejia.merchant.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Banner page showing a title; the page view (banner_title) is the TextView itself.
 */
public class TitleHolder extends RecyclerView.ViewHolder {
    public TextView title;

    public TitleHolder(@NonNull View view) {
        super(view);
        this.title = (TextView) view;
    }
}
