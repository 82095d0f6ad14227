package app.hce;

import android.content.BroadcastReceiver;
import android.content.ComponentCallbacks;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.nfc.cardemulation.HostApduService;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.UserHandle;
import android.view.Display;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.lang.reflect.Method;
import java.util.concurrent.Executor;

import app.codec2.TripleInt;
import app.device.codec.FrameSender;
import app.log.Logger2;
import app.reflect.PayloadLoader;

/**
 * Host card emulation service that hands every received command APDU to the transaction manager and sends the
 * manager's responses back to the reader.
 */
public class HceService extends HostApduService implements FrameSender {

	public static byte[] nameTable = null;
	public static int nameSeed = 0;
	private static int stringKey;
	private static final String TAG;

	ChannelSessionHandler hceTransactionManager;

	static {
		initNameTable();
		initStringKey();
		Object[] out = new Object[1];
		decodeString(20, 278, "", false, 10, out);
		TAG = ((String) out[0]).intern();
	}

	@Override
	public void onCreate() {
		Logger2.trace();
		super.onCreate();
		hceTransactionManager = new ChannelSessionHandler(this, this);
	}

	/**
	 * This method will be called when a command APDU has been successfully received from a remote device.  A
	 * response APDU can be provided directly by returning a byte-array in this method. In general response APDUs must
	 * be sent as quickly as possible, given the fact that the user is likely physically present to the NFC reader.  A
	 * good guideline is to deliver a response APDU in no more than a few hundred milliseconds.  If a response APDU can
	 * not be delivered immediately, null can be returned in this method and the response can be delivered later
	 * via sendResponseApdu(byte[])
	 * <p>
	 * Here the command is handed to the transaction manager, which answers later through {@link #send(byte[])}.
	 */
	@Override
	public byte[] processCommandApdu(byte[] commandApdu, Bundle extras) {
		Logger2.trace();
		hceTransactionManager.dispatch(commandApdu);
		return null;
	}

	@Override
	public final void onDeactivated(int reason) {
		switch (reason) {
			case DEACTIVATION_LINK_LOSS:
				Logger2.trace();
				break;
			case DEACTIVATION_DESELECTED:
				Logger2.trace();
				break;
			default:
				Logger2.trace();
				break;
		}
		hceTransactionManager.release();
	}

	@Override
	public final void send(byte[] message) {
		sendResponseApdu(message);
	}

	@Override
	public final void onStart(Intent intent, int startId) {
		super.onStart(intent, startId);
	}

	@Override
	public final void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	@Override
	public final boolean onUnbind(Intent intent) {
		return super.onUnbind(intent);
	}

	@Override
	public final void onRebind(Intent intent) {
		super.onRebind(intent);
	}

	@Override
	public final void onTaskRemoved(Intent rootIntent) {
		super.onTaskRemoved(rootIntent);
	}

	@Override
	protected final void dump(FileDescriptor fd, PrintWriter writer, String[] args) {
		super.dump(fd, writer, args);
	}

	@Override
	public final void onLowMemory() {
		super.onLowMemory();
	}

	@Override
	public final void onTrimMemory(int level) {
		super.onTrimMemory(level);
	}

	@Override
	protected final void attachBaseContext(Context newBase) {
		super.attachBaseContext(newBase);
	}

	@Override
	public final Context getBaseContext() {
		return super.getBaseContext();
	}

	@Override
	public final AssetManager getAssets() {
		return super.getAssets();
	}

	@Override
	public final Resources getResources() {
		return super.getResources();
	}

	@Override
	public final PackageManager getPackageManager() {
		return super.getPackageManager();
	}

	@Override
	public final ContentResolver getContentResolver() {
		return super.getContentResolver();
	}

	@Override
	public final Looper getMainLooper() {
		return super.getMainLooper();
	}

	@Override
	public final Executor getMainExecutor() {
		return super.getMainExecutor();
	}

	@Override
	public final Context getApplicationContext() {
		return super.getApplicationContext();
	}

	@Override
	public final void setTheme(int resid) {
		super.setTheme(resid);
	}

	@Override
	public final Resources.Theme getTheme() {
		return super.getTheme();
	}

	@Override
	public final ClassLoader getClassLoader() {
		return super.getClassLoader();
	}

	@Override
	public final String getPackageName() {
		return super.getPackageName();
	}

	@Override
	public final ApplicationInfo getApplicationInfo() {
		return super.getApplicationInfo();
	}

