/*
 * Runs one request through a pluggable Transport and hands the decoded response to a
 * ResultListener. configure stores the registry, service name, field name and optional address,
 * then calls start, which leads the base presenter to createTask and an ApiRequestWorker. The
 * worker reads those fields back through the static accessors. loadData builds a JSON object keyed
 * by runtime-decoded names and passes it through transport.send. onSessionData feeds the reply to
 * transport.receive and stores the result in the shared response field. onResult delivers that
 * stored response to onSuccess, onFailure forwards the failure to onError, and createEncoder
 * builds the header encoder from the service name and registry.
 */
package app.crypto;

import android.content.Context;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import fr.welvivik.sdk.WelvivikErrorCode;

import java.lang.reflect.Method;

import app.base.ProviderRegistry;
import app.codec10.DataException;
import app.codec10.DataObject;
import app.codec10.JSONObject;
import app.codec2.IntPair;
import app.crypto.strings.AbstractHttpTask;
import app.crypto.strings.HeaderEncoder;
import app.crypto.strings.PasscodeCheckFlow;
import app.emv.format.WalletManager2;
import app.log.AddressInfo;
import app.log.Logger2;
import app.passcode.AsyncValueTask;
import app.passcode.PasscodeFlow;
import app.passcode.TaskPresenter;
import app.reflect.PayloadLoader;
import app.storage2.AccessState;
import app.storage2.EventType;
import app.storage2.Response2;
import app.uri.ViewException;

/**
 * TR is declared as Transport<TRRequest, TRResponse>, tying the transport's response type to the
 * type ResultListener.onSuccess receives.
 */
public final class ApiRequestTask<TRRequest, TRResponse, TR extends Transport<TRRequest, TRResponse>> extends TaskPresenter<ApiRequestTask.ResultListener<TRResponse>> {
   /**
    * Set once in the constructor; the worker reaches it through transportOf both for sending the
    * request and for receiving the reply.
    */
   private final TR transport;
   /**
    * serviceName, fieldName, address and registry stay null until configure runs; createEncoder
    * and loadData read them afterwards.
    */
   private String serviceName;
   private String fieldName;
   private AddressInfo address;
   private ProviderRegistry registry;
   /**
    * Written by the worker's onSessionData through setResponse and read by onResult through
    * responseOf, so it holds the last reply received for this task.
    */
   private TRResponse response;
   /**
    * Static and shared by every instance; each update takes a sum modulo 128, keeping the value in
    * 0..127 (for example 100 + 83 = 183 gives 55).
    */
   private static int counterA;
   private static int counterB;
   private static int[] emptyArray;

   /**
    * Passes AccessState.DEFAULT to the base presenter and keeps the transport for the worker.
    */
   public ApiRequestTask(Context context, ResultListener<TRResponse> listener, WalletManager2 walletManager, TR transport) {
        super(context, listener, walletManager, AccessState.DEFAULT);
        this.transport = transport;
    }

   // Accessors used by the worker; each one also advances the shared counters.
   static Object responseOf(ApiRequestTask task) {
      // The response is read without a null check, so this returns null if no reply has been
      // stored yet.
      int current = counterA;
      int step = current + 83;
      counterB = step % 128;
      Object response = task.response;
      step = current + 63;
      counterB = step % 128;
      if (step % 2 == 0) {
         int failure = 5 / 0;
      }
      return response;
   }

   /**
    * Raw types let the worker store whatever transport.receive returned; no cast to TRResponse
    * happens here.
    */
   static Object setResponse(ApiRequestTask task, Object response) {
      int step = counterB + 29;
      counterA = step % 128;
      task.response = response;
      if (step % 2 == 0) {
         return response;
      }
      throw null;
   }

   /**
    * The worker is a static nested class, so it passes its presenter, cast to ApiRequestTask, into
    * these accessors to read the fields.
    */
   static ProviderRegistry registryOf(ApiRequestTask task) {
      int step = counterB + 15;
      int low = step % 128;
      counterA = low;
      ProviderRegistry registry = task.registry;
      if (step % 2 != 0) {
         int failure = 16 / 0;
      }
      low += 55;
      counterB = low % 128;
      return registry;
   }

   static String serviceNameOf(ApiRequestTask task) {
      int step = counterA + 79;
      counterB = step % 128;
      String serviceName = task.serviceName;
      if (step % 2 != 0) {
         return serviceName;
      }
      throw null;
   }

