package app.passcode;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Date;

import app.codec10.DataException;
import app.codec10.JSONObject;
import app.codec2.CountBox;
import app.crypto.strings.AbstractHttpTask;
import app.crypto.strings.ActionException;
import app.crypto.strings.CustomerAuthCallback;
import app.crypto.strings.HeaderEncoder;
import app.crypto.strings.PasscodeKey;
import app.crypto.strings.SessionState;
import app.emv.format.ControllerUtil;
import app.emv.format.WalletManager2;
import app.log.AppUtils;
import app.log.Bootstrap;
import app.log.DeviceInfo2;
import app.log.Logger2;
import app.location.LocationFacade;
import app.lockout.LockoutAction;
import app.messaging.SessionStore;
import app.permissions.LookupException;
import app.prefs.IdentityException;
import app.reflect.PayloadLoader;
import app.session3.ConfigException;
import app.session3.SessionTimer;
import app.session8.SessionCheck;
import app.session9.AuthenticationManager;
import app.state.Dispatcher;
import app.storage2.EventType;
import app.storage2.StorageLocation;
import app.sync.ViewState;
import app.uri.InfoProvider;
import app.uri.ViewException;
import app.wallet2.ActionType;
import app.wallet2.WalletLockManager;

public abstract class PasscodeFlow<P extends TaskPresenter<?>> extends AsyncValueTask<P> {
	
	
	public static byte[] nameTable = null;
	
	public static int nameTableSeed = 0;
	
	private static char[] encodedChars;
	
	private static long decodeKey;
	
	
	private final boolean locationEnabled;
	
	
	private HeaderEncoder errorReporter = null;
	
	
	private byte[][] keyChunks = null;

	private FlowCallback callback = null;

	/** Where a finished request leaves the response: cancelled, failed, or nowhere (null) when it succeeded. */
	public StorageLocation mapResult(AbstractHttpTask.TaskResult result) {
		switch (result.getStatus()) {
			case CANCELLED:
				return StorageLocation.CANCELLED;
			case FAILED:
				return StorageLocation.REQUEST_FAILED;
			default:
				return null;
		}
	}

	private final PasscodeStorage storage = new PasscodeStorage();

	protected final PasscodeStorage getStorage() {
		return storage;
	}