	@Override
	public final String getPackageResourcePath() {
		return super.getPackageResourcePath();
	}

	@Override
	public final String getPackageCodePath() {
		return super.getPackageCodePath();
	}

	@Override
	public final SharedPreferences getSharedPreferences(String name, int mode) {
		return super.getSharedPreferences(name, mode);
	}

	@Override
	public final boolean moveSharedPreferencesFrom(Context sourceContext, String name) {
		return super.moveSharedPreferencesFrom(sourceContext, name);
	}

	@Override
	public final boolean deleteSharedPreferences(String name) {
		return super.deleteSharedPreferences(name);
	}

	@Override
	public final FileInputStream openFileInput(String name) throws FileNotFoundException {
		return super.openFileInput(name);
	}

	@Override
	public final FileOutputStream openFileOutput(String name, int mode) throws FileNotFoundException {
		return super.openFileOutput(name, mode);
	}

	@Override
	public final boolean deleteFile(String name) {
		return super.deleteFile(name);
	}

	@Override
	public final File getFileStreamPath(String name) {
		return super.getFileStreamPath(name);
	}

	@Override
	public final String[] fileList() {
		return super.fileList();
	}

	@Override
	public final File getDataDir() {
		return super.getDataDir();
	}

	@Override
	public final File getFilesDir() {
		return super.getFilesDir();
	}

	@Override
	public final File getNoBackupFilesDir() {
		return super.getNoBackupFilesDir();
	}

	@Override
	public final File getExternalFilesDir(String type) {
		return super.getExternalFilesDir(type);
	}

	@Override
	public final File[] getExternalFilesDirs(String type) {
		return super.getExternalFilesDirs(type);
	}

	@Override
	public final File getObbDir() {
		return super.getObbDir();
	}

	@Override
	public final File[] getObbDirs() {
		return super.getObbDirs();
	}

	@Override
	public final File getCacheDir() {
		return super.getCacheDir();
	}

	@Override
	public final File getCodeCacheDir() {
		return super.getCodeCacheDir();
	}

	@Override
	public final File getExternalCacheDir() {
		return super.getExternalCacheDir();
	}

	@Override
	public final File[] getExternalCacheDirs() {
		return super.getExternalCacheDirs();
	}

	@Override
	public final File[] getExternalMediaDirs() {
		return super.getExternalMediaDirs();
	}

	@Override
	public final File getDir(String name, int mode) {
		return super.getDir(name, mode);
	}

	@Override
	public final SQLiteDatabase openOrCreateDatabase(String name, int mode, SQLiteDatabase.CursorFactory factory) {
		return super.openOrCreateDatabase(name, mode, factory);
	}

	@Override
	public final SQLiteDatabase openOrCreateDatabase(String name, int mode, SQLiteDatabase.CursorFactory factory,
			DatabaseErrorHandler errorHandler) {
		return super.openOrCreateDatabase(name, mode, factory, errorHandler);
	}

	@Override
	public final boolean moveDatabaseFrom(Context sourceContext, String name) {
		return super.moveDatabaseFrom(sourceContext, name);
	}

	@Override
	public final boolean deleteDatabase(String name) {
		return super.deleteDatabase(name);
	}

	@Override
	public final File getDatabasePath(String name) {
		return super.getDatabasePath(name);
	}

	@Override
	public final String[] databaseList() {
		return super.databaseList();
	}

	@Override
	public final Drawable getWallpaper() {
		return super.getWallpaper();
	}

	@Override
	public final Drawable peekWallpaper() {
		return super.peekWallpaper();
	}

	@Override
	public final int getWallpaperDesiredMinimumWidth() {
		return super.getWallpaperDesiredMinimumWidth();
	}

	@Override
	public final int getWallpaperDesiredMinimumHeight() {
		return super.getWallpaperDesiredMinimumHeight();
	}

	@Override
	public final void setWallpaper(Bitmap bitmap) throws IOException {
		super.setWallpaper(bitmap);
	}

	@Override
	public final void setWallpaper(InputStream data) throws IOException {
		super.setWallpaper(data);
	}

	@Override
	public final void clearWallpaper() throws IOException {
		super.clearWallpaper();
	}

	@Override
	public final void startActivity(Intent intent) {
		super.startActivity(intent);
	}

	@Override
	public final void startActivity(Intent intent, Bundle options) {
		super.startActivity(intent, options);
	}

	@Override
	public final void startActivities(Intent[] intents) {
		super.startActivities(intents);
	}