   static Transport transportOf(ApiRequestTask task) {
      int current = counterB;
      int step = current + 115;
      counterA = step % 128;
      Transport transport = task.transport;
      step = current + 19;
      counterA = step % 128;
      if (step % 2 == 0) {
         return transport;
      }
      throw null;
   }

   static AddressInfo addressOf(ApiRequestTask task) {
      int step = counterB + 93;
      int low = counterA = step % 128;
      AddressInfo address = task.address;
      step = low + 3;
      counterB = step % 128;
      return address;
   }

   static String fieldNameOf(ApiRequestTask task) {
      int current = counterA;
      int step = current + 25;
      counterB = step % 128;
      String fieldName = task.fieldName;
      step = current + 49;
      counterB = step % 128;
      return fieldName;
   }

   /**
    * Stores the four inputs before calling start, so the worker created from start can read them;
    * calling configure again overwrites them and calls start again.
    */
   public final void configure(ProviderRegistry registry, String serviceName, String fieldName, AddressInfo address) {
      int step = counterA + 61;
      counterB = step % 128;
      // The returned logger instance is not kept; only the getInstance call itself happens here.
      Logger2.getInstance();
      this.serviceName = serviceName;
      this.registry = registry;
      this.fieldName = fieldName;
      this.address = address;
      start();
      step = counterB + 111;
      counterA = step % 128;
   }

   @Override
   public final AsyncValueTask createTask() {
      int step = counterA + 1;
      counterB = step % 128;
      if (step % 2 != 0) {
         return this.newWorker();
      } else {
         this.newWorker();
         throw null;
      }
   }

   /**
    * The worker keeps this task as its presenter, which is how its callbacks later reach the
    * listener and the stored fields.
    */
   private ApiRequestWorker<TRRequest, TRResponse> newWorker() {
      ApiRequestWorker<TRRequest, TRResponse> worker = new ApiRequestWorker<>(this);
      int step = counterA + 5;
      counterB = step % 128;
      if (step % 2 != 0) {
         return worker;
      }
      throw null;
   }

    /**
     * onSuccess is called from the worker's onResult with the stored response, and onError from
     * onFailure with the failure's Response2.
     */
    public interface ResultListener<TRResponse> {
        void onSuccess(TRResponse response);

        void onError(Response2 response2);
    }

    /**
     * Replaces emptyArray with a zero-length array; the static initializer calls it once when the
     * class loads.
     */
    static void initEmptyArray() {
        emptyArray = new int[]{};
    }

    static {
        // Class setup seeds counterB to 1 and fills emptyArray before any accessor reads the
        // counters; the SystemClock and AudioTrack results are discarded.
        counterB = 1;
        initEmptyArray();
        SystemClock.uptimeMillis();
        AudioTrack.getMaxVolume();
        int step = counterA + 93;
        counterB = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }

    /**
     * Carries out the request on behalf of an ApiRequestTask; its hooks reach the task's state
     * through getPresenter and the outer class's static accessors.
     */
    static final class ApiRequestWorker<TRRequest, TRResponse> extends PasscodeFlow<ApiRequestTask<TRRequest, TRResponse, ?>> {
    private static int indexA = 0;
    private static int indexB = 1;

    /**
     * Sets keyBytes to an empty array and keyLength to 185; the static block below runs it when
     * the worker class loads.
     */
    static void initKeys() {
        keyBytes = new byte[]{};
        keyLength = 185;
    }

    /**
     * Source bytes read by decodeKey; each byte after the first is subtracted from a running
     * value.
     */
    public static byte[] keyBytes;
    public static int keyLength;
    private static int stateA = 0;
    private static int stateB = 1;
    /**
     * Combined with a second constant in decryptString to form a single 64-bit XOR mask applied to
     * each decoded character.
     */
    private static long xorKey = -4574916223497848202L;

    static {
        initKeys();
    }

