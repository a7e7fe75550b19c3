/* Stand-in for EasyAdapter (com.lxj.easyadapter), which no registry serves: the view holder that the
   app's item delegates bind their items into. */
package com.lxj.easyadapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ViewHolder extends RecyclerView.ViewHolder {

    public ViewHolder(View itemView) {
        super(itemView);
    }
}
