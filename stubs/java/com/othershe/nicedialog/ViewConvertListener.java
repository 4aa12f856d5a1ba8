// Stand-in for the unserved NiceDialog library (com.othershe.nicedialog): fills a NiceDialog's views.
package com.othershe.nicedialog;

import android.os.Parcel;
import android.os.Parcelable;

/** Parcelable so a NiceDialog keeps it in its saved state (the saved bundle is not marshalled). */
public abstract class ViewConvertListener implements Parcelable {

    protected abstract void convertView(ViewHolder holder, BaseNiceDialog dialog);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
