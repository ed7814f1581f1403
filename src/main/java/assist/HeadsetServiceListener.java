/*
 * Bridges Bluetooth profile proxy callbacks to a two-argument callback. When the proxy connects,
 * the stored adapter and the proxy, cast to BluetoothHeadset, are passed on. The cast holds only
 * if the listener is registered for the headset profile. Disconnection does nothing.
 */
package assist;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;

import kotlin.jvm.functions.Function2;

/** Passes the adapter and the connected headset proxy on to the callback. */
public final class HeadsetServiceListener implements BluetoothProfile.ServiceListener {
	public final Function2 callback;
	public final BluetoothAdapter adapter;

	public HeadsetServiceListener(Function2 callback, BluetoothAdapter adapter) {
		this.callback = callback;
		this.adapter = adapter;
	}

	@Override
	public final void onServiceConnected(int profile, BluetoothProfile proxy) {
		BluetoothAdapter adapter = this.adapter;
		BluetoothHeadset headset = (BluetoothHeadset) proxy;
		callback.invoke(adapter, headset);
	}

	@Override
	public final void onServiceDisconnected(int profile) {
	}
}
