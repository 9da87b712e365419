/*
 * Client-side binder proxy for the measurement service. Each method writes its arguments into a
 * request parcel in a fixed order, sends it under a numeric transaction code and, for queries,
 * decodes the reply. The interface descriptor string goes to the superclass with the binder, and
 * obtainRequest, sendRequest and sendRequestForReply come from there. Callers and the remote side
 * must agree on argument order, types and codes, so reordering a write, changing a code or
 * switching a one-way call to a query breaks that method's contract.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.measurement.internal.zzaa;
import com.google.android.gms.measurement.internal.zzas;
import com.google.android.gms.measurement.internal.zzkg;
import com.google.android.gms.measurement.internal.zzp;

import java.util.ArrayList;
import java.util.List;

public final class MeasurementServiceProxy extends BaseServiceProxy implements MeasurementServiceApi {

    public MeasurementServiceProxy(IBinder iBinder) {
        // The descriptor must be the one the remote service declares, or it will refuse the
        // transactions.
        super(iBinder, "com.google.android.gms.measurement.internal.IMeasurementService");
    }

    @Override
    public final void resetData(zzp appMetadata) {
        // A new request parcel for each call; requests are never shared between calls.
        Parcel request = obtainRequest();
        // Parcelable arguments go through ParcelHelper so that they are all encoded the same way
        // in every method here.
        ParcelHelper.writeParcelable(request, appMetadata);
        // One-way call: no reply is read. The code alone picks the remote operation.
        sendRequest(20, request);
    }

    @Override
    public final String getAppInstanceId(zzp appMetadata) {
        Parcel request = obtainRequest();
        ParcelHelper.writeParcelable(request, appMetadata);
        Parcel reply = sendRequestForReply(11, request);
        // Read the string before recycling; a recycled parcel may be reused at once, so reading it
        // later would give other data.
        String readString = reply.readString();
        reply.recycle();
        return readString;
    }

    @Override
    public final void logEvent(zzas event, zzp appMetadata) {
        Parcel request = obtainRequest();
        // Event first, then app metadata; the service reads them back in this same order.
        ParcelHelper.writeParcelable(request, event);
        ParcelHelper.writeParcelable(request, appMetadata);
        sendRequest(1, request);
    }

    @Override
    public final void disconnectApp(zzp appMetadata) {
        Parcel request = obtainRequest();
        ParcelHelper.writeParcelable(request, appMetadata);
        sendRequest(6, request);
    }

    @Override
    public final List<zzkg> queryUserProperties(String str, String str2, String str3, boolean z) {
        Parcel request = obtainRequest();
        android.os.Parcel parcel = request;
        parcel.writeString(null);
        parcel.writeString(str2);
        parcel.writeString(str3);
        // Booleans also go through ParcelHelper, so their encoding matches getUserProperties and
        // other callers.
        ParcelHelper.writeBoolean(request, z);
        Parcel reply = sendRequestForReply(15, request);
        // createTypedArrayList builds each element with zzkg.CREATOR into a new list, so the
        // result stays valid after the reply is recycled; it returns null if the reply encoded a
        // null list.
        ArrayList<zzkg> createTypedArrayList = reply.createTypedArrayList(zzkg.CREATOR);
        reply.recycle();
        return createTypedArrayList;
    }

    @Override
    public final void setUserProperty(zzkg userProperty, zzp appMetadata) {
        Parcel request = obtainRequest();
        ParcelHelper.writeParcelable(request, userProperty);
        ParcelHelper.writeParcelable(request, appMetadata);
        sendRequest(2, request);
    }

    @Override
    public final void addConditionalUserProperty(zzaa conditionalProperty, zzp appMetadata) {
        Parcel request = obtainRequest();
        ParcelHelper.writeParcelable(request, conditionalProperty);
        ParcelHelper.writeParcelable(request, appMetadata);
        sendRequest(12, request);
    }

    @Override
    public final void setSessionTimestamp(long j, String str, String str2, String str3) {
        Parcel request = obtainRequest();
        android.os.Parcel parcel = request;
        // Layout is one long followed by three strings; the remote reader expects exactly this
        // sequence.
        parcel.writeLong(j);
        parcel.writeString(str);
        parcel.writeString(str2);
        parcel.writeString(str3);
        sendRequest(10, request);
    }

    @Override
    public final List<zzkg> getUserProperties(String str, String str2, boolean z, zzp appMetadata) {
        Parcel request = obtainRequest();
        android.os.Parcel parcel = request;
        parcel.writeString(str);
        parcel.writeString(str2);
        ParcelHelper.writeBoolean(request, z);
        // Metadata goes last, after the two strings and the flag.
        ParcelHelper.writeParcelable(request, appMetadata);
        Parcel reply = sendRequestForReply(14, request);
        ArrayList<zzkg> createTypedArrayList = reply.createTypedArrayList(zzkg.CREATOR);
        reply.recycle();
        return createTypedArrayList;
    }

    @Override
    public final List<zzaa> getConditionalUserProperties(String str, String str2, String str3) {
        Parcel request = obtainRequest();
        android.os.Parcel parcel = request;
        parcel.writeString(null);
        parcel.writeString(str2);
        parcel.writeString(str3);
        Parcel reply = sendRequestForReply(17, request);
        ArrayList<zzaa> createTypedArrayList = reply.createTypedArrayList(zzaa.CREATOR);
        reply.recycle();
        return createTypedArrayList;
    }

    @Override
    public final void initialize(zzp appMetadata) {
        Parcel request = obtainRequest();
        ParcelHelper.writeParcelable(request, appMetadata);
        sendRequest(18, request);
    }

    @Override
    public final void setDefaultEventParameters(Bundle bundle, zzp appMetadata) {
        Parcel request = obtainRequest();
        ParcelHelper.writeParcelable(request, bundle);
        ParcelHelper.writeParcelable(request, appMetadata);
        sendRequest(19, request);
    }

    @Override
    public final void beginSession(zzp appMetadata) {
        Parcel request = obtainRequest();
        ParcelHelper.writeParcelable(request, appMetadata);
        sendRequest(4, request);
    }

    @Override
    public final byte[] getDefaultParameters(zzas event, String str) {
        Parcel request = obtainRequest();
        ParcelHelper.writeParcelable(request, event);
        request.writeString(str);
        Parcel reply = sendRequestForReply(9, request);
        // createByteArray copies the bytes out into a new array, or returns null for a null array,
        // so it is safe to use after recycle.
        byte[] createByteArray = reply.createByteArray();
        reply.recycle();
        return createByteArray;
    }

    @Override
    public final List<zzaa> queryConditionalUserProperties(String str, String str2, zzp appMetadata) {
        Parcel request = obtainRequest();
        android.os.Parcel parcel = request;
        parcel.writeString(str);
        parcel.writeString(str2);
        ParcelHelper.writeParcelable(request, appMetadata);
        Parcel reply = sendRequestForReply(16, request);
        // Same typed-list decoding as the user-property queries, but it uses zzaa.CREATOR for
        // conditional properties.
        ArrayList<zzaa> createTypedArrayList = reply.createTypedArrayList(zzaa.CREATOR);
        reply.recycle();
        return createTypedArrayList;
    }

}
