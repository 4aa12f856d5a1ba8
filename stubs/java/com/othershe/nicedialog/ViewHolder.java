// Stand-in for the unserved NiceDialog library (com.othershe.nicedialog): finds and fills the dialog's views.
package com.othershe.nicedialog;

import android.view.View;
import android.widget.TextView;

public class ViewHolder {

    private final View convertView;

    ViewHolder(View convertView) {
        this.convertView = convertView;
    }

    /**
     * Finds the view anew on each call; the library's ViewHolder caches the views it has found.
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        return (T) convertView.findViewById(viewId);
    }

    public View getConvertView() {
        return convertView;
    }

    public void setText(int viewId, String text) {
        TextView view = getView(viewId);
        view.setText(text);
    }

    public void setOnClickListener(int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
    }
}
