/*
 * Bridges values between a React Native layer, Auth0 credentials, SQLite and the Android runtime,
 * while the instance methods implement several single-purpose interfaces so one class can be
 * handed out as different callbacks. Credentials travel as a map of strings plus an expiry in
 * whole seconds, and are rebuilt from that number of seconds on the way back. detectAbi reads the
 * ELF header of the first native library in the app's lib directory and falls back to the device's
 * reported architecture only when that leaves the result undecided. logAbiDetails supplies the
 * diagnostic text for the unsupported paths. No state is shared between calls, and the static
 * instances are independent objects of a class with no instance fields.
 */
package app.image;

import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Binder;
import android.os.Build;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import com.auth0.android.result.Credentials;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableNativeMap;
import com.facebook.react.views.view.ReactViewGroup;

import app.measurement.Bindable;
import app.measurement.Build2;
import app.measurement.ConfigHolder;

import app.lifecycle.Lifecycle;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Pattern;

import app.misc.ThrowableUtils;
import app.misc.Clip;
import app.misc.Policy;
import app.misc.AbiFileFilter;
import app.misc.Sink;
import app.misc.AbiLogger;
import app.misc.Hit;
import app.misc.Executor2;
import app.misc.Releasable;
import app.misc.Credentials2;

import kotlin.NoWhenBranchMatchedException;

import app.hooks.Hook;

import com.facebook.react.uimanager.PointerEvents;
import app.pointer.PointerEventsView;

import app.flags.Service;
import app.flags.Call;

import app.events.Listener;

import text.StringBuilderFactory;
import app.log.Log2;
import app.config.Constants;

public class BridgeUtils implements Bindable, Lifecycle, Hook, Policy, Sink, Hit, Clip, Listener {

  /**
   * These are separate instances of the same class with no instance fields, so each interface role
   * can be referenced through its own field.
   */
  public static final BridgeUtils defaultInstance = new BridgeUtils();
  public static final BridgeUtils cursorInstance = new BridgeUtils();
  public static final BridgeUtils viewInstance = new BridgeUtils();
  public static final Executor2 utilsHelper = new Executor2(2);
  public static final BridgeUtils credentialsInstance = new BridgeUtils();

  /**
   * A null whereArgs is passed on as null rather than as an empty array; the list elements must be
   * Strings, or toArray throws ArrayStoreException.
   */
  public static final int delete(SQLiteDatabase db, String tableName, String whereClause, List whereArgs) {
    return db.delete(tableName, whereClause, whereArgs != null ? (String[]) whereArgs.toArray(new String[0]) : null);
  }

  // Bits of "mask" mark optional arguments that are replaced by null.
  public static Cursor query(SQLiteDatabase db, String tableName, List columns, String selection, List selectionArgs, String groupBy, String orderBy, String limit, int mask) {
    // Bit 4 clears selection, 8 its arguments, 0x10 groupBy, 0x40 orderBy and 0x80 limit; having
    // is always null, and columns must be non-null. For mask 0x84 only selection and limit become
    // null, so the query runs unfiltered and unlimited but keeps its grouping and order.
    String selectionOrNull = (mask & 4) != 0 ? null : selection;
    List selectionArgsOrNull = (mask & 8) != 0 ? null : selectionArgs;
    String groupByOrNull = (mask & 0x10) != 0 ? null : groupBy;
    String orderByOrNull = (mask & 0x40) != 0 ? null : orderBy;
    String limitOrNull = (mask & 0x80) != 0 ? null : limit;
    return db.query(tableName, (String[]) columns.toArray(new String[0]), selectionOrNull,
        selectionArgsOrNull != null ? (String[]) selectionArgsOrNull.toArray(new String[0]) : null,
        groupByOrNull, null, orderByOrNull, limitOrNull);
  }

  public static Credentials toCredentials(ReadableMap readableMap) {
    String idToken = readableMap.getString("idToken");
    String accessToken = readableMap.getString("accessToken");
    String tokenType = readableMap.getString("tokenType");
    String refreshToken = readableMap.getString("refreshToken");
    String scope = readableMap.getString("scope");
    // expiresAt is read as seconds and scaled to milliseconds after longValue drops the fraction,
    // so 90.7 becomes 90 and then a Date 90000 ms after the epoch.
    Double expiresAt = readableMap.getDouble("expiresAt");
    Date date = new Date(expiresAt.longValue() * 1000L);
    return new Credentials(idToken, accessToken, tokenType, refreshToken, date, scope);
  }