	protected final FlowCallback getCallback() {
		if (callback == null) {
			callback = new FlowCallback(getContext());
		}
		return callback;
	}
	
	
	private JSONObject jsonObject;
	
	
	static {
		try {
			initNameTable();
			char[] cs = new char[1178];
			ByteBuffer.wrap(""
					.getBytes("ISO-8859-1")).asCharBuffer().get(cs, 0, 1178);
			encodedChars = cs;
			decodeKey = 8530603575163280692L;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}
	
	
	public PasscodeFlow(P controller, boolean enabledMoveViewWhileLoading) {
		super(controller, enabledMoveViewWhileLoading);
		locationEnabled = true;
	}
	
	

	@Override
	protected final void doWork() {
		
		try {
			
			startSession();
			
		} catch (Exception e) {
			
			Logger2.trace();
			
			getResponse().addEvent(EventType.UNEXPECTED_ERROR);
			
		} finally {
			
			// 세션 처리에 사용한 자원을 정리한다.
			releaseResources();
		}
		
		
		if (getResponse().isSuccessful()) {
			Logger2.trace();
			
			onAttached();
		} else {
			Logger2.trace();
			
			onDetached();
		}
		
		
		if (!isStopped() && isSyncEnabled()) {
			
			if (AuthenticationManager.getInstance().authorize(
				getContext(),
				getWalletManager(),
				getResponse())) {
				
				getBatch().markPendingReceive();
			}
		}
		
		
		Logger2.trace();
	}
	
	
	private void startSession() {
		
		Logger2.trace();
		
		if (isConfigRequired() && !getWalletManager().isInitialized()) {
			
			Logger2.trace();
			
			getResponse().addEvent(EventType.CONFIG_NOT_READY);
			
			return;
		}
		
		
		Bootstrap.load();
		
		
		if (!DeviceInfo2.checkState(getContext())) {
			
			Logger2.trace();
			
			getResponse().addEvent(EventType.DEVICE_NOT_ALLOWED);
			
			return;
		}
		
		
		
		AbstractHttpTask task;
		try {
			
			task = createTask(getContext());
			
		} catch (ViewException e) {
			
			Logger2.trace();
			
			getResponse().addEvent(
				e.getErrorType() == ViewException.ErrorType.UNSUPPORTED ? EventType.TASK_UNSUPPORTED : EventType.TASK_CREATION_FAILED);
			
			return;
		}
		
		
		try {
			
			this.jsonObject = loadData();
            task.setData(currentKey(), this.jsonObject);
			
			this.onReceive(task.getRequestData());
            
			this.errorReporter = createEncoder();
			
            this.keyChunks = getKeyChunks();
			
			task.setEncoder(errorReporter, keyChunks);
            
        } catch (DataException e) {
			
			Logger2.trace();
			
			getResponse().addEvent(EventType.DATA_ERROR);
			return;
		}
		
		
		
		if (locationEnabled) {
            task.setLocation(LocationFacade.getLocation(getContext(), getWalletManager()));
		}
		
		
		if (shouldResetTask()) {
			
			task.reset();
		}
		
		
        task.addParameter(getWalletManager().getWalletId());
		
		
        task.addParameter(DeviceInfo2.getDeviceId(getContext()));
		
		
		refresh();
		
		AbstractHttpTask.TaskResult result;
		try {
			
			result = task.execute();
			
		} catch (ViewException e) {
			
			Logger2.trace();
			
			getResponse().addEvent(e.getEvent());
			
			return;
			
		} catch (LookupException e) {
			
			Logger2.trace();
			
			getResponse().addEvent(EventType.LOOKUP_ERROR);
			
			return;
			
		} catch (ConfigException e) {
			
			Logger2.trace();
			
			getResponse().addEvent(EventType.CONFIG_ERROR);
			
			return;

		} catch (IdentityException e) {

			Logger2.trace();

			getResponse().addEvent(e.getError().getEvent());

			return;

		} catch (ActionException e) {
			
			Logger2.trace();
			
			getResponse().addEvent(e.getKey().getEvent());
			
			return;
			
		} finally {
			
			// 결과와 관계없이 인코더의 토큰을 저장한다.
			if (errorReporter != null) {
				
				AuthenticationManager.getInstance().prepareMethods(
					getContext(),
					errorReporter.getMethods());
			}
		}
		
		
		if (isStopped()) {
			
			Logger2.trace();
			
			return;
		}
		
		
		if (isSyncEnabled()) {
			try {
				
				getWalletManager();
				WalletManager2.acquireLock();
				getCallback().getHandler().await();
				
			} catch (InterruptedException e1) {
				
				Logger2.trace();
				
				getResponse().addEvent(EventType.INTERRUPTED);
				
				return;
			}
		}
		
		
		
		// 세션 처리 동안 busy 상태를 유지하고, 어떤 경로로 끝나든 해제한다.
		try {
			
			Dispatcher.getInstance().setBusy(getContext(), true);
			
			
			SessionState sessionUtil = SessionState.load(getContext(), result.getResponse(), task.getRequestInfo(), currentKey());
			
			Logger2.trace();
			
			Logger2.trace();
			
			long expiryTime = sessionUtil.entry().getTimestamp();
			
			boolean isTimeStampValid = ControllerUtil.isValidTimestamp(getContext(), expiryTime);
			
			if (isTimeStampValid) {
				
				// 만료 시간은 초 단위이다.
				Date date = new Date(expiryTime * 1000L);
				
				getBatch().setDate(date);
			}
			
			
			if (sessionUtil.id() != null) {
				
				SessionTimer.getInstance().setTimeout(sessionUtil.id());
			}
			
			
			if (SessionCheck.isExpired(getContext(), sessionUtil.entry().getState())) {
				
				getBatch().updatePendingCustomize();
			}
			
			
			switch (sessionUtil.filter()) {
			
				case RELEASE_LOCK: { 
					
					WalletLockManager.release(getContext());
					
					getBatch().updatePendingFinalize();
					break;
				}
				
				case CHECK_LOCK: {
					
					if (WalletLockManager.isLocked(getContext())) {
						
						getBatch().setLockReason(sessionUtil.entry().getLockMode().getReason());
						
						if (AppUtils.ExpiryChecker.containsItem(
							sessionUtil.entry().getKey(), new PasscodeKey[]{PasscodeKey.PRIMARY, PasscodeKey.SECONDARY}))
						{
							getBatch().markPendingEquals();
						}
					}
					break;
				}
				
				default:
					break;
			}
			
			
			if (sessionUtil.callback() != null &&
				sessionUtil.callback() == CustomerAuthCallback.ENABLED)
			{
				ActionType defaultType = WalletLockManager.readState(getContext());
				boolean isSessionActive = WalletLockManager.isSessionActive();
				
				if (isSessionActive) {
					
					if (defaultType == ActionType.DEFAULT) {
						
						getBatch().markPendingToString();
					} else {
						
						getBatch().markPendingHashCode();
					}
				}
			}
			
			
			// 세션 사용이 허용되지 않은 경우 결과 이벤트를 전달하고 종료한다.
			if (!sessionUtil.entry().isReady()) {
				
				getResponse().addEvent(getResultEvent(sessionUtil));
				
				Logger2.trace();
				
				return;
			}
			else {
				
				Logger2.trace();
				
				ViewState viewState = getWalletManager().createViewState(getContext(), sessionUtil.jsonA());
				
				
				getBatch().applyState(viewState);
				getCallback().notifyState(getContext(), getWalletManager(), viewState);
				
				
				try {
					JSONObject sessionData = sessionUtil.getPayload().optJSONObject(currentKey());
					if (sessionData != null) {
						
						Object[] decodedKey = new Object[1];
						decodeString((char) (1119 - (ViewConfiguration.getEdgeSlop() >> 16)),
							TextUtils.getOffsetBefore("", 0) + 634,
							18 - Color.green(0),
							decodedKey);
						String key = (String) decodedKey[0];
						JSONObject userInfo = sessionData.optJSONObject(key.intern());
						if (userInfo != null && InfoProvider.getInstance(getContext()).getValidator().validate(getContext(), userInfo)) {

							Logger2.trace();

							new SessionStore();
							SessionStore.reset(getContext());

							getCallback().getHandler().post(getContext(), getWalletManager(), LockoutAction.VALIDATED);
						}
					}
				} catch (DataException ignored) {

					Logger2.trace();

					getResponse().addEvent(EventType.RESPONSE_ERROR);
				}
				
				
				if (!getResponse().isSuccessful()) {
					
					Logger2.trace();
					
					return;
				}
				
				
				int errLastResortCode = sessionUtil.evaluate(currentKey());
				
				// 처리하지 않는 에러 코드이면 에러 이벤트를 전달하고 종료한다.
				if (errLastResortCode != 0 && !handlesErrorCode(errLastResortCode)) {
					
					EventType type = getErrorEvent(errLastResortCode);
					if (type != null) {
						
						getResponse().addEvent(type);
					} else {
						
						getResponse().addEvent(EventType.UNHANDLED_ERROR_CODE);
					}
					
					Logger2.trace();
					
					return;
				}
				
				
				Logger2.trace();
				
				try {
					JSONObject jsonData = sessionUtil.getPayload()
						.getJSONObject(currentKey());
					Logger2.trace();
					
					Object[] decodedKey = new Object[1];
					decodeString((char) ((android.os.Process.myPid() >> 22) + 31435),
						(ViewConfiguration.getMinimumFlingVelocity() >> 16) + 946,
						10 - ExpandableListView.getPackedPositionGroup(0L),
						decodedKey);
					String key = (String) decodedKey[0];
					Number errorType = jsonData.optShort(key.intern(), (Short) null);
					
					if (errorType != null) {
						
						Logger2.trace();
						
						// 0이 아닌 응답 코드는 해당 이벤트를 전달하고 종료한다.
						if (errorType.shortValue() != 0) {
							
			                switch (errorType.shortValue()) {
			                    
			                    case 1: {
			                    	
									getResponse().addEvent(EventType.RESPONSE_CODE_1);
									
			                        break;
			                    }
			                    
			                    case 2: {
			                    	
									getResponse().addEvent(EventType.RESPONSE_CODE_2);
									
			                        break;
			                    }
			                    
								case 3: {
									
									getResponse().addEvent(EventType.RESPONSE_CODE_3);
									
									break;
								}
			                    
			                    case 4: {
			                    	
									getResponse().addEvent(EventType.RESPONSE_CODE_4);
									
			                        break;
			                    }

			                    default: {
			                    	
									getResponse().addEvent(EventType.RESPONSE_ERROR);
									
			                        break;
			                    }
			                }
							
							return;
						}
					}
					
					
					if (this.errorReporter != null) {
						
						getCallback().getHandler()
							.submit(this.errorReporter.getMethods());
					}
					
					
					getBatch().setTexts(sessionUtil.label(), sessionUtil.tag());
					sessionUtil.jsonA();
					onSessionData(jsonData);
					
					return;
					
				} catch (DataException ignored) {
					
					Logger2.trace();
					
					getResponse().addEvent(EventType.RESPONSE_ERROR);
				}
			}
			
		} finally {
			
			Dispatcher.getInstance().setBusy(getContext(), false);
		}
	}
	
	
	
	private void releaseResources() {
		
		Logger2.trace();
		
		if (this.jsonObject != null) {
			
			Logger2.trace();
			
			this.jsonObject.clear();
			
			this.jsonObject = null;
		}
		
		if (this.keyChunks != null) {
			
			Logger2.trace();
			
			// 키 데이터를 메모리에서 지운다.
			for (int i = 0; i < this.keyChunks.length; i++) {
				
				Arrays.fill(this.keyChunks[i], (byte)0);
			}
			
			this.keyChunks = null;
		}
		
		if (this.errorReporter != null) {
			
			if (!isEncoderShared()) {
				
				Logger2.trace();
				
				this.errorReporter.clear();
			}
		}
	}
	
	
	
	public boolean isConfigRequired() {
		
		return true;
	}
	
	
	
	public boolean shouldResetTask() {
		
		return false;
	}
	
	
	
	public boolean isSyncEnabled() {
		
		return true;
	}
	
	
	
	/**
	 * @return 세션 결과에 해당하는 이벤트
	 */
	public EventType getResultEvent(SessionState result) {
		
		return result.entry()
			.getKey()
			.getEvent();
	}
	
	
	
	
	/**
	 * @param code 에러 코드
	 * @return 에러 코드에 해당하는 이벤트, 없으면 null
	 */
	public EventType getErrorEvent(int code) {
		
		return null;
	}
	
	
	
	
	/**
	 * @param errorCode 에러 코드
	 * @return 에러 코드를 직접 처리하는 경우 true
	 */
	public boolean handlesErrorCode(int errorCode) {
		
		return false;
	}
	
	
	
	public boolean isEncoderShared() {
		
		return false;
	}
	
	
	
	public boolean isStopped() {
		
		return false;
	}
	
	
	
	// 암호화된 문자 테이블에서 문자열을 복원한다.
	private static void decodeString(char seed, int offset, int length, Object[] out) {
		try {
			CountBox cursor = new CountBox();
			long[] decoded = new long[length];
			cursor.index = 0;
			while (cursor.index < length) {
				int position = cursor.index;
				char encoded = encodedChars[offset + cursor.index];
				long mixed;
				try {
					Object[] args = {(int) encoded};
					Object method = PayloadLoader.methodCache.get(1642956616);
					if (method == null) {
						Class type = (Class) PayloadLoader.loadClass(ExpandableListView.getPackedPositionType(0L) + 439,
								(ViewConfiguration.getTapTimeout() >> 16) + 12,
								(char) (ViewConfiguration.getLongPressTimeout() >> 16));
						byte zero = (byte) 0;
						Object[] name = new Object[1];
						decodeName(zero, zero, zero, name);
						method = type.getMethod((String) name[0], int.class);
						PayloadLoader.methodCache.put(1642956616, method);
					}
					mixed = (Long) ((Method) method).invoke(null, args);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				long step = cursor.index;
				long value;
				try {
					Object[] args = {mixed, step, decodeKey, (int) seed};
					Object method = PayloadLoader.methodCache.get(-742196087);
					if (method == null) {
						long elapsedRealtime = SystemClock.elapsedRealtime();
						long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
						float maxVolume = AudioTrack.getMaxVolume();
						Class type = (Class) PayloadLoader.loadClass((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)
								+ 519, 13 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
								(char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1));
						byte zero = (byte) 0;
						Object[] name = new Object[1];
						decodeName(zero, zero, (byte) (zero + 1), name);
						method = type.getMethod((String) name[0], long.class, long.class, long.class, int.class);
						PayloadLoader.methodCache.put(-742196087, method);
					}
					value = (Long) ((Method) method).invoke(null, args);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				decoded[position] = value;
				try {
					Object[] args = {cursor, cursor};
					Object method = PayloadLoader.methodCache.get(-561576784);
					if (method == null) {
						long uptimeMillis = SystemClock.uptimeMillis();
						method = ((Class) PayloadLoader.loadClass(553 - (ViewConfiguration.getJumpTapTimeout() >> 16),
								11 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
								(char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1))))
								.getMethod("", Object.class, Object.class);
						PayloadLoader.methodCache.put(-561576784, method);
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
			char[] chars = new char[length];
			cursor.index = 0;
			while (cursor.index < length) {
				chars[cursor.index] = (char) (int) decoded[cursor.index];
				try {
					Object[] args = {cursor, cursor};
					Object method = PayloadLoader.methodCache.get(-561576784);
					if (method == null) {
						method = ((Class) PayloadLoader.loadClass((ViewConfiguration.getTouchSlop() >> 8) + 553,
								(byte) KeyEvent.getModifierMetaStateMask() + 12,
								(char) (ViewConfiguration.getScrollDefaultDelay() >> 16)))
								.getMethod("", Object.class, Object.class);
						PayloadLoader.methodCache.put(-561576784, method);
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
			out[0] = new String(chars);
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}
	
	
	
	// 이름 테이블에서 리플렉션에 사용할 메소드 이름을 만든다.
	private static void decodeName(int start, byte size, byte base, Object[] out) {
		int length = size * 2 + 1;
		byte[] table = nameTable;
		int index = start * 3 + 4;
		int value = base * 6 + 97;
		byte[] bytes = new byte[length];
		int last = length - 1;
		int position = 0;
		if (table == null) {
			value = last + -index;
			index++;
		}
		while (true) {
			bytes[position] = (byte) value;
			int next = position + 1;
			if (position == last) {
				out[0] = new String(bytes, 0);
				return;
			}
			value += -table[index];
			index++;
			position = next;
		}
	}
	
	
	
	static void initNameTable() {
		nameTable = new byte[]{};
		nameTableSeed = 248;
	}
	
	
	
	public abstract byte[][] getKeyChunks();
	
	
	
	public abstract JSONObject loadData() throws DataException;
	
	
	
	public void onAttached() {
		
	}
	
	
	
	public void onDetached() {
		
	}
	
	
	
	public void refresh() {
		
	}
	
	
	
	/**
	 * @return 키 값
	 */
	public abstract String currentKey();
	
	
	
	public void onReceive(JSONObject jsonData) throws DataException {
	}
	
	
	
	/**
	 * @return 헤더 인코더
	 */
	public abstract HeaderEncoder createEncoder();


	public abstract AbstractHttpTask createTask(Context context) throws ViewException;


    public abstract void onSessionData(JSONObject json) throws DataException;
	
	
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}


}