         /**
          * Builds a string of count * 3 + 1 characters into output[0]; for count 2 that is 7
          * bytes. The first byte is seed * 3 + 102, and each later byte subtracts the next
          * keyBytes entry, read from index start + 5 onward, from the running value. new
          * String(bytes, 0) uses the high-byte constructor, so each byte becomes a char in 0..255.
          */
         private static void decodeKey(int start, int seed, byte count, Object[] output) {
      int offset = start + 4;
      int size = count * 3 + 1;
      int value = seed * 3 + 102;
      byte[] source = keyBytes;
      byte[] bytes = new byte[size];
      int position = 0;
      int last = size - 1;
      if(source == null) {
         value = -offset + value;
      }

      while(true) {
         bytes[position] = (byte)value;
         if(position != last) {
            offset += 1;
            value = -source[offset] + value;
            position += 1;
         } else {
            String decoded = new String(bytes, 0);
            output[0] = decoded;
            return;
         }
      }
   }

       // Decodes an encoded string through helper methods loaded at runtime.
       private static void decryptString(String input, int key, Object[] output) {
      // Works in two passes over the input characters: the first turns each char into a long
      // through a reflectively loaded method and masks it, the second narrows each long to a char.
      // Any throwable, checked or not, leaves through rethrow without being wrapped.
      try {
         int step = indexA + 55;
         indexB = step % 128;
         if(step % 2 != 0) {
            char[] chars = input != null ? input.toCharArray() : null;
            // intPair carries both the key and the current index into the loaded methods, which
            // receive it as their Object arguments.
            IntPair intPair = new IntPair();
            intPair.key = key;
            int length = chars.length;
            long[] longValues = new long[length];
            intPair.index = 0;
            step = indexB + 81;
            indexA = step % 128;

            while(intPair.index < chars.length) {
               step = indexA + 81;
               indexB = step % 128;
               int position = intPair.index;
               char keyChar = chars[intPair.index];
               long decoded;

               try {
                  Object[] args = new Object[3];
                  args[2] = intPair;
                  args[1] = intPair;
                  args[0] = (int) keyChar;
                  // Method lookups are cached in PayloadLoader.methodCache under a fixed integer
                  // id, so the class loading and name decoding below happen only when the cache
                  // has no entry.
                  Object method = PayloadLoader.methodCache.get(-311674080);
                  if(method == null) {
                     int classId = 439 - (ViewConfiguration.getPressedStateDuration() >> 16);
                     int classPart = 12 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                     float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                     Class loadedClass = (Class) PayloadLoader.loadClass(classId, classPart, (char)(fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1));
                     byte first = (byte) -1;
                     byte second = (byte) -first;
                     Object[] nameOut = new Object[1];
                     decodeKey(first, second, (byte)(second - 1), nameOut);
                     // The method is looked up as taking (int, Object, Object) and is invoked with
                     // a null receiver, so it must be static.
                     method = loadedClass.getMethod((String) nameOut[0], int.class, Object.class, Object.class);
                     PayloadLoader.methodCache.put(-311674080, method);
                  }
                  // Reflection wraps exceptions from the called method; the handler below rethrows
                  // the cause when there is one, so callers see the original exception rather than
                  // the wrapper.
                  decoded = (Long) ((Method) method).invoke(null, args);
               } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if(cause != null) {
                     throw cause;
                  }

                  throw e;
               }

               // xorKey ^ the constant is the same value at every position, so each decoded long
               // is XORed with one fixed 64-bit mask.
               longValues[position] = decoded ^ (xorKey ^ 0x986500ddf4598a4dL);

               // The loop never changes intPair.index itself, so it relies on the method invoked
               // in this block to move the index forward.
               try {
                  Object[] args = new Object[2];
                  args[1] = intPair;
                  args[0] = intPair;
                  Object method = PayloadLoader.methodCache.get(624724294);
                  if(method == null) {
                     Class loadedClass = (Class) PayloadLoader.loadClass(View.MeasureSpec.getMode(0) + 291, 11 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), (char)(ViewConfiguration.getEdgeSlop() >> 16));
                     byte first = (byte) -1;
                     byte second = (byte)(first + 1);
                     Object[] nameOut = new Object[1];
                     decodeKey(first, second, (byte) second, nameOut);
                     method = loadedClass.getMethod((String) nameOut[0], Object.class, Object.class);
                     PayloadLoader.methodCache.put(624724294, method);
                  }
                  ((Method) method).invoke(null, args);
               } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if(cause != null) {
                     throw cause;
                  }

                  throw e;
               }
            }