  public static int dpToPixels(Context context, float dp) {
    if (context != null) {
      Resources resources = context.getResources();
      if (resources != null) {
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the value is scaled by display density and
        // then truncated; 10 dp at density 2.75 gives 27.5 and returns 27.
        return (int) TypedValue.applyDimension(1, dp, resources.getDisplayMetrics());
      }
      Log2.warn("b", "Unable to get dp, resources is null");
    } else {
      Log2.warn("b", "Unable to get dp, context is null");
    }
    // A missing context or missing resources yields 0 after a warning instead of an exception, so
    // callers receive a zero size.
    return 0;
  }

  public static String lenientFormat(String template, Object... args) {
    int argIndex = 0;
    // Each argument is replaced in the caller's own array by its string form, with null becoming
    // "null". A toString that throws is logged and replaced by a marker naming the object's class,
    // its identity hash and the exception class, so a bad argument never makes formatting fail.
    for (int index = 0; index < args.length; index++) {
      Object obj = args[index];
      if (obj == null) {
        obj = "null";
      } else {
        try {
          obj = obj.toString();
        } catch (Exception exception) {
          String name = obj.getClass().getName();
          String identityHashCode = Integer.toHexString(System.identityHashCode(obj));
          StringBuilder stringBuilder = new StringBuilder(name.length() + 1 + identityHashCode.length());
          stringBuilder.append(name);
          stringBuilder.append('@');
          stringBuilder.append(identityHashCode);
          String objectName = stringBuilder.toString();
          Logger.getLogger("com.google.common.base.Strings").log(Level.WARNING, "Exception during lenientFormat for ".concat(objectName), exception);
          String exceptionName = exception.getClass().getName();
          StringBuilder failureBuilder = new StringBuilder(exceptionName.length() + 9 + objectName.length());
          failureBuilder.append("<");
          failureBuilder.append(objectName);
          failureBuilder.append(" threw ");
          failureBuilder.append(exceptionName);
          failureBuilder.append(">");
          obj = failureBuilder.toString();
        }
      }
      args[index] = obj;
    }
    // Only %s is recognised, and each one consumes the next argument; the loop stops at the first
    // missing placeholder. With template "a %s b %s" and args (1) the result is "a 1 b %s",
    // because placeholders with no argument are left as they are.
    StringBuilder builder = new StringBuilder(template.length() + (args.length * 16));
    int templateStart = 0;
    while (argIndex < args.length) {
      int placeholderStart = template.indexOf("%s", templateStart);
      if (placeholderStart == -1) {
        break;
      }
      builder.append(template, templateStart, placeholderStart);
      builder.append(args[argIndex]);
      argIndex++;
      templateStart = placeholderStart + 2;
    }
    builder.append(template, templateStart, template.length());
    // Arguments without a placeholder are appended in brackets.
    if (argIndex < args.length) {
      // With template "x=%s" and args (1, 2, 3) the output is "x=1 [2, 3]".
      builder.append(" [");
      builder.append(args[argIndex]);
      for (int rest = argIndex + 1; rest < args.length; rest++) {
        builder.append(", ");
        builder.append(args[rest]);
      }
      builder.append(']');
    }
    return builder.toString();
  }

  public static ReadableMap toReadableMap(Credentials credentials) {
    WritableNativeMap writableNativeMap = new WritableNativeMap();
    writableNativeMap.putString("accessToken", credentials.getAccessToken());
    // The milliseconds are divided as longs before widening to double, so 1500 ms is stored as 1.
    // This matches the whole seconds that toCredentials expects.
    writableNativeMap.putDouble("expiresAt", credentials.getExpiresAt().getTime() / 1000L);
    writableNativeMap.putString("idToken", credentials.getIdToken());
    writableNativeMap.putString("scope", credentials.getScope());
    writableNativeMap.putString("refreshToken", credentials.getRefreshToken());
    writableNativeMap.putString("tokenType", credentials.getType());
    return writableNativeMap;
  }

  // Retries the call with the caller's identity cleared when it is denied.
  public static Object runWithClearedIdentity(Call call) {
    Object result;
    try {
      // The first attempt runs with the current identity. Only a SecurityException triggers the
      // second attempt, and any exception from that attempt propagates after the finally block has
      // restored the identity.
      result = call.call();
    } catch (SecurityException e) {
      long ident = Binder.clearCallingIdentity();
      try {
        result = call.call();
      } finally {
        Binder.restoreCallingIdentity(ident);
      }
    }
    return result;
  }

