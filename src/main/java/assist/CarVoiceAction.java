/*
 * Holds three unrelated two-argument callbacks over the application, chosen by kind. Kind 0 gets a
 * Bluetooth adapter and headset proxy and picks a connected device, preferring one whose address
 * is in the saved car_devices set. It asks that device to start voice recognition: on acceptance
 * it replaces the running status job, otherwise it closes the proxy. Kind 1 maps a workspace path
 * and a text holding a screenshot reference to a content URI for the matching PNG, or null. Any
 * other kind returns IconsKt.contactIcon for the two strings.
 */
package assist;

import app.miri.ScreenshotTool;

import R5.i_2;
import R5.j_2;

import U5.D_2;
import U5.s0_2;

import app.status.UpdateStatusResolver;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHeadset;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.core.content.FileProvider;

import dev.dalmedor.app.AgentApplication;

import java.io.File;
import java.time.format.DateTimeFormatter;
import java.util.Iterator;
import java.util.Set;

import kotlin.Unit;

import u5.m_2;
import u5.w_2;

import kotlin.jvm.functions.Function2;

import app.icons.IconsKt;

/**
 * Two-argument callbacks bound to the application; {@code kind} picks one: 0 starts voice
 * recognition on a connected headset (preferring saved car devices), 1 resolves a screenshot
 * reference in a workspace to a content URI, any other value passes a name and phone on to
 * {@link IconsKt}.
 */
public final class CarVoiceAction implements Function2 {
	public final int kind;
	public final AgentApplication application;

	public CarVoiceAction(AgentApplication application, int i) {
		this.kind = i;
		this.application = application;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		AgentApplication application = this.application;
		switch (this.kind) {
			case 0:
				BluetoothAdapter adapter = (BluetoothAdapter) obj;
				BluetoothHeadset headset = (BluetoothHeadset) obj2;
				AgentApplication application2 = application;
				SharedPreferences sharedPreferences = application2.getApplicationContext().getSharedPreferences("miri_drive", 0);
				Set set = w_2.a;
				// A missing key yields the default set, and the null check below also covers a
				// stored null.
				Set<String> stringSet = sharedPreferences.getStringSet("car_devices", set);
				if (stringSet == null) {
					stringSet = set;
				}
				Set set2 = m_2.O0((Iterable) stringSet);
				Iterable connectedDevices = headset.getConnectedDevices();
				Iterator it = connectedDevices.iterator();
				Object next;
				if (!it.hasNext()) {
					next = null;
				} else {
					next = it.next();
					// Keeps the first device with the highest score, 1 for a saved car address and
					// 0 otherwise. A later device replaces it only when its score is strictly
					// higher. With A unsaved, B saved and C saved, B wins; with no saved device,
					// the first connected one is used.
					if (it.hasNext()) {
						BluetoothDevice bluetoothDevice = (BluetoothDevice) next;
						int i = set2.contains(bluetoothDevice.getAddress()) ? 1 : 0;
						do {
							Object next2 = it.next();
							BluetoothDevice bluetoothDevice2 = (BluetoothDevice) next2;
							int i2 = set2.contains(bluetoothDevice2.getAddress()) ? 1 : 0;
							if (i < i2) {
								next = next2;
								i = i2;
							}
						} while (it.hasNext());
					}
				}
				BluetoothDevice bluetoothDevice3 = (BluetoothDevice) next;
				// No connected device at all is handled like a refused request.
				if (bluetoothDevice3 != null) {
					Object g;
					try {
						g = headset.startVoiceRecognition(bluetoothDevice3);
					} catch (Throwable e) {
						g = Z1.c_2.m(e);
					}
					Boolean bool = Boolean.FALSE;
					Throwable th = t5.m_2.a(g);
					// A thrown exception counts as false, so both kinds of failure end by closing
					// the proxy.
					if (th != null) {
						g = bool;
					}
					if (((Boolean) g).booleanValue()) {
						Log.i("MiriCarButton", "voice recognition accepted");
						// Each accepted request bumps the shared counter and cancels any previous
						// job before starting an UpdateEvent with the new count. The proxy is
						// handed to that event rather than closed here.
						int i3 = ++UpdateStatusResolver.counter;
						s0_2 job = UpdateStatusResolver.job;
						if (job != null) {
							job.cancel(null);
						}
						UpdateStatusResolver.job = D_2.y(application2.getGraph().scope, null, null, new UpdateEvent(application2, i3, adapter, headset, null), 3);
					} else {
						Log.w("MiriCarButton", "voice recognition not accepted");
						// Profile 1 is BluetoothProfile.HEADSET, the profile this proxy was
						// obtained for.
						adapter.closeProfileProxy(1, headset);
					}
				} else {
					Log.w("MiriCarButton", "voice recognition not accepted");
					adapter.closeProfileProxy(1, headset);
				}
				return Unit.INSTANCE;
			case 1:
				String str = (String) obj;
				String str2 = (String) obj2;
				DateTimeFormatter dateTimeFormatter = ScreenshotTool.timestampFormat;
				File file = new File(str);
				j_2 match = new R5.m_2(ScreenshotTool.photoRefPattern).d(str2);
				File file2 = null;
				// Only a match with a non-null first group gives a candidate file under the
				// workspace's screenshots folder. Only an existing regular file becomes a URI;
				// every other case returns null.
				if (match != null) {
					String str3 = (String) ((i_2) match.a()).get(1);
					if (str3 != null) {
						File file3 = new File(file, B.b_2.g("screenshots/Screenshot_", str3, ".png"));
						if (file3.isFile()) {
							file2 = file3;
						}
					}
				}
				if (file2 != null) {
					// The authority is the package name plus .files, and FileProvider accepts it
					// only if a provider is declared with that authority.
					return FileProvider.getUriForFile(application, application.getPackageName() + ".files", file2);
				}
				return null;
			default:
				String str4 = (String) obj;
				return IconsKt.contactIcon(application, str4, (String) obj2);
		}
	}
}