            // The second pass restarts intPair at index 0 and uses the same cached method to step
            // through, copying the low 16 bits of each long into a char.
            char[] outputArray = new char[length];
            intPair.index = 0;

            while(intPair.index < chars.length) {
               outputArray[intPair.index] = (char)((int)longValues[intPair.index]);

               try {
                  Object[] args = new Object[2];
                  args[1] = intPair;
                  args[0] = intPair;
                  Object method = PayloadLoader.methodCache.get(624724294);
                  if(method == null) {
                     int classId = (ViewConfiguration.getScrollBarSize() >> 8) + 291;
                     long childPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                     long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
                     Class loadedClass = (Class) PayloadLoader.loadClass(classId, (childPosition < 0L ? -1 : childPosition == 0L ? 0 : 1) + 12, (char)(groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1));
                     byte first = (byte) -1;
                     byte second = (byte)(first + 1);
                     Object[] nameOut = new Object[1];
                     decodeKey(first, second, (byte) second, nameOut);
                     method = loadedClass.getMethod((String) nameOut[0], Object.class, Object.class);
                     PayloadLoader.methodCache.put(624724294, method);
                  }
                  ((Method) method).invoke(null, args);
               } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if(cause != null) {
                     throw cause;
                  }

                  throw e;
               }
            }