  public static final int detectAbi(Context context, AbiLogger abiLogger) {
    // 1000 marks the result as undecided. Only in that case does the device-architecture fallback
    // further down run, so any outcome from the ELF header, including 1, skips it.
    int abi = 1000;
    File file = new File(new File(context.getApplicationInfo().dataDir), "lib");
    if (!file.exists()) {
      abiLogger.log(5017, "No lib/");
    } else {
      // Flag 2 is Pattern.CASE_INSENSITIVE, so ".SO" also matches. Only the first file listed is
      // inspected, and listFiles does not guarantee any order.
      File[] listFiles = file.listFiles(new AbiFileFilter(Pattern.compile(".*\\.so$", 2)));
      if (listFiles != null && listFiles.length != 0) {
        try {
          FileInputStream fileInputStream = new FileInputStream(listFiles[0]);
          try {
            byte[] header = new byte[20];
            // A file shorter than 20 bytes, or a read that returns fewer, is treated as
            // unsupported without logging details.
            if (fileInputStream.read(header) != 20) {
              abi = 1;
            } else {
              byte[] machine = {(byte) 0, (byte) 0};
              // A big-endian ELF file is not supported.
              if (header[5] == 2) {
                logAbiDetails(header, null, abiLogger);
                abi = 1;
              } else {
                // e_machine field of the little-endian ELF header
                machine[0] = header[19];
                machine[1] = header[18];
                // The two bytes are swapped because ByteBuffer reads big-endian by default. Byte
                // 18 = 40 and byte 19 = 0 give 40, which yields abi 3, logged as ARM7.
                short s = ByteBuffer.wrap(machine).getShort();
                if (s == 3) {
                  abi = 5;
                } else if (s == 40) {
                  abi = 3;
                } else if (s == 62) {
                  abi = 7;
                } else if (s == 183) {
                  abi = 6;
                } else {
                  logAbiDetails(header, null, abiLogger);
                  abi = 1;
                }
              }
            }
          } catch (Throwable th) {
            // A close failure during an error is attached as a suppressed exception, so the
            // original throwable is the one rethrown. An IOException from read or close reaches
            // the outer catch and is reported as unsupported.
            try {
              fileInputStream.close();
            } catch (Throwable closeError) {
              ThrowableUtils.addSuppressed(th, closeError);
            }
            throw th;
          }
          fileInputStream.close();
        } catch (IOException e) {
          logAbiDetails(null, e.toString(), abiLogger);
          abi = 1;
        }
      } else {
        abiLogger.log(5017, "No .so");
      }
    }
    if (abi == 1000) {
      // An os.arch of exactly "i686" or "armv71" is used directly. Any other value, including an
      // empty one, is replaced by the first entry of Build.SUPPORTED_ABIS read by reflection, then
      // by CPU_ABI, and then by CPU_ABI2.
      HashSet hashSet = new HashSet<>(Arrays.asList(new String[]{"i686", "armv71"}));
      String property = System.getProperty("os.arch");
      if (TextUtils.isEmpty(property) || !hashSet.contains(property)) {
        String[] stringArray = null;
        try {
          Field field = Build.class.getField("SUPPORTED_ABIS");
          stringArray = (String[]) field.get(null);
        } catch (NoSuchFieldException noSuchFieldException) {
          abiLogger.logWithCause(2024, 0L, noSuchFieldException);
        } catch (IllegalAccessException illegalAccessException) {
          abiLogger.logWithCause(2024, 0L, illegalAccessException);
        }
        if (stringArray != null && stringArray.length > 0) {
          property = stringArray[0];
        } else {
          property = Build.CPU_ABI;
          if (property == null) {
            property = Build.CPU_ABI2;
          }
        }
      }
      // Names compare case-insensitively, so "X86" maps to 5 just as "i686" does. An unrecognised
      // name is passed to logAbiDetails and becomes 1.
      if (TextUtils.isEmpty(property)) {
        logAbiDetails(null, "Empty dev arch", abiLogger);
        abi = 1;
      } else if (property.equalsIgnoreCase("i686") || property.equalsIgnoreCase("x86")) {
        abi = 5;
      } else if (property.equalsIgnoreCase("x86_64")) {
        abi = 7;
      } else if (property.equalsIgnoreCase("arm64-v8a")) {
        abi = 6;
      } else if (!property.equalsIgnoreCase("armeabi-v7a") && !property.equalsIgnoreCase("armv71")) {
        logAbiDetails(null, property, abiLogger);
        abi = 1;
      } else {
        abi = 3;
      }
    }
    // The final code is logged by name under 5018 on every path. Code 1 is reported as
    // UNSUPPORTED, and any code without a match is reported as "null".
    abiLogger.log(5018, abi != 1 ? abi != 3 ? abi != 5 ? abi != 6 ? abi != 7 ? "null" : "X86_64" : "ARM64" : "X86" : "ARM7" : "UNSUPPORTED");
    return abi;
  }