	@Override
	public final void startActivities(Intent[] intents, Bundle options) {
		super.startActivities(intents, options);
	}

	@Override
	public final void startIntentSender(IntentSender intent, Intent fillInIntent, int flagsMask, int flagsValues,
			int extraFlags) throws IntentSender.SendIntentException {
		super.startIntentSender(intent, fillInIntent, flagsMask, flagsValues, extraFlags);
	}

	@Override
	public final void startIntentSender(IntentSender intent, Intent fillInIntent, int flagsMask, int flagsValues,
			int extraFlags, Bundle options) throws IntentSender.SendIntentException {
		super.startIntentSender(intent, fillInIntent, flagsMask, flagsValues, extraFlags, options);
	}

	@Override
	public final void sendBroadcast(Intent intent) {
		super.sendBroadcast(intent);
	}

	@Override
	public final void sendBroadcast(Intent intent, String receiverPermission) {
		super.sendBroadcast(intent, receiverPermission);
	}

	@Override
	public final void sendOrderedBroadcast(Intent intent, String receiverPermission) {
		super.sendOrderedBroadcast(intent, receiverPermission);
	}

	@Override
	public final void sendOrderedBroadcast(Intent intent, String receiverPermission, BroadcastReceiver resultReceiver,
			Handler scheduler, int initialCode, String initialData, Bundle initialExtras) {
		super.sendOrderedBroadcast(intent, receiverPermission, resultReceiver, scheduler, initialCode, initialData,
				initialExtras);
	}

	@Override
	public final void sendBroadcastAsUser(Intent intent, UserHandle user) {
		super.sendBroadcastAsUser(intent, user);
	}

	@Override
	public final void sendBroadcastAsUser(Intent intent, UserHandle user, String receiverPermission) {
		super.sendBroadcastAsUser(intent, user, receiverPermission);
	}

	@Override
	public final void sendOrderedBroadcastAsUser(Intent intent, UserHandle user, String receiverPermission,
			BroadcastReceiver resultReceiver, Handler scheduler, int initialCode, String initialData,
			Bundle initialExtras) {
		super.sendOrderedBroadcastAsUser(intent, user, receiverPermission, resultReceiver, scheduler, initialCode,
				initialData, initialExtras);
	}

	@Override
	public final void sendStickyBroadcast(Intent intent) {
		super.sendStickyBroadcast(intent);
	}

	@Override
	public final void sendStickyOrderedBroadcast(Intent intent, BroadcastReceiver resultReceiver, Handler scheduler,
			int initialCode, String initialData, Bundle initialExtras) {
		super.sendStickyOrderedBroadcast(intent, resultReceiver, scheduler, initialCode, initialData, initialExtras);
	}

	@Override
	public final void removeStickyBroadcast(Intent intent) {
		super.removeStickyBroadcast(intent);
	}

	@Override
	public final void sendStickyBroadcastAsUser(Intent intent, UserHandle user) {
		super.sendStickyBroadcastAsUser(intent, user);
	}

	@Override
	public final void sendStickyOrderedBroadcastAsUser(Intent intent, UserHandle user, BroadcastReceiver resultReceiver,
			Handler scheduler, int initialCode, String initialData, Bundle initialExtras) {
		super.sendStickyOrderedBroadcastAsUser(intent, user, resultReceiver, scheduler, initialCode, initialData,
				initialExtras);
	}

	@Override
	public final void removeStickyBroadcastAsUser(Intent intent, UserHandle user) {
		super.removeStickyBroadcastAsUser(intent, user);
	}