            // Callers pass a one-element array and read the result back from output[0] after the
            // call.
            String result = new String(outputArray);
            step = indexA + 33;
            indexB = step % 128;
            output[0] = result;
            return;
         }
         throw null;
      } catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }

         /**
          * T is inferred as RuntimeException at the call site and the cast is erased, so any
          * Throwable, including checked ones, is thrown as is; the declared return type lets
          * callers write throw rethrow(...).
          */
         private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
         }

         /**
          * Binds the worker to its task, which getPresenter returns in the hooks below.
          */
         ApiRequestWorker(ApiRequestTask<TRRequest, TRResponse, ?> apiRequestTask) {
            super(apiRequestTask, true);
         }

         @Override
         public final byte[][] getKeyChunks() {
            int step = stateA + 65;
            stateB = step % 128;
            if (step % 2 == 0) {
               int failure = 68 / 0;
            }
            return null;
         }

         @Override
         public final AbstractHttpTask createTask(Context context) throws ViewException {
            // PointF.length(0, 0) is 0, so the seed is 0 + 48563 = 48563; the decoded name is
            // interned and passed with 32 to a new PasscodeCheckFlow.
            float length = PointF.length(0.0f, 0.0f);
            int seed = (length > 0.0f ? 1 : length == 0.0f ? 0 : -1) + 48563;
            Object[] out = new Object[1];
            decryptString("", seed, out);
            String name = ((String) out[0]).intern();

            // Each call returns a new check flow bound to the given context.
            PasscodeCheckFlow task = new PasscodeCheckFlow(context, 32, name);
            int step = stateB + 109;
            stateA = step % 128;
            return task;
         }

         @Override
         public final String currentKey() {
            int step = stateB + 93;
            stateA = step % 128;
            // TextUtils.lastIndexOf on an empty string finds nothing and returns -1, giving the
            // seed 32833 for the decoded key name.
            int seed = TextUtils.lastIndexOf("", '0', 0) + 32834;
            Object[] out = new Object[1];
            decryptString("", seed, out);
            String name = ((String) out[0]).intern();
            step = stateA + 19;
            stateB = step % 128;
            if (step % 2 == 0) {
               int failure = 86 / 0;
            }
            return name;
         }

         @Override
         public final EventType getErrorEvent(int errorCode) {
            int step = stateB + 53;
            stateA = step % 128;
            if (step % 2 != 0) {
               int failure = 15 / 0;
            }
            // Codes 5001 and 5002 map to their own event types; any other code, such as 4000,
            // falls through to the base class mapping.
            if (errorCode == 5001) {
               return EventType.ERROR_5001;
            }
            if (errorCode == 5002) {
               return EventType.ERROR_5002;
            }
            EventType event = super.getErrorEvent(errorCode);

            step = stateB + 9;
            stateA = step % 128;
            if (step % 2 == 0) {
               return event;
            }
            throw null;
         }

         @Override
         public final JSONObject loadData() throws DataException {
            // Starts from an empty JSON object that receives the field name under a decoded key.
            JSONObject request = new JSONObject();

            // getPackedPositionGroup(0L) is 0, giving the seed 24029.
            int seed = ExpandableListView.getPackedPositionGroup(0L) + 24029;
            Object[] out = new Object[1];
            decryptString("", seed, out);
            request.put(((String) out[0]).intern(), ApiRequestTask.fieldNameOf((ApiRequestTask) getPresenter()));
            try {
               Transport transport = ApiRequestTask.transportOf((ApiRequestTask) getPresenter());
               // The return value of isStateValid is not used here.
               isStateValid();
               // The request is wrapped as a DataObject, sent, and then re-read as JSON from the
               // same DataObject, so whatever send left in it becomes the new request.
               DataObject sent = new DataObject(request.toString());
               transport.send(sent);
               request = new JSONObject(sent.toString());

            } catch (Transport.TransportException e) {
               // A failed send keeps the original request and only records an event on the
               // response: WALLET_NOT_AVAILABLE when the error details carry
               // GooglePayWalletNotAvailable, REQUEST_FAILED for any other code. The method then
               // goes on and returns that request.
               if (e.getDetails().getCode() == WelvivikErrorCode.GooglePayWalletNotAvailable) {
                  getResponse().addEvent(EventType.WALLET_NOT_AVAILABLE);
               } else {
                  getResponse().addEvent(EventType.REQUEST_FAILED);
               }
            }

            // The address is optional; when configure received null, no address entry is added.
            if (ApiRequestTask.addressOf((ApiRequestTask) getPresenter()) != null) {
               int step = stateA + 31;
               stateB = step % 128;
               JSONObject addressJson = ReflectStrings.toJson(ApiRequestTask.addressOf((ApiRequestTask) getPresenter()));

               // The address JSON goes under a second decoded key, built from its own seed.
               int addressSeed = KeyEvent.getDeadChar(0, 0) + 23297;
               Object[] addressOut = new Object[1];
               decryptString("", addressSeed, addressOut);
               request.put(((String) addressOut[0]).intern(), addressJson);
               step = stateB + 27;
               stateA = step % 128;
            }

            return request;
         }

         @Override
         public final void onSessionData(JSONObject requestObject) throws DataException {
            // Runs when the session returns JSON: the object is turned back into text, wrapped in
            // a DataObject for transport.receive, and the result becomes the task's response.
            int step = stateB + 121;
            stateA = step % 128;

            Object response = ApiRequestTask.transportOf((ApiRequestTask) getPresenter()).receive(new DataObject(requestObject.toString()));
            ApiRequestTask.setResponse((ApiRequestTask) getPresenter(), response);
            step = stateB + 115;
            stateA = step % 128;
            if (step % 2 == 0) {
               return;
            }
            throw null;
         }

         @Override
         public final HeaderEncoder createEncoder() {
            // The encoder is built from the service name and registry given to the latest
            // configure call.
            String serviceName = ApiRequestTask.serviceNameOf((ApiRequestTask) getPresenter());
            ProviderRegistry registry = ApiRequestTask.registryOf((ApiRequestTask) getPresenter());
            HeaderEncoder encoder = new HeaderEncoder(serviceName, true, registry);

            int step = stateB + 57;
            stateA = step % 128;
            return encoder;
         }

         @Override
         public final void onResult(Response2 response2) {
            // onResult ignores response2 and passes the response stored by onSessionData to the
            // listener, so it relies on onSessionData having run first.
            int step = stateB + 3;
            stateA = step % 128;
            ResultListener listener = (ResultListener) ((ApiRequestTask) getPresenter()).getCallback();
            listener.onSuccess(ApiRequestTask.responseOf((ApiRequestTask) getPresenter()));

            step = stateA + 99;
            stateB = step % 128;
            if (step % 2 != 0) {
               return;
            }
            throw null;
         }

         @Override
         public final void onFailure(Response2 response2) {
            // Both branches hand the failure's Response2 unchanged to the listener's onError.
            int step = stateB + 113;
            stateA = step % 128;
            if ((step % 2) == 0) {
               ResultListener listener = (ResultListener) ((ApiRequestTask) getPresenter()).getCallback();
               listener.onError(response2);

            } else {
               ResultListener listener = (ResultListener) ((ApiRequestTask) getPresenter()).getCallback();
               listener.onError(response2);
               throw null;
            }

         }
         
    }
}