  public static final void logAbiDetails(byte[] header, String debugInfo, AbiLogger abiLogger) {
    // If reading SUPPORTED_ABIS through reflection fails, that section is simply omitted, so the
    // remaining sections are still logged.
    StringBuilder stringBuilder = StringBuilderFactory.create("os.arch:");
    stringBuilder.append(System.getProperty("os.arch"));
    stringBuilder.append(";");
    try {
      Field field = Build.class.getField("SUPPORTED_ABIS");
      String[] stringArray = (String[]) field.get(null);
      if (stringArray != null) {
        stringBuilder.append("supported_abis:");
        stringBuilder.append(Arrays.toString(stringArray));
        stringBuilder.append(";");
      }
    } catch (NoSuchFieldException noSuchFieldException) {
    } catch (IllegalAccessException illegalAccessException) {
    }
    stringBuilder.append("CPU_ABI:");
    stringBuilder.append(Build.CPU_ABI);
    stringBuilder.append(";CPU_ABI2:");
    stringBuilder.append(Build.CPU_ABI2);
    stringBuilder.append(";");
    if (header != null) {
      stringBuilder.append("ELF:");
      // The header is printed as signed decimal bytes, in the format of Arrays.toString.
      stringBuilder.append(Arrays.toString(header));
      stringBuilder.append(";");
    }
    if (debugInfo != null) {
      stringBuilder.append("dbg:");
      stringBuilder.append(debugInfo);
      stringBuilder.append(";");
    }
    abiLogger.log(4007, stringBuilder.toString());
  }

  /**
   * A view that does not implement PointerEventsView counts as AUTO. On a disabled view, AUTO
   * returns 2 and BOX_ONLY returns 1 ahead of the ordinal mapping, and other modes fall through to
   * it. That mapping turns ordinals 0 to 3 into codes 1 to 4.
   */
  @Override
  public int touchTarget(View view) {
    PointerEvents pointerEvents;
    if (view instanceof PointerEventsView) {
      pointerEvents = ((PointerEventsView) view).getPointerEvents();
    } else {
      pointerEvents = PointerEvents.AUTO;
    }
    if (!view.isEnabled()) {
      if (pointerEvents == PointerEvents.AUTO) {
        return 2;
      }
      if (pointerEvents == PointerEvents.BOX_ONLY) {
        return 1;
      }
    }
    switch (pointerEvents.ordinal()) {
      case 0:
        return 1;
      case 1:
        return 2;
      case 2:
        return 3;
      case 3:
        return 4;
      default:
        throw new NoWhenBranchMatchedException();
    }
  }

  /**
   * Clipping is reported when the platform flag is set or, for a ReactViewGroup, when its overflow
   * is exactly "hidden"; other groups rely on the flag alone.
   */
  @Override
  public boolean clipsChildren(ViewGroup viewGroup) {
    if (viewGroup.getClipChildren()) {
      return true;
    }
    return viewGroup instanceof ReactViewGroup ? "hidden".equals(((ReactViewGroup) viewGroup).getOverflow()) : false;
  }

  /**
   * For a ReactViewGroup the index is translated through its z-index mapping before lookup, so it
   * counts children in that mapped order.
   */
  @Override
  public View childAt(ViewGroup viewGroup, int index) {
    if (viewGroup instanceof ReactViewGroup) {
      return viewGroup.getChildAt(((ReactViewGroup) viewGroup).getZIndexMappedChildIndex(index));
    }
    return viewGroup.getChildAt(index);
  }

  /**
   * Returns the count from the Service's current value, cast to int and boxed as an Integer.
   */
  @Override
  public Object get() {
    Build2 build2 = ConfigHolder.current;
    return (int) Service.instance.get().count();
  }

  /**
   * The object must implement Releasable or the cast throws ClassCastException, and a null object
   * throws NullPointerException.
   */
  @Override
  public void accept(Object object) {
    ((Releasable) object).release();
  }

  /**
   * Non-null strings, including empty ones, are returned unchanged.
   */
  public static String nullToEmpty(String stringOrNull)
  {
    int constants = Constants.value;

    if (stringOrNull == null)
    {
      return "";
    }
      return stringOrNull;
  }

  /**
   * A new empty list is returned on each call, so no two callers share one.
   */
  @Override
  public Object create() {
    return new ArrayList<>();
  }

  @Override
  public Credentials2 getCredentials() { return null; }
}