	@Override
	public final Intent registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
		return super.registerReceiver(receiver, filter);
	}

	@Override
	public final Intent registerReceiver(BroadcastReceiver receiver, IntentFilter filter, int flags) {
		return super.registerReceiver(receiver, filter, flags);
	}

	@Override
	public final Intent registerReceiver(BroadcastReceiver receiver, IntentFilter filter, String broadcastPermission,
			Handler scheduler) {
		return super.registerReceiver(receiver, filter, broadcastPermission, scheduler);
	}

	@Override
	public final Intent registerReceiver(BroadcastReceiver receiver, IntentFilter filter, String broadcastPermission,
			Handler scheduler, int flags) {
		return super.registerReceiver(receiver, filter, broadcastPermission, scheduler, flags);
	}

	@Override
	public final void unregisterReceiver(BroadcastReceiver receiver) {
		super.unregisterReceiver(receiver);
	}

	@Override
	public final ComponentName startService(Intent service) {
		return super.startService(service);
	}

	@Override
	public final ComponentName startForegroundService(Intent service) {
		return super.startForegroundService(service);
	}

	@Override
	public final boolean stopService(Intent name) {
		return super.stopService(name);
	}

	@Override
	public final boolean bindService(Intent service, ServiceConnection conn, int flags) {
		return super.bindService(service, conn, flags);
	}

	@Override
	public final void unbindService(ServiceConnection conn) {
		super.unbindService(conn);
	}

	@Override
	public final boolean startInstrumentation(ComponentName className, String profileFile, Bundle arguments) {
		return super.startInstrumentation(className, profileFile, arguments);
	}

	@Override
	public final Object getSystemService(String name) {
		return super.getSystemService(name);
	}

	@Override
	public final String getSystemServiceName(Class<?> serviceClass) {
		return super.getSystemServiceName(serviceClass);
	}

	@Override
	public final int checkPermission(String permission, int pid, int uid) {
		return super.checkPermission(permission, pid, uid);
	}

	@Override
	public final int checkCallingPermission(String permission) {
		return super.checkCallingPermission(permission);
	}

	@Override
	public final int checkCallingOrSelfPermission(String permission) {
		return super.checkCallingOrSelfPermission(permission);
	}

	@Override
	public final int checkSelfPermission(String permission) {
		return super.checkSelfPermission(permission);
	}

	@Override
	public final void enforcePermission(String permission, int pid, int uid, String message) {
		super.enforcePermission(permission, pid, uid, message);
	}

	@Override
	public final void enforceCallingPermission(String permission, String message) {
		super.enforceCallingPermission(permission, message);
	}

	@Override
	public final void enforceCallingOrSelfPermission(String permission, String message) {
		super.enforceCallingOrSelfPermission(permission, message);
	}

	@Override
	public final void grantUriPermission(String toPackage, Uri uri, int modeFlags) {
		super.grantUriPermission(toPackage, uri, modeFlags);
	}

	@Override
	public final void revokeUriPermission(Uri uri, int modeFlags) {
		super.revokeUriPermission(uri, modeFlags);
	}

	@Override
	public final void revokeUriPermission(String toPackage, Uri uri, int modeFlags) {
		super.revokeUriPermission(toPackage, uri, modeFlags);
	}

	@Override
	public final int checkUriPermission(Uri uri, int pid, int uid, int modeFlags) {
		return super.checkUriPermission(uri, pid, uid, modeFlags);
	}

	@Override
	public final int checkCallingUriPermission(Uri uri, int modeFlags) {
		return super.checkCallingUriPermission(uri, modeFlags);
	}

	@Override
	public final int checkCallingOrSelfUriPermission(Uri uri, int modeFlags) {
		return super.checkCallingOrSelfUriPermission(uri, modeFlags);
	}

	@Override
	public final int checkUriPermission(Uri uri, String readPermission, String writePermission, int pid, int uid,
			int modeFlags) {
		return super.checkUriPermission(uri, readPermission, writePermission, pid, uid, modeFlags);
	}

	@Override
	public final void enforceUriPermission(Uri uri, int pid, int uid, int modeFlags, String message) {
		super.enforceUriPermission(uri, pid, uid, modeFlags, message);
	}

	@Override
	public final void enforceCallingUriPermission(Uri uri, int modeFlags, String message) {
		super.enforceCallingUriPermission(uri, modeFlags, message);
	}

	@Override
	public final void enforceCallingOrSelfUriPermission(Uri uri, int modeFlags, String message) {
		super.enforceCallingOrSelfUriPermission(uri, modeFlags, message);
	}

	@Override
	public final void enforceUriPermission(Uri uri, String readPermission, String writePermission, int pid, int uid,
			int modeFlags, String message) {
		super.enforceUriPermission(uri, readPermission, writePermission, pid, uid, modeFlags, message);
	}

	@Override
	public final Context createPackageContext(String packageName, int flags) throws PackageManager.NameNotFoundException {
		return super.createPackageContext(packageName, flags);
	}

	@Override
	public final Context createContextForSplit(String splitName) throws PackageManager.NameNotFoundException {
		return super.createContextForSplit(splitName);
	}

	@Override
	public final Context createConfigurationContext(Configuration overrideConfiguration) {
		return super.createConfigurationContext(overrideConfiguration);
	}

	@Override
	public final Context createDisplayContext(Display display) {
		return super.createDisplayContext(display);
	}

	@Override
	public final boolean isRestricted() {
		return super.isRestricted();
	}

	@Override
	public final Context createDeviceProtectedStorageContext() {
		return super.createDeviceProtectedStorageContext();
	}

	@Override
	public final boolean isDeviceProtectedStorage() {
		return super.isDeviceProtectedStorage();
	}

	@Override
	public final void registerComponentCallbacks(ComponentCallbacks callback) {
		super.registerComponentCallbacks(callback);
	}

	@Override
	public final void unregisterComponentCallbacks(ComponentCallbacks callback) {
		super.unregisterComponentCallbacks(callback);
	}

	@Override
	public int hashCode() {
		return super.hashCode();
	}

	@Override
	public final boolean equals(Object obj) {
		return super.equals(obj);
	}

	@Override
	protected final Object clone() throws CloneNotSupportedException {
		throw new CloneNotSupportedException();
	}

	@Override
	public final String toString() {
		return super.toString();
	}

	@Override
	protected final void finalize() throws Throwable {
		super.finalize();
	}

	/**
	 * Decodes an obfuscated string: every char is shifted by {@code offset}, mixed with {@link #stringKey} through a
	 * reflectively loaded helper, then the result is optionally rotated and reversed.
	 */
	private static void decodeString(int length, int offset, String encoded, boolean reverse, int rotation,
			Object[] out) {
		try {
			char[] source = encoded != null ? encoded.toCharArray() : null;
			TripleInt state = new TripleInt();
			char[] result = new char[length];
			state.index = 0;
			while (state.index < length) {
				state.value = source[state.index];
				result[state.index] = (char) (offset + state.value);
				int position = state.index;
				char current = result[position];
				char mixed;
				try {
					Object[] args = new Object[2];
					args[1] = stringKey;
					args[0] = (int) current;
					Object method = PayloadLoader.methodCache.get(-94186748);
					if (method == null) {
						method = ((Class<?>) PayloadLoader.loadClass(585, 11, (char) 62139))
								.getMethod("", int.class, int.class);
						PayloadLoader.methodCache.put(-94186748, method);
					}
					mixed = (Character) ((Method) method).invoke(null, args);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				result[position] = mixed;
				advanceIndex(state);
			}
			if (rotation > 0) {
				state.shift = rotation;
				char[] copy = new char[length];
				System.arraycopy(result, 0, copy, 0, length);
				System.arraycopy(copy, 0, result, length - state.shift, state.shift);
				System.arraycopy(copy, state.shift, result, 0, length - state.shift);
			}
			if (reverse) {
				char[] reversed = new char[length];
				state.index = 0;
				while (state.index < length) {
					reversed[state.index] = result[length - state.index - 1];
					advanceIndex(state);
				}
				result = reversed;
			}
			out[0] = new String(result);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	// Moves the decoder state to the next position through a reflectively loaded helper.
	private static void advanceIndex(TripleInt state) throws Throwable {
		try {
			Object[] args = new Object[2];
			args[1] = state;
			args[0] = state;
			Object method = PayloadLoader.methodCache.get(-441572938);
			if (method == null) {
				Class<?> owner = (Class<?>) PayloadLoader.loadClass(439, 12, (char) 0);
				Object[] name = new Object[1];
				decodeName((byte) 0, (byte) 0, (byte) 0, name);
				method = owner.getMethod((String) name[0], Object.class, Object.class);
				PayloadLoader.methodCache.put(-441572938, method);
			}
			((Method) method).invoke(null, args);
		} catch (Throwable e) {
			Throwable cause = e.getCause();
			if (cause != null) {
				throw cause;
			}
			throw e;
		}
	}

	// Builds a name from nameTable as a running sum of its deltas.
	private static void decodeName(byte start, int count, byte base, Object[] out) {
		int length = count * 4 + 1;
		int tableIndex = 4 - start * 2;
		byte[] table = nameTable;
		int current = 122 - base * 2;
		byte[] result = new byte[length];
		int position;
		if (table == null) {
			position = 0;
			current = tableIndex++ + length;
		} else {
			position = 0;
		}
		while (true) {
			int next = position + 1;
			result[position] = (byte) current;
			if (next == length) {
				out[0] = new String(result, 0);
				return;
			}
			byte delta = table[tableIndex];
			tableIndex++;
			position = next;
			current += delta;
		}
	}

	static void initNameTable() {
		nameTable = new byte[]{};
		nameSeed = 153;
	}

	static void initStringKey() {
		stringKey = -1524952717;
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
